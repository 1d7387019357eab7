/*
 * View binding for layout fragment_invite.xml (plain view-binding form: the views its callers use;
 * field names as InviteCodeFragment and InviteClickHandler read them: get_vip is the confirm button,
 * invite_edit the code input, skip the skip text).
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InviteCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView confirmButton;
    public final EditText inviteCodeInput;
    public final TextView skipText;

    public InviteCodeBinding(ConstraintLayout root, TextView confirmButton, EditText inviteCodeInput, TextView skipText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.inviteCodeInput = inviteCodeInput;
        this.skipText = skipText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
