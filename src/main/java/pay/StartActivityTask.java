/*
 * Starts the payment intent from the state's activity, or from the pay context's Context when
 * there is no activity. If starting throws, it logs and records the error, then sets the result to
 * "scheme_failed" and wakes one thread waiting on the lock, the same hand-off PayResultListener
 * uses for a normal result.
 */
package pay;

import android.content.Context;
import logging.PayLog;
import android.content.Intent;

/**
 *
 * 拉起支付任务
 *
 */
public final class StartActivityTask implements Runnable {

    /**
     * 支付意图
     */
    public final Intent intent;

    /**
     * PayState
     */
    public final PayState state;

    /**
     * 同步锁
     */
    public final Object lock;

    public StartActivityTask(PayState state,
                             Intent intent,
                             Object lock) {

        this.state = state;

        this.intent = intent;

        this.lock = lock;
    }

    @Override
    public void run() {

        try {

            if(this.state.activity != null) {

                this.state.activity.startActivity(this.intent);
            } else {

                PayLog.logError(this.state.payContext, "", "ErrActNull2", "");

                //发起支付的页面不存在时，使用支付上下文中的Context拉起
                Context context = this.state.payContext.context;

                if(context != null) {

                    // If this Context is also null, nothing is started and no result is set here.
                    context.startActivity(this.intent);
                }
            }

        } catch (Throwable e) {

            PayLog.logException(this.state.payContext, "", "ErrActEx2", e);

            PayErrorRecorder.record(this.state.activity, this.state.payContext, "startActivityEx");

            synchronized(lock) {

                try {

                    // The result is set inside the lock and before notify, so the woken waiter
                    // sees the failure.
                    this.state.result = "scheme_failed";

                    lock.notify();
                } catch (Throwable _e) {

                    PayLog.logException(this.state.payContext, "", "", _e);
                }
            }
        }
    }
}
