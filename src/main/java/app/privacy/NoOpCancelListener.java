/*
 * Dialog cancel listener whose onCancel ignores the dialog and does nothing.
 */
package app.privacy;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
