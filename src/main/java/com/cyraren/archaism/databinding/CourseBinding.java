/*
 * View binding for layout course_background.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.CustomButton;

/**
 * Binds course_background.xml but keeps only its play button, so any other views in that layout
 * are never looked up or checked by this class.
 */
public final class CourseBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final CustomButton btnPlay;

    public CourseBinding(ConstraintLayout rootView, CustomButton btnPlay) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand when asked, so bind
     * receives the layout's own root rather than the parent; with attachToParent true, a null
     * parent makes addView throw.
     */
    public static CourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the play button anywhere under rootView and throws, naming the missing id, when it is
     * absent; rootView must be a ConstraintLayout or the cast below throws ClassCastException.
     */
    public static CourseBinding bind(View rootView) {
        int id;
        id = R.id.play;
        CustomButton btnPlay = ViewBindings.findChildViewById(rootView, id);
        if (btnPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new CourseBinding((ConstraintLayout) rootView, btnPlay);
    }
}
