/*
 * Click action for ConfirmDialog's buttons. Every mode dismisses the dialog, and mode 0 also
 * launches a SyncCoroutine in the scope held by ApiCalls.dispatcher. Unit is returned to satisfy
 * the Kotlin Function1 contract.
 */
package app.privacy;

import app.coroutine.CoroutineLauncher;
import app.coroutine.ScopeHolder;
import app.factory.SyncCoroutine;
import app.core2.ApiCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogDismissClick implements Function1 {
    public final int mode;
    public final ConfirmDialog dialog;

    public DialogDismissClick(ConfirmDialog confirmDialog, int i) {
        this.mode = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                this.dialog.dismiss();
                CoroutineLauncher.launch((ScopeHolder) ApiCalls.dispatcher.getValue(), null, new SyncCoroutine(2, null, 1), 3);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
