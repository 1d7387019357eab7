/*
 * Missing from the first commit (carried copy of an unserved permission library): the confirm
 * button of PermissionDialogHelper's description dialog; the request goes on.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Runnable request;

    public ConfirmClickListener(Runnable request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.request.run();
    }
}
