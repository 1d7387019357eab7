/*
 * Show listener that sets the host activity's loadingState to TRUE when the attached dialog
 * appears.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseActivity host;

    public DialogShowListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        host.loadingState.setValue(Boolean.TRUE);
    }
}
