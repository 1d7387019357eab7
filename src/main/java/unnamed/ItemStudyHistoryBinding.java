/*
 * View binding for layout item_study_history.xml (plain view-binding form): one card of the study
 * history list (StudyHistoryFragment).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Binds the five text views of one study-history card, all required by bind.
 */
public final class ItemStudyHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView type;
    public final TextView time;
    public final TextView title;
    public final TextView metric;
    public final TextView accuracy;

    public ItemStudyHistoryBinding(ConstraintLayout root, TextView type, TextView time, TextView title, TextView metric, TextView accuracy) {
        this.root = root;
        this.type = type;
        this.time = time;
        this.title = title;
        this.metric = metric;
        this.accuracy = accuracy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated unattached for its layout parameters from parent, then added to
     * parent only when attachToParent is true.
     */
    public static ItemStudyHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Array position is tied to constructor position: index 0 is type, 1 time, 2 title, 3 metric,
     * 4 accuracy. Reordering ids swaps the fields, and adding one needs the constructor call
     * changed too.
     */
    public static ItemStudyHistoryBinding bind(View view) {
        int[] ids = {R.id.type, R.id.time, R.id.title, R.id.metric, R.id.accuracy};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A view under one of these ids that is not a TextView throws ClassCastException here.
            views[i] = (TextView) ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id, so only that one is named even if later
                // ids are missing too.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ItemStudyHistoryBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3], views[4]);
    }
}
