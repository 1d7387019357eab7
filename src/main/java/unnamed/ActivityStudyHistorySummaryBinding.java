/*
 * View binding for layout activity_study_history_summary.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the activity_study_history_summary root FrameLayout, with no child view fields.
 */
public final class ActivityStudyHistorySummaryBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityStudyHistorySummaryBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityStudyHistorySummaryBinding inflate(LayoutInflater inflater) {
        // The null parent means the root is returned detached, and its XML layout params are
        // ignored until a container adopts it.
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_study_history_summary, null, false));
    }

    public static ActivityStudyHistorySummaryBinding bind(View view) {
        // Rejects null at once with a NullPointerException naming rootView; a view of the wrong
        // type throws ClassCastException below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityStudyHistorySummaryBinding((FrameLayout) view);
    }
}
