// Stand-in for com.alipay.sdk.app.PayTask (Alipay app payment).
// This is a stand-in written for this build, not the SDK: no network and no Alipay UI. A payment
// service that answers UNPAID: payV2 returns resultStatus "6001" (the user cancelled) with a memo
// saying the payment was cancelled, unless a test set another answer first.
// Test hooks (not SDK API):
//   public static void setNextResult(Map<String,String> result)  - the answer of the next payV2
//       call only (a copy is kept; null clears it); after that call the answer is unpaid again.
//   public static String getLastOrderInfo()  - the order string that the last payV2 call got.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final Object LOCK = new Object();
    private static Map<String, String> nextResult;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers at once (the SDK blocks until the user leaves the Alipay UI). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer;
        synchronized (LOCK) {
            lastOrderInfo = orderInfo;
            answer = nextResult;
            nextResult = null;
        }
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "支付已取消 (payment cancelled)");
        unpaid.put("result", "");
        return unpaid;
    }

    /** Test hook: the answer of the next payV2 call; null clears it. */
    public static void setNextResult(Map<String, String> result) {
        synchronized (LOCK) {
            nextResult = result == null ? null : new HashMap<>(result);
        }
    }

    /** Test hook: the order string of the last payV2 call (null before any). */
    public static String getLastOrderInfo() {
        synchronized (LOCK) {
            return lastOrderInfo;
        }
    }
}
