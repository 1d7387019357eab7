/*
 * Missing from the first commit (carried copy of an unserved permission library; built by
 * PermissionRequester.requestPermissions): runs when the system side of a request is over: the
 * description is taken down and the result step runs.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class PermissionCompletion implements Runnable {
    public final Activity activity;
    public final List permissions;
    public final Runnable callback;
    public final PermissionRationaleHandler interceptor;

    public PermissionCompletion(Activity activity, List permissions, Runnable callback, PermissionRationaleHandler interceptor) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        this.interceptor.dismissAll();
        this.callback.run();
    }
}
