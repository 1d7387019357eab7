/*
 * Click listener that closes an ActionSheetDialog, dismissing it for mode 0 and cancelling it for
 * any other mode.
 */
package app.privacy;

import unnamed.ActionSheetDialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionSheetDialog dialog;

    public DialogButtonClickListener(ActionSheetDialog actionSheetDialog, int i) {
        this.mode = i;
        this.dialog = actionSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ActionSheetDialog actionSheetDialog = this.dialog;
        // Any mode other than 0, negative values included, takes the cancel branch.
        if (i == 0) {
            actionSheetDialog.dismiss();
        } else {
            actionSheetDialog.cancel();
        }
    }
}
