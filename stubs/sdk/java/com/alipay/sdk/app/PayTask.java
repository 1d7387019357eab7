/*
 * Stand-in for the Alipay payment SDK (not served by any registry): nothing is paid here. payV2
 * answers as Alipay does when the user cancels: resultStatus "6001" (with empty result and a memo)
 * in the map that app.flow.AlipayResultHandler and unnamed.MultiActionTask read; both treat 6001
 * as "payment cancelled". Nothing marks a payment paid or grants membership.
 * Callers: app.exercise.ui.RecordingCoroutine (new PayTask(Activity), payV2),
 * app.privacy.VipPayDialog and unnamed.PurchaseFragment (fetchSdkConfig).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result status for "the user cancelled". */
    public static final String STATUS_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** No payment can be made in this build: always the user-cancelled answer. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }

    /** There is no SDK configuration to fetch. */
    public static void fetchSdkConfig(Context context) {
    }
}
