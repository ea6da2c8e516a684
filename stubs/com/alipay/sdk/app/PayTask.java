// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not served by any registry: a billing stand-in that answers unpaid ("6001", 用户取消) unless a test calls setPaidForTest(true); only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Answers a pay request with Alipay's result map, without any payment taking place. */
public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: makes later payV2 calls answer paid ("9000"). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("memo", paidForTest ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
