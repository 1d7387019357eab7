/*
 * View binding of activity_recitation_home (a FrameLayout, id container, that the activity fills with its fragment).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

/**
 * Wraps the activity_recitation_home root FrameLayout; there is no field for any child view.
 */
public final class ActivityRecitationHomeBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityRecitationHomeBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityRecitationHomeBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment, so the view returned is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityRecitationHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView runs afterwards only when
        // attachToParent is true. Parent must then be non-null, and the root ends up as its last
        // child.
        View root = inflater.inflate(R.layout.activity_recitation_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecitationHomeBinding bind(View rootView) {
        // No null or type check beyond the cast; a non-FrameLayout view throws ClassCastException.
        return new ActivityRecitationHomeBinding((FrameLayout) rootView);
    }
}
