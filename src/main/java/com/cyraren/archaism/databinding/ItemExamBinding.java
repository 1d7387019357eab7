/*
 * View binding for layout item_exam.xml (plain view-binding form: the views its callers use).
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
 * Binds an item_exam view: three TextViews and one ImageView under a ConstraintLayout root, each
 * found once in bind and held in public final fields.
 */
public final class ItemExamBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView info;
    public final TextView name;
    public final ImageView right;
    public final TextView userScore;

    /**
     * Takes the views as given with no null checks; bind is the checked path.
     */
    public ItemExamBinding(ConstraintLayout rootView, TextView info, TextView name, ImageView right, TextView userScore) {
        this.rootView = rootView;
        this.info = info;
        this.name = name;
        this.right = right;
        this.userScore = userScore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), leaving the root detached with no parent
     * layout params.
     */
    public static ItemExamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is passed to the inflater only for layout params, with attaching left to the
     * explicit addView; attachToParent true needs a non-null parent.
     */
    public static ItemExamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in the order info, name, right, user_score and throws NullPointerException naming
     * the first one missing, so later views are not looked up once one fails.
     */
    public static ItemExamBinding bind(View rootView) {
        int id;
        id = R.id.info;
        // ViewBindings.findChildViewById searches the views beneath the root, not the root itself,
        // so a root carrying this ID would not match.
        TextView info = ViewBindings.findChildViewById(rootView, id);
        if (info == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.right;
        ImageView right = ViewBindings.findChildViewById(rootView, id);
        if (right == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.user_score;
        TextView userScore = ViewBindings.findChildViewById(rootView, id);
        if (userScore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
        return new ItemExamBinding((ConstraintLayout) rootView, info, name, right, userScore);
    }
}
