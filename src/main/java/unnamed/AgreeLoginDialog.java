/*
 * Missing from the first commit; written from its only reference, CardLambda kind 2, which builds this
 * dialog's binding from layout dialog_agree_login.xml. Nothing in the tree creates or shows this dialog, so it
 * is kept to the plain type and the constant that case reads.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class AgreeLoginDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    /** Run when the user agrees (DispatchLambda 22 passes a LoginConfirmLambda); may be null. */
    public kotlin.jvm.functions.Function0 onConfirm;

    public AgreeLoginDialog(Context context) {
        super(context);
    }

    public AgreeLoginDialog(Context context, kotlin.jvm.functions.Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }
}
