/*
 * View binding for layout fragment_review.xml (plain view-binding form: the views its callers use).
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReviewFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ReviewFragmentBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
