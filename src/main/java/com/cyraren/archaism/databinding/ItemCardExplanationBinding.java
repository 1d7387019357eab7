/*
 * View binding for layout item_card_explanation.xml (plain view-binding form: the views its callers use).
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
 * Binding for item_card_explanation with one required TextView, cardExplanation, under a
 * ConstraintLayout root.
 */
public final class ItemCardExplanationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView cardExplanation;

    public ItemCardExplanationBinding(ConstraintLayout rootView, TextView cardExplanation) {
        this.rootView = rootView;
        this.cardExplanation = cardExplanation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardExplanationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params; the root is added only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static ItemCardExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * card_explanation is the only lookup. If it is absent, the NullPointerException names it, and
     * a non-ConstraintLayout root fails the cast with ClassCastException.
     */
    public static ItemCardExplanationBinding bind(View rootView) {
        int id;
        id = R.id.card_explanation;
        TextView cardExplanation = ViewBindings.findChildViewById(rootView, id);
        if (cardExplanation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemCardExplanationBinding((ConstraintLayout) rootView, cardExplanation);
    }
}
