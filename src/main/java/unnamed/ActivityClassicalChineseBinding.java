/*
 * View binding for layout activity_classical_chinese.xml (plain view-binding form: the root only;
 * ClassicalChineseActivity puts its ClassicalTextFragment into the container).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

public final class ActivityClassicalChineseBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityClassicalChineseBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityClassicalChineseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_classical_chinese, null, false);
        return new ActivityClassicalChineseBinding((FrameLayout) root);
    }
}
