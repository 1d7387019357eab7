/*
 * Missing from the first commit (carried copy of an unserved permission library; built by
 * CoreUtils.requestPermissions): the result step of a request: the permissions are checked again
 * and the outcome goes to the interceptor and the result listener (PermissionRequester's
 * checkPermissions).
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class PermissionFlowTask implements Runnable {
    public final Activity activity;
    public final List permissions;
    public final PermissionRequestPayload request;
    public final PermissionCallbacks callbacks;
    public final PermissionRationaleHandler description;
    public final PermissionResultListener listener;

    public PermissionFlowTask(Activity activity, List permissions, PermissionRequestPayload request, PermissionCallbacks callbacks, PermissionRationaleHandler description, PermissionResultListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.request = request;
        this.callbacks = callbacks;
        this.description = description;
        this.listener = listener;
    }

    @Override
    public final void run() {
        new PermissionRequester(this.activity, this.permissions, this.request, this.callbacks, this.description, this.listener).checkPermissions();
    }
}
