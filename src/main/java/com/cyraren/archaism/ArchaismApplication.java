/*
 * Application subclass that publishes itself as a process-wide singleton in attachBaseContext and
 * then, only in the main process, sets up key-value storage, analytics pre-init, consent-gated SDK
 * init and a single dependency container start. It keeps weak references to created activities in
 * creation order, so callers can find the newest live activity or check whether a MainActivity
 * survives. Cached data objects sit in public fields for other screens to share. Startup timing is
 * kept in StartupTiming and the analytics key in DispatchersProvider, both shared with
 * AppInitializer.
 */
package com.cyraren.archaism;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.cyraren.archaism.data.UserProgress;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StartupTiming;
import unnamed.ScrambledStrings;
import unnamed.JobKey;
import unnamed.CardLambda;
import unnamed.ActionHandler;
import unnamed.DispatchersProvider;
import java.util.List;
import kotlin.collections.CollectionsKt;
import unnamed.ActionRouter;
import unnamed.AppSettings;
import unnamed.RestartAppAction;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.DefaultContextExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArchaismApplication extends Application {
    public static final Companion Companion = new Companion(null);
    /** Same object as Companion, under the lower-case name some callers use. */
    public static final Companion companion = Companion;
    /**
     * Set in attachBaseContext before super is called. Companion.getApplication throws if it is
     * read any earlier.
     */
    public static ArchaismApplication instance;
    public Appreciation appreciation;
    public AppreciationProgress appreciationProgress;
    public Exam exam;
    public Lesson lesson;
    public PoemHomeResponse poemHomeResponse;
    public ReviewMixedDetailResponse reviewMixedDetailResponse;
    public UserProgress userProgress;
    /**
     * Weak references let finished activities be collected. Copy-on-write lets the iteration in
     * hasMainActivityAlive and getTopActivity run while the lifecycle callbacks add or remove
     * entries.
     */
    public final CopyOnWriteArrayList<WeakReference<Activity>> activities = new CopyOnWriteArrayList<>();
    /**
     * Process name, compared with the package name in onCreate to tell the main process from
     * others.
     */
    public final Lazy processName$delegate = kotlin.LazyKt.lazy(new CardLambda(7, this));

    /**
     * Only creation and destruction do anything. Creation appends a weak reference, and
     * destruction removes the entries matched by a RestartAppAction built from the destroyed
     * activity.
     */
    public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // getClass works as a null check here, throwing before anything is added to the list.
            activity.getClass();
            // Entries are appended in creation order, which getTopActivity walks backwards to find
            // the newest one.
            ArchaismApplication.this.activities.add(new WeakReference(activity));
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            CollectionsKt.removeAll(ArchaismApplication.this.activities, new RestartAppAction(activity, 0));
        }
    }

    @Override // android.app.Application
    public final void attachBaseContext(Context base) {
        base.getClass();
        // record process start times once
        if (!StartupTiming.initialized) {
            // On API 24 and later the process start time comes in milliseconds and is scaled to
            // nanoseconds, so 1500 ms becomes 1,500,000,000 ns. Older versions use the current
            // time, which makes process start equal to attach time.
            StartupTiming.processStartNanos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? android.os.Process.getStartElapsedRealtime() * 1000000L
                    : SystemClock.elapsedRealtimeNanos();
            StartupTiming.attachNanos = SystemClock.elapsedRealtimeNanos();
            StartupTiming.initialized = true;
        }
        Companion.getClass();
        // Published before super.attachBaseContext, so getApplication works from this point on.
        instance = this;
        super.attachBaseContext(base);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Any other process of the app, whose name differs from the package name, skips all
        // initialization below.
        if (Intrinsics.areEqual((String) processName$delegate.getValue(), getPackageName())) {
            registerActivityLifecycleCallbacks(new ActivityTracker());
            MMKV.initialize(this);
            // decode the analytics key once and cache it
            String appKey = DispatchersProvider.appKey;
            // Decoded at most once per process. The cached value is reused by AppInitializer
            // through DispatchersProvider.appKey.
            if (appKey == null) {
                appKey = ScrambledStrings.decode("SlEnWT+NrScO3DSFwMP90g2GwquzOswUWK87QH3zc2m=");
                DispatchersProvider.appKey = appKey;
            }
            UMConfigure.preInit(this, appKey, DispatchersProvider.getChannel());
            // Without stored privacy consent, only the pre-init above runs here.
            if (AppSettings.INSTANCE.getAgreePrivacy()) {
                AppInitializer.initThirdPartySdks(this);
            }
            ActionRouter startAction = new ActionRouter(2, this);
            // startKoin registers the global Koin instance atomically, so a second start throws
            // KoinAppAlreadyStartedException; startAction fills the context before the eager
            // instances are created.
            DefaultContextExtKt.startKoin(startAction);
            // Uses the same consent check as above, but runs only after the container has been
            // started.
            if (AppSettings.INSTANCE.getAgreePrivacy()) {
                JobKey.onPrivacyAgreed(false);
            }
        }
    }

    /**
     * Cleared references return null and fail the instanceof test. The result is true only for a
     * MainActivity whose isDestroyed is false, and an empty list gives false.
     */
    public final boolean hasMainActivityAlive() {
        CopyOnWriteArrayList<WeakReference<Activity>> copyOnWriteArrayList = this.activities;
        if (!copyOnWriteArrayList.isEmpty()) {
            Iterator<WeakReference<Activity>> it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                Activity activity = it.next().get();
                if ((activity instanceof MainActivity) && !((MainActivity) activity).isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Activity getTopActivity() {
        CollectionsKt.removeAll(this.activities, (kotlin.jvm.functions.Function1) new ActionHandler(8));
        // walk the activities newest first
        List reversed = CollectionsKt.asReversed(this.activities);
        ArrayList<Activity> alive = new ArrayList<>();
        Iterator iterator = reversed.iterator();
        // one walk from the end of the list (the delegate of the reversed view's iterator)
        ListIterator walk = this.activities.listIterator(this.activities.size());
        while (true) {
            ListIterator delegate = walk;
            if (!delegate.hasPrevious()) {
                break;
            }
            Activity activity = (Activity) ((WeakReference) delegate.previous()).get();
            if (activity != null) {
                alive.add(activity);
            }
        }
        // Returns the newest activity that is neither finishing nor destroyed. For example, with
        // A, B and C created in that order and C finishing, the result is B. If none qualify, it
        // returns null.
        for (Activity activity : alive) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws the uninitialized-property exception if called before attachBaseContext has set
         * instance.
         */
        /** Same as getApplication. */
        public static ArchaismApplication getInstance() {
            return getApplication();
        }

        public static ArchaismApplication getApplication() {
            ArchaismApplication archaismApplication = ArchaismApplication.instance;
            if (archaismApplication != null) {
                return archaismApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("gContext");
            throw null;
        }
    }
}
