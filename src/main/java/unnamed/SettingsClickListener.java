/*
 * Missing from the first commit (carried copy of an unserved permission library; the "go to
 * authorization" button of PermissionDialogs' permanent-denial dialog): opens the settings
 * screen of the denied permissions; when the user is back and every asked permission is now
 * granted, the result listener hears so.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionDialogs dialogs;
    public final Activity activity;
    public final List denied;
    public final PermissionResultListener listener;
    public final List permissions;

    public SettingsClickListener(PermissionDialogs dialogs, Activity activity, List denied, PermissionResultListener listener, List permissions) {
        this.dialogs = dialogs;
        this.activity = activity;
        this.denied = denied;
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionHandler first = (PermissionHandler) this.denied.get(0);
        new PermissionRequestPayload().openSettings(this.activity, first, () -> {
            for (Object item : this.permissions) {
                if (!((PermissionHandler) item).isGranted(this.activity, false)) {
                    return;
                }
            }
            if (this.listener != null) {
                this.listener.onResult(this.permissions, new ArrayList());
            }
        });
    }

}
