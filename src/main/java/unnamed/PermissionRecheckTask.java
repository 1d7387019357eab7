/*
 * Missing from the first commit (carried copy of an unserved permission library; posted by
 * PermissionRequester.checkPermissions 100 ms after a result). Kind 1: the end of a request;
 * the activity state the library's request fragments held is not carried here (the request goes
 * through the activity's result API), so there is nothing left to release.
 */
package unnamed;

import android.app.Activity;

public final class PermissionRecheckTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public PermissionRecheckTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
