/*
 * View binding for layout activity_week_plan_detail.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the week plan detail screen. inflate builds the layout unattached, adds it to parent when
 * asked, and hands the root to bind. bind resolves seven child views by id: the back and more
 * controls, a progress bar with its text, a recycler view, and the summary and total texts. Each
 * lookup is checked as soon as it is made, so the first absent id stops binding with a
 * NullPointerException naming that id's resource, and the later lookups never run. The result
 * keeps the root as a ConstraintLayout.
 */
public final class WeekPlanDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    /**
     * The more control is bound as a TextView, so the layout's view with id more must be a
     * TextView or a subclass of it.
     */
    public final TextView moreButton;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final TextView summaryText;
    public final TextView totalText;

    public WeekPlanDetailBinding(ConstraintLayout rootView, ImageView backButton, TextView moreButton, ProgressBar progressBar, TextView progressText, RecyclerView recyclerView, TextView summaryText, TextView totalText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.totalText = totalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WeekPlanDetailBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static WeekPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_week_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekPlanDetailBinding bind(View rootView) {
        // Field names differ from layout ids (back is backButton, week_progress_bar is
        // progressBar, summary is summaryText, and so on), so renaming an id means changing the
        // R.id here, not the field.
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back);
        if (backButton == null) {
            // The message gives the full resource name of the missing id, so a failure shows
            // exactly which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
        }
        TextView moreButton = ViewBindings.findChildViewById(rootView, R.id.more);
        if (moreButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more)));
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.week_progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.week_progress_bar)));
        }
        TextView progressText = ViewBindings.findChildViewById(rootView, R.id.week_progress_text);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.week_progress_text)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.summary);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.summary)));
        }
        // total is checked last; a layout missing both summary and total reports only summary.
        TextView totalText = ViewBindings.findChildViewById(rootView, R.id.total);
        if (totalText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total)));
        }
        // Reached only once all seven views were found; the root must be a ConstraintLayout or
        // this cast throws ClassCastException.
        return new WeekPlanDetailBinding((ConstraintLayout) rootView, backButton, moreButton, progressBar, progressText, recyclerView, summaryText, totalText);
    }
}
