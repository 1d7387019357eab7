/*
 * View binding for layout activity_appreciation_list.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and root are two names for one FrameLayout, both assigned from the single constructor
 * argument.
 */
public final class ActivityAppreciationListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;

    public ActivityAppreciationListBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller attaches the root. Validation and
     * construction are delegated to bind.
     */
    public static ActivityAppreciationListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_appreciation_list, null, false));
    }

    /**
     * Rejects null with a NullPointerException whose message is rootView. The cast then requires
     * the view to be a FrameLayout, otherwise it throws ClassCastException.
     */
    public static ActivityAppreciationListBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityAppreciationListBinding((FrameLayout) view);
    }
}
