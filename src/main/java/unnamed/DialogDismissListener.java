/*
 * Click listener that closes a FilterListDialog, using dismiss or cancel according to the action
 * code given at construction.
 */
package unnamed;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final FilterListDialog dialog;

    public DialogDismissListener(FilterListDialog dialog, int type) {
        action = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 dismisses; any other value cancels, which on an Android dialog also runs its
        // cancel listener before it is dismissed.
        switch (action) {
            case 0:
                int i = FilterListDialog.flags;
                dialog.dismiss();
                break;
            default:
                int j = FilterListDialog.flags;
                dialog.cancel();
                break;
        }
    }
}
