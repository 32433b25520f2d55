package com.dalvivel.high.util;

import java.util.Map;

/**
 * The result map of an Alipay payment; resultStatus "9000" is paid.
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Null when the map is null or has no "resultStatus" key.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
