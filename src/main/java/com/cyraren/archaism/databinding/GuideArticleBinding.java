/*
 * View binding for layout guide_article.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.CustomButton;

/**
 * Binding for guide_article: one RecyclerView, two CustomButton views and three TextView views
 * under a ConstraintLayout root. bind requires all six.
 */
public final class GuideArticleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView list;
    public final CustomButton next;
    public final CustomButton play;
    public final TextView title;
    public final TextView translate;
    public final TextView type;

    /**
     * Stores references without checks; only bind guarantees that none is null.
     */
    public GuideArticleBinding(ConstraintLayout rootView, RecyclerView list, CustomButton next, CustomButton play, TextView title, TextView translate, TextView type) {
        this.rootView = rootView;
        this.list = list;
        this.next = next;
        this.play = play;
        this.title = title;
        this.translate = translate;
        this.type = type;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuideArticleBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but attaches by hand, and only when attachToParent
     * is true. In that case parent must be non-null or addView throws.
     */
    public static GuideArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in the order list, next, play, title, translate, type. The first missing id
     * stops the method with a NullPointerException carrying its resource name, and later ids are
     * not checked.
     */
    public static GuideArticleBinding bind(View rootView) {
        int id;
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.next;
        // The CustomButton type is not checked inside the generic findChildViewById. A view of
        // another class under next throws ClassCastException at this assignment instead of
        // reaching the null check.
        CustomButton next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.play;
        CustomButton play = ViewBindings.findChildViewById(rootView, id);
        if (play == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.translate;
        TextView translate = ViewBindings.findChildViewById(rootView, id);
        if (translate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.type;
        TextView type = ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
        // after all six lookups succeed.
        return new GuideArticleBinding((ConstraintLayout) rootView, list, next, play, title, translate, type);
    }
}
