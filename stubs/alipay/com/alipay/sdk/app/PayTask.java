// Stand-in for the Alipay SDK's PayTask (billing is not rebuilt, and no registry here serves it):
// every payment answers unpaid ("6001", cancelled) unless a test itself calls answerForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public static void answerForTest(String status) {
        resultStatus = status;
    }

    /**
     * Answers at once with a fixed status; the Alipay SDK runs the payment before it answers.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", orderInfo);
        return result;
    }
}
