/*
 * View binding for layout item_appreciation_poetry_title.xml (plain view-binding form: the root only; the poem title row; AppreciationTitleInflater uses inflate only).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

/**
 * Root-only binding for item_appreciation_poetry_title; callers reach the row only through
 * getRoot.
 */
public final class ItemAppreciationPoetryTitleBinding implements ViewBinding {
    private final View rootView;

    public ItemAppreciationPoetryTitleBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload takes a parent. With attachToParent true the parent must be
     * non-null, and the root is added only after inflating with its layout params.
     */
    public static ItemAppreciationPoetryTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appreciation_poetry_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no lookups and no cast, so any View is accepted.
     */
    public static ItemAppreciationPoetryTitleBinding bind(View rootView) {
        return new ItemAppreciationPoetryTitleBinding(rootView);
    }
}
