/*
 * View binding for layout activity_study_history.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the activity_study_history root FrameLayout; children are reached through root.
 */
public final class ActivityStudyHistoryBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityStudyHistoryBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityStudyHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied until it is
        // placed in a container.
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_study_history, null, false));
    }

    public static ActivityStudyHistoryBinding bind(View view) {
        // A null view fails here with NullPointerException("rootView"); a non-FrameLayout fails at
        // the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityStudyHistoryBinding((FrameLayout) view);
    }
}
