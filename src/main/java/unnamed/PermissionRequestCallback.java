/*
 * Missing from the first commit (carried copy of an unserved permission library; built by
 * PermissionRequester.requestPermissions): the request step run once the description allows
 * it. Mode 1 (only runtime permissions) shows the description popup while the system dialog is
 * up; then the request is launched and the completion runs when the user is back.
 */
package unnamed;

import java.util.List;

public final class PermissionRequestCallback implements Runnable {
    public final PermissionRequestPayload request;
    public final List permissions;
    public final int mode;
    public final PermissionCompletion completion;

    public PermissionRequestCallback(PermissionRequestPayload request, List permissions, int mode, PermissionCompletion completion) {
        this.request = request;
        this.permissions = permissions;
        this.mode = mode;
        this.completion = completion;
    }

    @Override
    public final void run() {
        if (PermissionUtils.isDenied(this.completion.activity)) {
            return;
        }
        if (this.mode == 1) {
            this.completion.interceptor.showPopup(this.completion.activity, this.permissions);
        }
        this.request.launch(this.completion.activity, this.permissions, this.completion);
    }
}
