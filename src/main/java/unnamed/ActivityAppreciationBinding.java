/*
 * View binding for layout activity_appreciation.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and root reference the same FrameLayout, set once in the constructor, so callers may
 * use either name.
 */
public final class ActivityAppreciationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;

    public ActivityAppreciationBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, then hands off to bind so the null check and cast
     * live in one place.
     */
    public static ActivityAppreciationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_appreciation, null, false));
    }

    /**
     * Throws NullPointerException naming rootView when given null. A view that is not a
     * FrameLayout fails the cast with ClassCastException.
     */
    public static ActivityAppreciationBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityAppreciationBinding((FrameLayout) view);
    }
}
