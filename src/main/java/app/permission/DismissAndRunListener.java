/*
 * Dialog click handler that closes the dialog and then runs the stored permission batch task,
 * whatever button was pressed.
 */
package app.permission;

import android.content.DialogInterface;

import app.permission2.PermissionBatchTask;

public final class DismissAndRunListener implements DialogInterface.OnClickListener {
    public final PermissionBatchTask action;

    public DismissAndRunListener(PermissionBatchTask action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }
}
