/*
 * View binding for layout item_empty_space.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Wraps an item_empty_space view that has no child views to look up, so only the root is exposed,
 * typed as a plain View.
 */
public final class ItemEmptySpaceBinding implements ViewBinding {
    private final View rootView;

    public ItemEmptySpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemEmptySpaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off, then attaches by hand when attachToParent is true; parent must
     * then be non-null.
     */
    public static ItemEmptySpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view and never throws, since nothing is looked up or cast.
     */
    public static ItemEmptySpaceBinding bind(View rootView) {

        return new ItemEmptySpaceBinding(rootView);
    }
}
