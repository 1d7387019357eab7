/*
 * Base for requests run from a permission host fragment. Subclasses supply launchRequest and may
 * override onRetry and onPermissionResult. postRequest schedules follow-up work on the main
 * handler tagged with lock; start performs the request once, using the fragment's arguments;
 * cancel removes the tagged work, reports the cancellation and unlocks the activity. The pending
 * and finished flags are read here but not set in this class.
 */
package app.permission2;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.f0_2;

import compat.ExerciseOwner;
import host.BaseHostFragment;
import host.PermissionHostFragment;
import info.PermissionInfo;
import state.ActivityLock;
import util.MainHandler;
import util.PermissionUtils;

import java.util.ArrayList;

public abstract class PermissionRequester {
    public final Object host;
    /**
     * Serves as a Handler token so that cancel can remove every message posted with it.
     */
    public final Object lock = new Object();
    public boolean pending;
    public boolean requested;
    public boolean finished;
    public PermissionCallback callback;

    public PermissionRequester(PermissionHostFragment host) {
        this.host = host;
    }

    public final void postRequest() {
        if (PermissionUtils.isActivityInvalid(((BaseHostFragment) host).getActivity())) {
            return;
        }
        Runnable runnable = new f0_2(16, this);
        // postAtTime with the current uptime runs as soon as the queue allows, and the token lets
        // cancel drop it.
        MainHandler.handler.postAtTime(runnable, lock, SystemClock.uptimeMillis());
    }

    public abstract void launchRequest(Activity activity, ArrayList<PermissionInfo> permissions, int requestCode);

    public void onRetry(int requestCode) {

    }

    public void onPermissionResult(int requestCode) {

    }

    public final void start() {
        if (!this.pending) {
            ((PermissionHostFragment) this.host).dismiss();
            return;
        }
        if (requested) {
            return;
        }
        // The flag is set before the validity checks, so a start that returns early on an invalid
        // activity or missing arguments is not retried.
        requested = true;
        Activity activity = ((BaseHostFragment) host).getActivity();
        if (PermissionUtils.isActivityInvalid(activity)) {
            return;
        }
        BaseBundle arguments = ((BaseHostFragment) host).getArguments();
        // Missing arguments, or a code of 0 or below, abort the request.
        int requestCode = arguments == null ? 0 : arguments.getInt("request_code");
        if (requestCode <= 0) {
            return;
        }
        Bundle bundle = ((BaseHostFragment) host).getArguments();
        ArrayList permissions;
        if (bundle == null) {
            permissions = null;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = ExerciseOwner.getPermissionList(bundle);
        } else {
            permissions = bundle.getParcelableArrayList("request_permissions");
        }
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        launchRequest(activity, permissions, requestCode);
        PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public final void cancel() {
        MainHandler.handler.removeCallbacksAndMessages(this.lock);
        PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onCancelled();
            // Clearing callback makes a second cancel skip onCancelled.
            this.callback = null;
        }
        if (this.finished) {
            return;
        }
        Activity activity = ((BaseHostFragment) this.host).getActivity();
        if (PermissionUtils.isActivityInvalid(activity)) {
            return;
        }
        ActivityLock.unlock(activity);
    }
}
