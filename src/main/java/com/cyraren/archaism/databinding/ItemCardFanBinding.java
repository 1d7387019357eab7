/*
 * View binding for layout item_card_fan.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binding for item_card_fan: one required TextView, cardTitle, under a ConstraintLayout root.
 */
public final class ItemCardFanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView cardTitle;

    public ItemCardFanBinding(ConstraintLayout rootView, TextView cardTitle) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardFanBinding inflate(LayoutInflater inflater) {
        // With no parent, the row gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Attaches the root to parent only when attachToParent is true; a null parent then throws at
     * addView.
     */
    public static ItemCardFanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_fan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds card_title under this root only. Other layouts reuse the id name without clashing,
     * since each binding searches only its own inflated tree.
     */
    public static ItemCardFanBinding bind(View rootView) {
        int id;
        id = R.id.card_title;
        TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
        if (cardTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires a ConstraintLayout root; anything else throws ClassCastException.
        return new ItemCardFanBinding((ConstraintLayout) rootView, cardTitle);
    }
}
