/*
 * View binding for layout item_guide_article_sentence.xml (plain view-binding form: the views its callers use).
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
import com.heaven7.android.dragflowlayout.DragFlowLayout;

/**
 * Binds an item_guide_article_sentence view: content and translate text, a Lottie animation under
 * the current ID and a DragFlowLayout for keywords, all beneath a ConstraintLayout root.
 */
public final class ItemGuideArticleSentenceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView content;
    public final LottieAnimationView current;
    public final DragFlowLayout keywords;
    public final TextView translate;

    /**
     * Stores the four views and the root unchecked; only bind verifies they exist.
     */
    public ItemGuideArticleSentenceBinding(ConstraintLayout rootView, TextView content, LottieAnimationView current, DragFlowLayout keywords, TextView translate) {
        this.rootView = rootView;
        this.content = content;
        this.current = current;
        this.keywords = keywords;
        this.translate = translate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root is detached and gets no layout
     * params from a parent.
     */
    public static ItemGuideArticleSentenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching so the parent only shapes the root's layout
     * params; the root is then added by hand if asked, which throws on a null parent.
     */
    public static ItemGuideArticleSentenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_article_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id so the exception message names the ID that failed; checks stop at the
     * first missing view in the order content, current, keywords, translate.
     */
    public static ItemGuideArticleSentenceBinding bind(View rootView) {
        int id;
        id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.current;
        LottieAnimationView current = ViewBindings.findChildViewById(rootView, id);
        if (current == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.keywords;
        // The lookup's generic result is cast by this assignment, so a view of another class under
        // keywords throws ClassCastException here.
        DragFlowLayout keywords = ViewBindings.findChildViewById(rootView, id);
        if (keywords == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.translate;
        TextView translate = ViewBindings.findChildViewById(rootView, id);
        if (translate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Fails with ClassCastException if the root is not a ConstraintLayout.
        return new ItemGuideArticleSentenceBinding((ConstraintLayout) rootView, content, current, keywords, translate);
    }
}
