/*
 * Runs the consent-gated third-party setup: push, analytics with a launch event, a crash handler
 * installed over the previous default handler, startup timing and foreground tracking, a lifecycle
 * observer, image loader hooks, cache directory registration and asynchronous recognizer setup.
 * ArchaismApplication.onCreate calls it when consent is already stored. It shares the cached
 * analytics key and the StartupTiming fields with that class. The order matters in places: the
 * previous uncaught-exception handler is captured before the new one replaces it.
 */
package com.cyraren.archaism;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.igexin.sdk.PushManager;
import com.cyraren.archaism.data.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

import unnamed.ContextHolder;
import unnamed.StartupTiming;
import kotlin.Pair;
import unnamed.DiskCacheRegistry;
import unnamed.ErrorCallback;
import unnamed.ScrambledStrings;
import unnamed.ResumeStopObserver;
import unnamed.CrashHandler;
import unnamed.AnalyticsTracker;
import unnamed.ActionHandler;
import unnamed.LazyScreenFactory;
import unnamed.UserSession;
import unnamed.DispatchersProvider;
import unnamed.RecognizerHolder;
import unnamed.DefinitionDispatcher;
import unnamed.ImageConfig;
import unnamed.DiskCacheConfig;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.ForegroundTracker;
import unnamed.CacheDirectories;
import kotlin.collections.MapsKt;
import unnamed.InputFilesProvider;
import kotlin.text.StringsKt;

public abstract class AppInitializer {
    public static void initThirdPartySdks(Context context) {
        if (!StringsKt.isBlank("YOUR_GETUI_APP_ID")) {
            PushManager.getInstance().preInit(context);
            PushManager.getInstance().initialize(context);
        }
        UMConfigure.setLogEnabled(false);
        // decode the analytics key once and cache it
        String appKey = DispatchersProvider.appKey;
        if (appKey == null) {
            appKey = ScrambledStrings.decode("SlEnWT+NrScO3DSFwMP90g2GwquzOswUWK87QH3zc2m=");
            DispatchersProvider.appKey = appKey;
        }
        // Uses the same key and channel as the pre-init in ArchaismApplication.onCreate.
        UMConfigure.init(context, appKey, DispatchersProvider.getChannel(), 1, null);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        LoginInfo loginInfo = UserSession.loginInfo;
        // is_new_user is "1" only when login info exists and is flagged new; no login counts as
        // "0". Both event parameters are sent as the strings "1" or "0".
        String str = (loginInfo != null && loginInfo.isNewUser()) ? "1" : "0";
        AnalyticsTracker.trackEventWithParams("app_launch", MapsKt.mapOf(new Pair("is_new_user", str), new Pair("is_logged_in", UserSession.isLoggedIn() ? "1" : "0")));
        CrashHandler crashHandler = new CrashHandler(context, new ContextHolder(context, 0), new LazyScreenFactory(6));
        // Crash reporting follows the user's setting. The current default handler is stored on the
        // crash handler before this one is installed in its place.
        crashHandler.reportEnabled = UserSession.isCrashReportEnabled();
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Timing and foreground tracking need an Application, so a plain Context skips this block.
        if (context instanceof Application) {
            Application app = (Application) context;
            ErrorCallback callback = new ErrorCallback(8);
            // record process start times once
            if (!StartupTiming.initialized) {
                StartupTiming.processStartNanos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? android.os.Process.getStartElapsedRealtime() * 1000000L
                        : SystemClock.elapsedRealtimeNanos();
                StartupTiming.attachNanos = SystemClock.elapsedRealtimeNanos();
                StartupTiming.initialized = true;
            }
            StartupTiming.callback = callback;
            // Marks when SDK setup reached this point, which comes after attachNanos in the same
            // elapsed-realtime clock.
            StartupTiming.initNanos = SystemClock.elapsedRealtimeNanos();
            ForegroundTracker foregroundTracker = new ForegroundTracker();
            foregroundTracker.isDebug = true;
            app.registerActivityLifecycleCallbacks(foregroundTracker);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ResumeStopObserver());
        ImageConfig.dispatcher = new DefinitionDispatcher(4);
        ImageConfig.actionHandler = new ActionHandler(2);
        ImageConfig.preHandler = new ActionHandler(3);
        ImageConfig.postHandler = new ActionHandler(4);
        String cacheDir = context.getCacheDir().getPath();
        // Four cache locations: two under the app cache directory and two taken from
        // CacheDirectories, each with its own pair of flags.
        DiskCacheConfig[] configs = {new DiskCacheConfig(InputFilesProvider.concat(cacheDir, "/image_manager_disk_cache"), false, true),
                new DiskCacheConfig(InputFilesProvider.concat(cacheDir, "/WebView"), false, true),
                new DiskCacheConfig(CacheDirectories.pathFor(11), true, true),
                new DiskCacheConfig(CacheDirectories.pathFor(10), true, false)};
        // contains skips configs already registered, so calling this again adds no duplicate
        // entries.
        for (DiskCacheConfig config : configs) {
            ArrayList entries = DiskCacheRegistry.entries;
            if (!entries.contains(config)) {
                entries.add(config);
            }
        }
        // Recognizer setup is started last and runs asynchronously from this method.
        RecognizerHolder.INSTANCE.initializeAsync(context);
    }
}
