/*
 * View binding for layout fragment_study.xml (plain view-binding form: the views its callers use).
 * Constructor order as NavigationAction case 6 builds it; field names as StudyHomeFragment reads
 * them (btn_check_plan = tvViewPlan, pad_columns = cardContainer, recommend_action = btnAction,
 * recommend_summary = tvSummary, recommend_title = tvTitle, self_study_title = tvSubtitle,
 * study_recycler = rvCards, task_list = rvTasks, top_bar = header, tv_week_progress_summary =
 * tvWeekSummary, week_progress_empty = progressRest, week_progress_fill = progressDone). The
 * views the fragment reads with ?. are optional (absent from some layout variants).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.PadSplitPaneLayout;

/**
 * Study-tab view binding: seven required views and six that may be null, all found under a
 * ConstraintLayout root.
 */
public final class StudyHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * May be null: bind looks it up without a check, like cardContainer, header, tvWeekSummary,
     * progressRest and progressDone.
     */
    public final TextView tvViewPlan;
    public final PadSplitPaneLayout cardContainer;
    public final TextView btnAction;
    public final TextView tvSummary;
    public final TextView tvTitle;
    public final View recommendTitleBar;
    public final TextView tvSubtitle;
    public final RecyclerView rvCards;
    public final RecyclerView rvTasks;
    public final ConstraintLayout header;
    public final TextView tvWeekSummary;
    public final View progressRest;
    public final View progressDone;

    /**
     * Stores the views as given without checking them; only bind enforces which ones must exist.
     */
    public StudyHomeBinding(ConstraintLayout rootView, TextView tvViewPlan, PadSplitPaneLayout cardContainer, TextView btnAction, TextView tvSummary, TextView tvTitle, View recommendTitleBar, TextView tvSubtitle, RecyclerView rvCards, RecyclerView rvTasks, ConstraintLayout header, TextView tvWeekSummary, View progressRest, View progressDone) {
        this.rootView = rootView;
        this.tvViewPlan = tvViewPlan;
        this.cardContainer = cardContainer;
        this.btnAction = btnAction;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
        this.recommendTitleBar = recommendTitleBar;
        this.tvSubtitle = tvSubtitle;
        this.rvCards = rvCards;
        this.rvTasks = rvTasks;
        this.header = header;
        this.tvWeekSummary = tvWeekSummary;
        this.progressRest = progressRest;
        this.progressDone = progressDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StudyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudyHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but not attached; attaching, when asked,
        // is done explicitly so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views one by one in nesting order; only when all seven exist are the
     * optional ones looked up and the binding built.
     */
    public static StudyHomeBinding bind(View rootView) {
        // id always holds the last id tried, so the exception names the first required view that
        // is missing. For example, a layout lacking study_recycler fails with that id.
        int id = R.id.recommend_action;
        TextView btnAction = ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
            id = R.id.recommend_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary != null) {
                id = R.id.recommend_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.recommend_title_bar;
                    View recommendTitleBar = ViewBindings.findChildViewById(rootView, id);
                    if (recommendTitleBar != null) {
                        id = R.id.self_study_title;
                        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvSubtitle != null) {
                            id = R.id.study_recycler;
                            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
                            if (rvCards != null) {
                                id = R.id.task_list;
                                RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
                                if (rvTasks != null) {
                                    // These lookups have no null check; a layout variant without
                                    // them yields null fields instead of an exception.
                                    TextView tvViewPlan = ViewBindings.findChildViewById(rootView, R.id.btn_check_plan);
                                    PadSplitPaneLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.pad_columns);
                                    ConstraintLayout header = ViewBindings.findChildViewById(rootView, R.id.top_bar);
                                    TextView tvWeekSummary = ViewBindings.findChildViewById(rootView, R.id.tv_week_progress_summary);
                                    View progressRest = ViewBindings.findChildViewById(rootView, R.id.week_progress_empty);
                                    View progressDone = ViewBindings.findChildViewById(rootView, R.id.week_progress_fill);
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is another type throws ClassCastException here.
                                    return new StudyHomeBinding((ConstraintLayout) rootView, tvViewPlan, cardContainer, btnAction, tvSummary, tvTitle, recommendTitleBar, tvSubtitle, rvCards, rvTasks, header, tvWeekSummary, progressRest, progressDone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
