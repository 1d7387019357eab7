/*
 * Stand-in for the Umeng SDK's runtime logger (not served by any registry): writes to
 * android.util.Log. Caller: unnamed.ReflectUtils.error (e).
 */
package com.umeng.commonsdk.debug;

import android.util.Log;

public final class UMRTLog {
    private UMRTLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
