/*
 * Activity lifecycle callbacks registered by AppInitializer for foreground tracking, next to the
 * crash handler; isDebug is set to true there. It counts the started activities: when the app
 * comes to the foreground (its first started activity) while a crash report is recorded (the
 * "crash_prefs" key last_crash_file that CrashReporter writes when CrashHandler.reportEnabled is
 * on), it opens the crash report viewer, which deletes the report once it is closed. The splash is
 * not counted: it moves on to the next screen by itself, which would cover a viewer opened from it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.garlavik.ezcrash.CrashActivity;
import com.cyraren.archaism.activity.SplashActivity;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean isDebug;
    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof SplashActivity) return;
        this.startedCount++;
        if (this.startedCount == 1 && !(activity instanceof CrashActivity)
                && activity.getSharedPreferences("crash_prefs", Context.MODE_PRIVATE).getString("last_crash_file", null) != null) {
            activity.startActivity(new Intent(activity, CrashActivity.class));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!(activity instanceof SplashActivity)) this.startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
