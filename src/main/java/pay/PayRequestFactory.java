/*
 * Builds a PayResponse from the configured request id, the current time and a stored sequence
 * number. On any error it falls back to a response with zero time and sequence, and returns null
 * if that also fails.
 */
package pay;

import android.content.Context;
import config.PaySdkConfig;
import logging.PayLog;
import protocol.PayRequest;
import protocol.PayResponse;

/**
 * Facade:接口门面
 */
public final class PayRequestFactory {

    /**
     * 构造PayResponse
     *
     * @return PayResponse，构造失败时为null
     */
    public static PayResponse createPayResponse() {

        try {

            //交易开始时间
            long startTime = System.currentTimeMillis();

            PayRequest payRequest = new PayRequest(PaySdkConfig.getInstance().getRequestId());

            //使用配置中的上下文
            Context context = PaySdkConfig.getInstance().context;

            long seq;
            // The sequence is read while holding the SequenceLock class monitor, so the read is
            // serialised with other code that locks on that class.
            synchronized (PayLog.SequenceLock.class) {
                seq = PayLog.SequenceStore.get(context, "alipay_cashier_ap_seq_v");
            }

            // The long is narrowed to its low 16 bits, so a sequence of 40000 becomes -25536.
            return PayResponse.create("", startTime, payRequest, (short) (int) seq, new PayStatusCallback());
        } catch (Exception e) {

            PayResponse response;
            try {

                response = PayResponse.create("", 0L, new PayRequest(""), (short) 0, new PayStatusCallback());
            } catch (Exception e1) {

                response = null;
            }
            return response;
        }
    }
}
