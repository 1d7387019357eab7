/*
 * View binding for layout activity_course.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the FrameLayout root of activity_course; no child views are bound.
 */
public final class CourseBinding implements ViewBinding {
    public final FrameLayout root;

    public CourseBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     * A null result or a root that is not a FrameLayout fails at the cast, since no null check is
     * made here.
     */
    public static CourseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.cyraren.archaism.R.layout.activity_course, null, false);
        return new CourseBinding((FrameLayout) root);
    }
}
