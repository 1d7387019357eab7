/*
 * Adapts a dialog dismissal to an Function0: when the dialog is dismissed, onDismiss calls the
 * stored callback once with no arguments. The mode set at construction selects a branch, but every
 * branch makes that same call.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Function0 callback;

    public DismissListener(Function0 invokable, int i) {
        this.mode = i;
        this.callback = invokable;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.mode;
        Function0 invokable = this.callback;
        switch (i) {
            case 0:
                invokable.invoke();
                return;
            default:
                invokable.invoke();
                return;
        }
    }
}
