/*
 * View binding for layout fragment_study.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.SmoothCurveView;

/**
 * Binds the fragment_study layout: an arrow image, a SmoothCurveView and a NestedScrollView under
 * a ConstraintLayout root, found once and kept in public fields.
 */
public final class StudyFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView arrow;
    public final SmoothCurveView curveView;
    public final NestedScrollView scrollView;

    /**
     * Assigns the views without checks; bind is the path that guarantees them non-null.
     */
    public StudyFragmentBinding(ConstraintLayout rootView, ImageView arrow, SmoothCurveView curveView, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.curveView = curveView;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attaching.
     */
    public static StudyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching while a non-null parent still provides
     * layout params; the explicit addView then attaches when asked, and throws if parent is null.
     */
    public static StudyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up arrow, container and scroll in that order; the first one missing ends bind with a
     * NullPointerException carrying its resource name.
     */
    public static StudyFragmentBinding bind(View rootView) {
        int id;
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The view under the ID container is taken as curveView and must be a SmoothCurveView, or
        // the assignment throws ClassCastException.
        id = R.id.container;
        SmoothCurveView curveView = ViewBindings.findChildViewById(rootView, id);
        if (curveView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.scroll;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new StudyFragmentBinding((ConstraintLayout) rootView, arrow, curveView, scrollView);
    }
}
