/*
 * View binding for layout item_card_quot.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binding for item_card_quot: two required ImageView children, quotEnd and quotStart, under a
 * ConstraintLayout root.
 */
public final class ItemCardQuotBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView quotEnd;
    public final ImageView quotStart;

    /**
     * Takes quotEnd before quotStart, matching the field order; swapping arguments at a call site
     * would compile, since both are ImageView.
     */
    public ItemCardQuotBinding(ConstraintLayout rootView, ImageView quotEnd, ImageView quotStart) {
        this.rootView = rootView;
        this.quotEnd = quotEnd;
        this.quotStart = quotStart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardQuotBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only when attachToParent is true; that case requires a non-null
     * parent.
     */
    public static ItemCardQuotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_quot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * quot_end is looked up before quot_start, so a layout missing both reports only quot_end.
     * Each lookup throws a NullPointerException naming its id.
     */
    public static ItemCardQuotBinding bind(View rootView) {
        int id;
        id = R.id.quot_end;
        ImageView quotEnd = ViewBindings.findChildViewById(rootView, id);
        if (quotEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.quot_start;
        ImageView quotStart = ViewBindings.findChildViewById(rootView, id);
        if (quotStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires a ConstraintLayout root, or ClassCastException is thrown after both lookups
        // pass.
        return new ItemCardQuotBinding((ConstraintLayout) rootView, quotEnd, quotStart);
    }
}
