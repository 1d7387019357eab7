/*
 * View binding for layout item_loading.xml (plain view-binding form: the views its callers use).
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
import com.cyraren.archaism.R;

/**
 * Binds an item_loading view with an icon and a text, and exposes the root twice: through getRoot
 * and as the public rootLayout.
 */
public final class ItemLoadingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView text;

    /**
     * rootView and rootLayout are separate parameters, but bind passes the same view for both.
     */
    public ItemLoadingBinding(ConstraintLayout rootView, ImageView icon, ConstraintLayout rootLayout, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument inflate with no parent and no attaching.
     */
    public static ItemLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off so a given parent only sets layout params, then adds the root
     * when attachToParent is true, which requires a non-null parent.
     */
    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up icon, then text, and throws NullPointerException naming the first ID not found.
     */
    public static ItemLoadingBinding bind(View rootView) {
        int id;
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootLayout is the root itself cast again rather than a looked-up child, since
        // findChildViewById only searches beneath the root.
        return new ItemLoadingBinding((ConstraintLayout) rootView, icon, (ConstraintLayout) rootView, text);
    }
}
