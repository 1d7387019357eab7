/*
 * Stand-in for the Alipay SDK (not served by any registry): the SDK's internal logger ("mspl"
 * tag), as the inlined AlipayApi.registerApp in unnamed.PurchaseFragment calls it. Writes to
 * android.util.Log.
 */
package com.alipay.sdk.internal;

import android.util.Log;

public final class JsonLogger {
    private JsonLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** logException under the name JsonUtils calls. */
    public static void log(Throwable throwable) {
        logException(throwable);
    }

    public static void logException(Throwable throwable) {
        Log.w("mspl", throwable);
    }
}
