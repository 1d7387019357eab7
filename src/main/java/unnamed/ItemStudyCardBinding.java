/*
 * View binding for layout item_study_card.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the root and seven required child views. bind rejects the layout at the first view it
 * cannot find, so an instance built through bind holds no null field.
 */
public final class ItemStudyCardBinding implements ViewBinding {
    /**
     * Private, unlike the child views; callers reach the root only through getRoot, typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBackground;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvProgressTitle;
    public final TextView tvStageFirst;
    public final TextView tvStageSecond;
    public final TextView tvStageThird;

    public ItemStudyCardBinding(ConstraintLayout rootView, ImageView ivBackground, TextView tvTitle, TextView tvSubtitle, TextView tvProgressTitle, TextView tvStageFirst, TextView tvStageSecond, TextView tvStageThird) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvProgressTitle = tvProgressTitle;
        this.tvStageFirst = tvStageFirst;
        this.tvStageSecond = tvStageSecond;
        this.tvStageThird = tvStageThird;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with parent only for its layout parameters and is never attached by the
     * inflater itself. It is added to parent only when attachToParent is true, which then needs a
     * non-null parent.
     */
    public static ItemStudyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup has its own null check, and the blocks run from iv_background to tv_stage_third.
     * When several views are missing, the one reported is the earliest in that order.
     */
    public static ItemStudyCardBinding bind(View rootView) {
        int id;
        id = R.id.iv_background;
        // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
        // view of another type under this id throws ClassCastException here instead of reaching
        // the null check.
        ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivBackground == null) {
            // getResourceName returns the full package:type/entry name, so the message identifies
            // which id the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_subtitle;
        TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_progress_title;
        TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvProgressTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The three stage views are read first, second, third, and they are passed to the
        // constructor in that same order; swapping arguments would bind the wrong stage.
        id = R.id.tv_stage_first;
        TextView tvStageFirst = ViewBindings.findChildViewById(rootView, id);
        if (tvStageFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_stage_second;
        TextView tvStageSecond = ViewBindings.findChildViewById(rootView, id);
        if (tvStageSecond == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_stage_third;
        TextView tvStageThird = ViewBindings.findChildViewById(rootView, id);
        if (tvStageThird == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return new ItemStudyCardBinding((ConstraintLayout) rootView, ivBackground, tvTitle, tvSubtitle, tvProgressTitle, tvStageFirst, tvStageSecond, tvStageThird);
    }
}
