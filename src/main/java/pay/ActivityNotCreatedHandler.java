/*
 * Checks whether the payment activity was created. If it was not, it logs the error and, when the
 * switch allows, marks the pay context as fallen back and reports the default client result
 * through the pay result callback, which wakes the thread waiting on the lock.
 */
package pay;

import client.ClientInfo;
import com.alipay.sdk.app.APayEntranceActivity;
import logging.PayLog;
import switches.SwitchConfig;

/**
 * 支付页面未被创建处理器
 */
public final class ActivityNotCreatedHandler implements Runnable {

    /**
     * PayState
     */
    public final PayState state;

    /***
     * 支付页面支付结果回调
     */
    public final APayEntranceActivity.a_2 callback;

    public ActivityNotCreatedHandler(PayState state,
                                     PayResultListener callback) {

        this.state = state;

        this.callback = callback;
    }

    @Override
    public void run() {

        // Does nothing when there is no pay context.
        if(this.state.payContext != null && !this.state.payContext.activityCreated) {

            PayLog.logError(this.state.payContext, "", "ErrActNotCreated", "");

            if(SwitchConfig.getInstance().handleActivityNotCreated) {

                this.state.payContext.fallbackTriggered = true;

                String clientInfo = ClientInfo.getDefaultResult();

                this.callback.a(clientInfo);
            }
        }
    }
}
