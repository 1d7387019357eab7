/*
 * View binding for layout fragment_invite.xml (plain view-binding form: the views its callers use).
 */
package app.lesson;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the invite layout's views as final fields: getVip and skip are TextViews, and inviteEdit
 * is the one EditText, the only editable view here.
 */
public final class InviteCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView getVip;
    public final EditText inviteEdit;
    public final TextView skip;

    /**
     * Stores each argument as given; nothing here checks for null.
     */
    public InviteCodeBinding(ConstraintLayout rootView, TextView getVip, EditText inviteEdit, TextView skip) {
        this.rootView = rootView;
        this.getVip = getVip;
        this.inviteEdit = inviteEdit;
        this.skip = skip;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root unchanged.
        return rootView;
    }
}
