/*
 * Missing from the first commit (carried copy of an unserved permission library; registered by
 * the permission dialogs): dismisses the dialog when its activity is destroyed, so no window
 * leaks, and then stops listening.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

public final class DialogLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogLifecycleObserver(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != this.activity) {
            return;
        }
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.activity.unregisterActivityLifecycleCallbacks(this);
        } else {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
