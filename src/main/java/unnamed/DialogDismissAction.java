/*
 * Click handler for the TextViews of a DeleteAccountDialog. Both kinds dismiss the dialog. Kind 0
 * also launches a DeleteAccountTask in the network scope.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogDismissAction implements Function1 {
    public final int kind;
    public final DeleteAccountDialog dialog;

    public DialogDismissAction(DeleteAccountDialog deleteAccountDialog, int kind) {
        this.kind = kind;
        this.dialog = deleteAccountDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.dialog;
        TextView view = (TextView) obj;
        switch (kind) {
            case 0:
                int confirmId = DeleteAccountDialog.ID;
                dialog.dismiss();
                // The dialog is dismissed before the task is launched, and the task's outcome is
                // not handled here.
                BuildersKt.launch(NetworkUtil2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountTask(2, null));
                return unit;
            default:
                int cancelId = DeleteAccountDialog.ID;
                dialog.dismiss();
                return unit;
        }
    }
}
