/*
 * Stand-in for the Umeng crash SDK (not served by any registry): accepts the calls the app makes
 * (app.startup.AppInitializer: registerUMCrashCallback); no data leaves the device and no crash
 * is reported anywhere.
 */
package com.umeng.umcrash;

public final class UMCrash {
    private static volatile UMCrashCallback callback;

    private UMCrash() {
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
