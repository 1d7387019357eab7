/*
 * View binding for layout item_card_content.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;

/**
 * Binding for item_card_content: a LottieAnimationView and a TextView under a ConstraintLayout
 * root, both required by bind.
 */
public final class ItemCardContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Found under R.id.current. Its class comes from the Lottie library, so a plain view under
     * that id fails with ClassCastException during bind.
     */
    public final LottieAnimationView current;
    public final TextView text;

    public ItemCardContentBinding(ConstraintLayout rootView, LottieAnimationView current, TextView text) {
        this.rootView = rootView;
        this.current = current;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no parent layout params and no attaching.
     */
    public static ItemCardContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand only when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemCardContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * current is looked up before text, so when both are missing only current is reported. A view
     * of the wrong class under either id throws ClassCastException at its assignment.
     */
    public static ItemCardContentBinding bind(View rootView) {
        int id;
        id = R.id.current;
        LottieAnimationView current = ViewBindings.findChildViewById(rootView, id);
        if (current == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires a ConstraintLayout root, or a ClassCastException follows.
        return new ItemCardContentBinding((ConstraintLayout) rootView, current, text);
    }
}
