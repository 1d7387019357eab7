/*
 * View binding for layout dialog_delete_account.xml (plain view-binding form: the views its
 * callers use), built by CardLambda 17 for DeleteAccountDialog.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeleteAccountDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView agree;
    public final TextView deny;

    public DeleteAccountDialogBinding(ConstraintLayout rootView, TextView agree, TextView deny) {
        this.rootView = rootView;
        this.agree = agree;
        this.deny = deny;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
