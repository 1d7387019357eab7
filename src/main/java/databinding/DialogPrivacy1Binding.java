/*
 * View binding for layout dialog_privacy1.xml (plain view-binding form: the views its callers use).
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a dialog_privacy1 view tree's root and its agree, deny and description TextViews; it has
 * no inflate or bind, so the caller finds and passes in each view.
 */
public final class DialogPrivacy1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView agree;
    public final TextView deny;
    public final TextView description;

    /**
     * Stores the references unchecked, so null views pass through.
     */
    public DialogPrivacy1Binding(ConstraintLayout root, TextView agree, TextView deny, TextView description) {
        this.root = root;
        this.agree = agree;
        this.deny = deny;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
