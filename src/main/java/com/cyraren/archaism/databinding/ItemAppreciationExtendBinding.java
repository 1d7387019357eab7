/*
 * View binding for layout item_appreciation_extend.xml (plain view-binding form: the root only; an extended-reading row; its inflater function references (AppreciationExtendBindingInflater) use inflate only).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

public final class ItemAppreciationExtendBinding implements ViewBinding {
    private final View rootView;

    public ItemAppreciationExtendBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAppreciationExtendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appreciation_extend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppreciationExtendBinding bind(View rootView) {
        return new ItemAppreciationExtendBinding(rootView);
    }
}
