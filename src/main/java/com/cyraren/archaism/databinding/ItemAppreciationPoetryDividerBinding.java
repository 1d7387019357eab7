/*
 * View binding for layout item_appreciation_poetry_divider.xml (plain view-binding form: the root only;
 * the divider row between the study section and the appreciation in PoemStudyFragment's lists).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Root-only binding for item_appreciation_poetry_divider. Because the root is typed as View, the
 * layout's root element can change class without touching this class.
 */
public final class ItemAppreciationPoetryDividerBinding implements ViewBinding {
    private final View rootView;

    public ItemAppreciationPoetryDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAppreciationPoetryDividerBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the divider row gets no parent layout params at
        // inflation.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout params and adds the root only when attachToParent is
     * true; a null parent is then not allowed.
     */
    public static ItemAppreciationPoetryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appreciation_poetry_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps the given view without inspecting it. It never throws for a missing child and accepts
     * any view, even one not inflated from this layout.
     */
    public static ItemAppreciationPoetryDividerBinding bind(View rootView) {

        return new ItemAppreciationPoetryDividerBinding(rootView);
    }
}
