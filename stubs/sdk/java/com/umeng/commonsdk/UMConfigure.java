/*
 * Stand-in for the Umeng analytics SDK (not served by any registry): accepts the calls the app
 * makes; no data leaves the device. With logging on, the calls are written to android.util.Log.
 * Callers: ArchaismApplication (preInit), com.cyraren.archaism.AppInitializer and
 * app.startup.AppInitializer (setLogEnabled, init, setProcessEvent).
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    private static final String TAG = "UMConfigure";

    private static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Read by the MobclickAgent stand-in to decide whether to log. */
    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) {
            Log.i(TAG, "preInit channel=" + channel);
        }
    }

    /** Nothing is sent anywhere. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.i(TAG, "init channel=" + channel + " deviceType=" + deviceType);
        }
    }

    public static void setProcessEvent(boolean enabled) {
        if (logEnabled) {
            Log.i(TAG, "setProcessEvent " + enabled);
        }
    }
}
