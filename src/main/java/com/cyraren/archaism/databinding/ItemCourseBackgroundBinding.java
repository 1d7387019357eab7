/*
 * View binding for layout item_course_background.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;

/**
 * Holds the root and three child views of an item_course_background view, found once in bind so
 * callers reach them as fields without repeated lookups.
 */
public final class ItemCourseBackgroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView imgBac;
    public final TextView tvContent;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none is
     * null.
     */
    public ItemCourseBackgroundBinding(ConstraintLayout rootView, LottieAnimationView animationView, ImageView imgBac, TextView tvContent) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imgBac = imgBac;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the root is left detached and gets no layout
     * params from a parent.
     */
    public static ItemCourseBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attaching off and then added by hand when attachToParent
     * is set, so a given parent still supplies the root's layout params; parent must be non-null
     * when attachToParent is true.
     */
    public static ItemCourseBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in order and throws NullPointerException naming the first
     * missing ID; the root must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    public static ItemCourseBackgroundBinding bind(View rootView) {
        int id;
        // The ID current fills animationView, img fills imgBac and text fills tvContent, so the
        // field names do not match the IDs.
        id = R.id.current;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.img;
        ImageView imgBac = ViewBindings.findChildViewById(rootView, id);
        if (imgBac == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemCourseBackgroundBinding((ConstraintLayout) rootView, animationView, imgBac, tvContent);
    }
}
