/*
 * View binding for layout item_course_structure_content.xml (plain view-binding form: the views its callers use).
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.ExpandableTextView;

/**
 * Pairs an item_course_structure_content root with its single ExpandableTextView; the caller
 * supplies both, since this class has no inflate or bind.
 */
public final class ItemCourseStructureContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ExpandableTextView content;

    /**
     * No checks are made, so getRoot returns whatever root is passed, including null.
     */
    public ItemCourseStructureContentBinding(ConstraintLayout root, ExpandableTextView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
