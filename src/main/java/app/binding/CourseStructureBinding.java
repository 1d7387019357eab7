/*
 * View binding for layout course_structure.xml (plain view-binding form: the views its callers use).
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.CustomButton;

/**
 * Holds the views of one inflated layout so callers reach them by field instead of looking each
 * one up by id; every field is final, set once by the constructor, and never checked for null
 * here.
 */
public final class CourseStructureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final CustomButton next;
    public final TextView title;

    public CourseStructureBinding(ConstraintLayout rootView, RecyclerView list, CustomButton next, TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.next = next;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout the constructor received, on every call.
        return rootView;
    }
}
