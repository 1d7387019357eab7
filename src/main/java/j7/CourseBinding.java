/*
 * View binding for layout activity_course.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseBinding implements ViewBinding {
    public final FrameLayout root;

    public CourseBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
