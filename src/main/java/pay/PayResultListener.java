/*
 * Receives the trade status from the payment page, stores it in the shared PayState and wakes one
 * thread waiting on the lock.
 */
package pay;

import com.alipay.sdk.app.APayEntranceActivity;
import logging.PayLog;

/***
 * 支付页面支付结果回调
 *
 */
public final class PayResultListener implements APayEntranceActivity.a_2 {

    /**
     * PayState
     */
    public final PayState state;

    /**
     * 同步锁
     */
    public final Object lock;

    /**
     * 构造器
     */
    public PayResultListener(PayState state, Object lock) {

        this.state = state;

        this.lock = lock;
    }

    /***
     * 支付页面支付结果回调
     */
    @Override
    public void a(String tradeStatus) {

        // Stored before notifying so that a woken waiter can read it.
        this.state.result = tradeStatus;

        synchronized(lock) {

            try {

                // notify may only be called while holding the lock's monitor, hence the
                // synchronized block.
                lock.notify();
            } catch (Throwable e) {

                PayLog.logException(this.state.payContext, "", "", e);
            }
        }
    }
}
