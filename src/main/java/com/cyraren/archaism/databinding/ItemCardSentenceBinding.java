/*
 * View binding for layout item_card_sentence.xml (plain view-binding form: the views its callers use).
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
 * Binding for item_card_sentence with one required TextView, cardSentence, under a
 * ConstraintLayout root.
 */
public final class ItemCardSentenceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView cardSentence;

    public ItemCardSentenceBinding(ConstraintLayout rootView, TextView cardSentence) {
        this.rootView = rootView;
        this.cardSentence = cardSentence;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardSentenceBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params; the root is added only when attachToParent is true, and
     * then the parent must be non-null.
     */
    public static ItemCardSentenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * card_sentence is the only lookup. If it is absent, the NullPointerException carries its full
     * resource name, and a root of another type fails the cast with ClassCastException.
     */
    public static ItemCardSentenceBinding bind(View rootView) {
        int id;
        id = R.id.card_sentence;
        TextView cardSentence = ViewBindings.findChildViewById(rootView, id);
        if (cardSentence == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemCardSentenceBinding((ConstraintLayout) rootView, cardSentence);
    }
}
