/*
 * View binding for layout item_appreciation_extend_contrast.xml (plain view-binding form: the root only; a contrast-reading row; AppreciationExtendContrastInflater uses inflate only).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

/**
 * Wraps the root of item_appreciation_extend_contrast with no child fields. The root is kept as a
 * plain View, so no cast can fail.
 */
public final class ItemAppreciationExtendContrastBinding implements ViewBinding {
    private final View rootView;

    public ItemAppreciationExtendContrastBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload, so callers pass a parent, or null with attachToParent
     * false. When attaching, the root is added after inflation with the parent's layout params.
     */
    public static ItemAppreciationExtendContrastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appreciation_extend_contrast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no lookups, so it cannot fail on layout content.
     */
    public static ItemAppreciationExtendContrastBinding bind(View rootView) {
        return new ItemAppreciationExtendContrastBinding(rootView);
    }
}
