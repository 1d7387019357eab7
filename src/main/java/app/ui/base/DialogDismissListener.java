/*
 * Dismiss listener that sets the host activity's loadingState to FALSE when the attached dialog
 * closes.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseActivity host;

    public DialogDismissListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        host.loadingState.setValue(Boolean.FALSE);
    }
}
