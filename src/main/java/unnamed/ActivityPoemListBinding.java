/*
 * View binding of activity_poem_list (a FrameLayout, id container, that the activity fills with its fragment).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

/**
 * Wraps the activity_poem_list root FrameLayout and nothing else; children are found through root.
 */
public final class ActivityPoemListBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityPoemListBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityPoemListBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPoemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off, then adds the root to parent only on request;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_poem_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPoemListBinding bind(View rootView) {
        // Any view that is not a FrameLayout throws ClassCastException in this cast.
        return new ActivityPoemListBinding((FrameLayout) rootView);
    }
}
