/*
 * Missing from the first commit; written from its callers: DispatchLambda 22 shows it when the
 * login button is tapped before the agreement box is ticked, and CardLambda 2 builds its binding
 * from layout dialog_agree_login.xml. Its OK button closes it and runs onConfirm.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class AgreeLoginDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    /** Run when the user agrees (DispatchLambda 22 passes a LoginConfirmLambda); may be null. */
    public kotlin.jvm.functions.Function0 onConfirm;

    public final Lazy binding = LazyKt.lazy(new CardLambda(2, this));

    public AgreeLoginDialog(Context context) {
        super(context);
    }

    public AgreeLoginDialog(Context context, kotlin.jvm.functions.Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreeLoginDialogBinding binding = (AgreeLoginDialogBinding) this.binding.getValue();
        setContentView(binding.rootView);
        ClickBinder2.onClick(binding.dialogOk, view -> {
            dismiss();
            if (this.onConfirm != null) {
                this.onConfirm.invoke();
            }
            return Unit.INSTANCE;
        });
    }
}
