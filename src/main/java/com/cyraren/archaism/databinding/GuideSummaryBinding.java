/*
 * View binding for layout guide_summary.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.FlowLayout;

/**
 * Binding for guide_summary. Its root is a FrameLayout and its one required child is the
 * FlowLayout coreWords.
 */
public final class GuideSummaryBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FlowLayout coreWords;

    public GuideSummaryBinding(FrameLayout rootView, FlowLayout coreWords) {
        this.rootView = rootView;
        this.coreWords = coreWords;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GuideSummaryBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives layout params; the root is added to it only when attachToParent is true,
     * which needs a non-null parent.
     */
    public static GuideSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only core_words is required. If it is missing, the NullPointerException names it; a root
     * that is not a FrameLayout fails the cast below with ClassCastException.
     */
    public static GuideSummaryBinding bind(View rootView) {
        int id;
        id = R.id.core_words;
        FlowLayout coreWords = ViewBindings.findChildViewById(rootView, id);
        if (coreWords == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new GuideSummaryBinding((FrameLayout) rootView, coreWords);
    }
}
