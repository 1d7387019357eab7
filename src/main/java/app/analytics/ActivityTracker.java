/*
 * Forwards activity resume and pause events to the Umeng MobclickAgent, and the other lifecycle
 * callbacks only check their arguments for null. Any exception from the analytics calls is printed
 * and swallowed, so it never propagates into the lifecycle dispatch.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;


public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * A single shared instance is created when the class is initialised. The callbacks keep no
     * state, so one instance can serve every activity.
     */
    public static final ActivityTracker INSTANCE;

    static {
        INSTANCE = new ActivityTracker();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            MobclickAgent.onPause(activity);
        } catch (Throwable throwable) {
            // This catches Throwable, not just Exception, so even errors thrown by the analytics
            // library are only logged here.
            throwable.printStackTrace();
            return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            MobclickAgent.onResume(activity);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
