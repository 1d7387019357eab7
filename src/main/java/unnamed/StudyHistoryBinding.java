/*
 * View binding for layout fragment_study_history.xml (plain view-binding form: the views
 * StudyHistoryFragment uses).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Holds the views of the study history screen. emptyLayout is a nested binding rather than a plain
 * view, and every field is non-null once bind returns.
 */
public final class StudyHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView studyDays;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyLayoutBinding emptyLayout;

    public StudyHistoryBinding(ConstraintLayout root, ImageView backButton, TextView studyDays, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyLayoutBinding emptyLayout) {
        this.root = root;
        this.backButton = backButton;
        this.studyDays = studyDays;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout without attaching it, then adds it to parent itself when attachToParent
     * is true. This way the binding's root is always the layout's own root, never the parent.
     * parent must be non-null whenever attachToParent is true.
     */
    public static StudyHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still lets the inflater use parent to create the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_study_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds back, study_days, refresh_layout, recycler_view and empty_layout in that order,
     * stopping at the first missing one. The view passed in must itself be a ConstraintLayout,
     * because it is cast to become root.
     */
    public static StudyHistoryBinding bind(View view) {
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.study_days;
            TextView studyDays = (TextView) ViewBindings.findChildViewById(view, id);
            if (studyDays != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refresh != null) {
                    id = R.id.recycler_view;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        // empty_layout is found as a plain View and then handed to
                        // EmptyLayoutBinding.bind, which does its own lookups inside that subtree.
                        id = R.id.empty_layout;
                        View empty = ViewBindings.findChildViewById(view, id);
                        if (empty != null) {
                            return new StudyHistoryBinding((ConstraintLayout) view, back, studyDays, refresh, list, EmptyLayoutBinding.bind(empty));
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. id still holds the id that was not found, so the
        // message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
