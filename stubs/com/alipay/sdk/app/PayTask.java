// Stand-in for com.alipay.sdk.app.PayTask (Alipay app payment).
// This is a stand-in written for this build, not the SDK: no Alipay UI, and no network but the
// notice below. A payment service that answers UNPAID: payV2 returns resultStatus "6001" (the user
// cancelled) with a memo saying the payment was cancelled, unless a test set another answer first.
// A payment that a test lets succeed ("9000") is told to the seller as Alipay does: a POST of
// trade_status=TRADE_SUCCESS and the out_trade_no of the order string's biz_content to its
// notify_url, when that URL is on this machine (the back-end stand-in's); an order string without
// one is told to no one.
// Test hooks (not SDK API):
//   public static void setNextResult(Map<String,String> result)  - the answer of the next payV2
//       call only (a copy is kept; null clears it); after that call the answer is unpaid again.
//   public static String getLastOrderInfo()  - the order string that the last payV2 call got.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // isShowPayLoading and the activity are never used here, whereas the SDK shows its loading
        // view when that flag is set and opens Alipay from the activity.
        Map<String, String> answer;
        synchronized (LOCK) {
            lastOrderInfo = orderInfo;
            answer = nextResult;
            nextResult = null;
        }
        if (answer != null) {
            if ("9000".equals(answer.get("resultStatus"))) notifyPaid(orderInfo);
            return new HashMap<>(answer);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "支付已取消 (payment cancelled)");
        unpaid.put("result", "");
        return unpaid;
    }

    /** Alipay's asynchronous notice of a paid order, sent before payV2 answers; a lost notice leaves the order unpaid. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : String.valueOf(orderInfo).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            Matcher no = Pattern.compile("\"out_trade_no\":\"([^\"]*)\"").matcher(String.valueOf(fields.get("biz_content")));
            String notifyUrl = fields.get("notify_url");
            // Alipay's servers send a signed notice with many more fields. This stub posts only
            // trade_status and out_trade_no, with no signature.
            if (notifyUrl == null || !no.find() || !InetAddress.getByName(new URL(notifyUrl).getHost()).isLoopbackAddress()) {
                return;
            }
            HttpURLConnection post = (HttpURLConnection) new URL(notifyUrl).openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            post.getOutputStream().write(("trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(no.group(1), "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
            post.getResponseCode();
            post.disconnect();
        } catch (IOException | IllegalArgumentException e) {
            // the notice is lost
        }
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
