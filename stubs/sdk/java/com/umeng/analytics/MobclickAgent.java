/*
 * Stand-in for the Umeng analytics SDK (not served by any registry): accepts the calls the app
 * makes; no data leaves the device. Events are written to android.util.Log when
 * UMConfigure.setLogEnabled(true) was called.
 * Callers: AppInitializer (both copies: setPageCollectionMode(PageMode.AUTO)),
 * app.analytics.ActivityTracker (onResume, onPause), unnamed.AnalyticsTracker (onEvent).
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode { AUTO }

    private static volatile PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, "onResume " + context.getClass().getName() + " pageMode=" + pageMode);
        }
    }

    public static void onPause(Context context) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, "onPause " + context.getClass().getName());
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, "onEvent " + eventId + " " + params);
        }
    }
}
