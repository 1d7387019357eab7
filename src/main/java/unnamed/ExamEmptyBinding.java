/*
 * Missing from the first commit (written there as a merged ViewBindingWrapper); view binding of the
 * exam list's empty view (fragment_exam_list's "empty" ConstraintLayout holding the "bag" image).
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExamEmptyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ExamEmptyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
