/*
 * View binding for layout activity_guide.xml (plain view-binding form: the root only; GuideActivity
 * puts its CourseLessonFragment into the container).
 */
package j7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

public final class GuideBinding implements ViewBinding {
    public final FrameLayout root;

    public GuideBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_guide, null, false);
        return new GuideBinding((FrameLayout) root);
    }
}
