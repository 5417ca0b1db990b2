/*
 * Stand-in for the Alipay SDK's PayTask (Alipay and its Ant credit pay; not served here): it reaches
 * no payment service and answers every payment unpaid, as the SDK does when the cashier is left
 * (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        return result;
    }
}
