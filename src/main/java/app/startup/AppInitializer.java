/*
 * Starts app-wide services. It configures the Umeng analytics and crash SDK, tracks activity
 * lifecycles when given an Application, and recreates the shared text-to-speech engine. It also
 * adds cache directories to the static PendingDeletes list, skipping entries already there.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.lifecycle.f0_2;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import java.util.ArrayList;


import app.analytics.ActivityTracker;
import app.core.LazyHolder;
import app.core.PathKey;
import app.core.PendingDeletes;
import app.core.StorageDirs;
import app.core.TtsHolder;
import app.core.TtsInitListener;
import app.motion.CurveInterpolator;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppInitializer {
    public static void initServices(Context context) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Default", 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        // Crash reports get their extra text from SwitchDelegate kind 0, whose onCallback ignores
        // kind.
        UMCrash.registerUMCrashCallback(new SwitchDelegate(0));

        // A context that is not an Application gets no lifecycle tracking.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        }

        TtsHolder value = (TtsHolder) LazyHolder.lazyValue.getValue();
        value.getClass();
        Log.d("k0", "TTS create");
        Handler basHandler = value.handler;
        f0_2 readyCallback = value.readyCallback;
        // A ready callback left by an earlier call is removed from the handler before a new one
        // replaces it.
        if (readyCallback != null) {
            basHandler.removeCallbacks(readyCallback);
        }
        value.readyCallback = new f0_2(18, value);
        // Every call builds a new TextToSpeech over value.app and reports its initialization to
        // TtsInitListener.
        value.tts = new TextToSpeech(value.app, new TtsInitListener(value));

        // Register the cache directories with the pending-delete list, once each.
        String path = context.getCacheDir().getPath();
        // The last key is built with false where the others use true. The loop below reads exactly
        // five entries, so its bound must follow this array.
        PathKey[] dirs = {new PathKey(CurveInterpolator.concat(path, "/image_manager_disk_cache"), true), new PathKey(CurveInterpolator.concat(path, "/koom"), true), new PathKey(CurveInterpolator.concat(path, "/WebView"), true), new PathKey(StorageDirs.dirFor(11), true), new PathKey(StorageDirs.dirFor(10), false)};
        for (int index = 0; index < 5; index++) {
            PathKey dir = dirs[index];
            ArrayList<PathKey> current = PendingDeletes.entries;
            Intrinsics.checkNotNullParameter(dir, "dir");
            ArrayList<PathKey> entries = PendingDeletes.entries;
            if (!entries.contains(dir)) {
                entries.add(dir);
            }
        }
    }
}
