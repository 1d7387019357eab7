/*
 * Missing from the first commit; written from its binding maker (CardLambda 17), the about
 * screen's delete-account button (ActivityClickHandler 1), its click handler DialogDismissAction
 * and the older layer's same dialog (app.privacy.ConfirmDialog, DialogDismissClick): the
 * delete-account confirmation in the dialog_delete_account layout. "agree" (DialogDismissAction 0)
 * closes it and sends users/cancel_account (DeleteAccountTask) on the app-wide scope, so the
 * request outlives the dialog; "deny" (DialogDismissAction 1) only closes it. Shown only over a
 * live activity, 85% of the screen wide.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.cyraren.archaism.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeleteAccountDialog extends Dialog {
    /** Static field CardLambda 17 reads first. */
    public static final int DEFAULT_VALUE = 0;
    /** The same static under the name DialogDismissAction reads. */
    public static final int ID = DEFAULT_VALUE;

    public final Context context;

    public DeleteAccountDialog(Context context) {
        super(context, R.style.Dialog_Alert);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy binding = LazyKt.lazy(new CardLambda(17, this));
        setContentView(((DeleteAccountDialogBinding) binding.getValue()).rootView);
        ClickBinder2.setOnClick(((DeleteAccountDialogBinding) binding.getValue()).agree, new DialogDismissAction(this, 0));
        ClickBinder2.setOnClick(((DeleteAccountDialogBinding) binding.getValue()).deny, new DialogDismissAction(this, 1));
    }

    @Override
    public void show() {
        Activity activity = DateUtils.findActivity(this.context);
        if (activity != null && DateUtils.isActive(activity)) {
            super.show();
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = (int) (ScreenUtil.screenWidth() * 0.85f);
                window.setAttributes(attributes);
            }
        }
    }
}
