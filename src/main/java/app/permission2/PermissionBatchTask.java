/*
 * A Runnable that, when run, asks the interceptor to request its list of permissions with code 1.
 * The result goes to a GradientConfig listener, which is given the host, the activity, the same
 * list and the PermissionGroupTask.
 */
package app.permission2;

import android.app.Activity;

import app.dispatch.GradientConfig;
import app.permission.PermissionDialogHelper;
import ui.PermissionInterceptor;

import java.util.List;

public final class PermissionBatchTask implements Runnable {
    public final PermissionInterceptor permissionCallback;
    public final List permissions;
    public final PermissionDialogHelper host;
    public final Activity activity;
    public final PermissionGroupTask resumeTask;

    public PermissionBatchTask(Activity activity, PermissionDialogHelper host, PermissionInterceptor interceptor, List list, PermissionGroupTask permissionGroupTask) {
        this.permissionCallback = interceptor;
        this.permissions = list;
        this.host = host;
        this.activity = activity;
        this.resumeTask = permissionGroupTask;
    }

    @Override
    public final void run() {
        List list = this.permissions;
        GradientConfig listener = new GradientConfig(this.host, this.activity, list, this.resumeTask);
        this.permissionCallback.requestPermissions(list, 1, listener);
    }
}
