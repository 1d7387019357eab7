/*
 * View binding for layout activity_error_notebook.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root FrameLayout of activity_error_notebook; there are no child fields.
 */
public final class ActivityErrorNotebookBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityErrorNotebookBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, then delegates to bind for validation and
     * construction.
     */
    public static ActivityErrorNotebookBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_error_notebook, null, false));
    }

    /**
     * A null view throws NullPointerException naming rootView, and any non-FrameLayout view fails
     * the cast. bind can therefore wrap an existing view as well as a freshly inflated one.
     */
    public static ActivityErrorNotebookBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityErrorNotebookBinding((FrameLayout) view);
    }
}
