// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (an outside payment service; not rebuilt).
// Nothing is ever charged: it answers that the payment was left unfinished, unless a test's own call
// has made it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link #payV2} answers resultStatus "6001" (the payer left the cashier without paying), which is
 * what the SDK reports when no payment is made; the order stays unpaid. Only
 * {@link #answerPaidForTest(boolean)}, called by a test, makes it answer "9000" (paid).
 */
public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: makes every later payV2 answer paid (true) or unpaid again (false).
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * showPayLoading is ignored and no cashier opens; the real SDK's payV2 blocks while Alipay's
     * cashier runs and returns what the payer did.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            String bizContent = Uri.parse("pay://order?" + orderInfo).getQueryParameter("biz_content");
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"biz_content\":"
                    + org.json.JSONObject.quote(bizContent == null ? "" : bizContent) + "}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
