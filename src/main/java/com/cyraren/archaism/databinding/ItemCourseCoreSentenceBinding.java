/*
 * View binding for layout item_course_core_sentence.xml (plain view-binding form: the views its callers use).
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
 * Binds an item_course_core_sentence view, exposing its single TextView found under the content
 * ID.
 */
public final class ItemCourseCoreSentenceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView content;

    public ItemCourseCoreSentenceBinding(ConstraintLayout rootView, TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): a detached root with no layout params from a parent.
     */
    public static ItemCourseCoreSentenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off so a given parent only supplies layout params, then adds the
     * root itself if attachToParent is set, which needs a non-null parent.
     */
    public static ItemCourseCoreSentenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_core_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is required; the root itself is cast to ConstraintLayout, so any other root
     * type throws ClassCastException.
     */
    public static ItemCourseCoreSentenceBinding bind(View rootView) {

        int id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            // The resource name, in package:type/entry form, goes into the message so the layout
            // lacking the view can be traced.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCourseCoreSentenceBinding((ConstraintLayout) rootView, content);
    }
}
