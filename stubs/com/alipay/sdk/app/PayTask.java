// Stand-in for the Alipay SDK's PayTask, com.alipay.sdk.app (not served): only what the app calls.
// No payment is ever made: payV2 answers "6001" (the user cancelled) unless a test has set
// another answer with setAnswerForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> answerForTest;

    public PayTask(Activity activity) {}

    /** Blocks like the real call, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading go unused here; Alipay's payV2 pays that order.
        Map<String, String> answer = answerForTest;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: the map the next payV2 calls return; null restores the unpaid answer. */
    public static void setAnswerForTest(Map<String, String> answer) {
        answerForTest = answer == null ? null : new HashMap<>(answer);
    }
}
