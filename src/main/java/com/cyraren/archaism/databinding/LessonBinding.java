/*
 * View binding for layout course_summary.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the course_summary layout, whose FrameLayout root holds two TextViews found under the
 * duration and accuracy IDs.
 */
public final class LessonBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvDuration;
    public final TextView tvAccuracy;

    /**
     * Keeps the views as given; only bind checks that they exist.
     */
    public LessonBinding(FrameLayout rootView, TextView tvDuration, TextView tvAccuracy) {
        this.rootView = rootView;
        this.tvDuration = tvDuration;
        this.tvAccuracy = tvAccuracy;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): a detached root without parent layout params.
     */
    public static LessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates course_summary with attaching off, then adds it to parent when attachToParent is
     * set; parent must be non-null in that case.
     */
    public static LessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * duration goes to tvDuration and accuracy to tvAccuracy; the first ID not found is named in a
     * NullPointerException and the later one is not searched.
     */
    public static LessonBinding bind(View rootView) {
        int id;
        id = R.id.duration;
        TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.accuracy;
        TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
        if (tvAccuracy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException unless the inflated root is a FrameLayout.
        return new LessonBinding((FrameLayout) rootView, tvDuration, tvAccuracy);
    }
}
