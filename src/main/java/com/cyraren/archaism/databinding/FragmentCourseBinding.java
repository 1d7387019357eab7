/*
 * View binding for layout fragment_course.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import android.widget.FrameLayout;
import com.cyraren.archaism.widget.TransparentCenterView;

/**
 * Keeps seventeen child views of the course fragment layout plus its FrameLayout root, each in a
 * final field filled once by bind through the constructor.
 */
public final class FragmentCourseBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final FrameLayout rootView;
    public final ImageView aiThinkingMask;
    public final TextView check;
    public final ImageView close;
    public final ConstraintLayout contentLayout;
    public final FrameLayout courseContainer;
    public final LinearLayout handle;
    public final ImageView hide;
    public final RecyclerView list;
    public final TextView name;
    public final TextView next;
    /**
     * The one custom view type among the fields, so the primary_mask lookup relies on the layout
     * declaring exactly this class or a subclass.
     */
    public final TransparentCenterView primaryMask;
    public final ProgressBar progress;
    public final TextView redo;
    public final LinearLayout resultContainer;
    public final ConstraintLayout secondaryContent;
    public final ImageView state;
    public final TextView translate;

    /**
     * Parameters are positional and many share a type (five TextViews, four ImageViews), so a
     * swapped argument compiles and binds the wrong view; bind passes them in field order.
     */
    public FragmentCourseBinding(FrameLayout rootView, ImageView aiThinkingMask, TextView check, ImageView close, ConstraintLayout contentLayout, FrameLayout courseContainer, LinearLayout handle, ImageView hide, RecyclerView list, TextView name, TextView next, TransparentCenterView primaryMask, ProgressBar progress, TextView redo, LinearLayout resultContainer, ConstraintLayout secondaryContent, ImageView state, TextView translate) {
        this.rootView = rootView;
        this.aiThinkingMask = aiThinkingMask;
        this.check = check;
        this.close = close;
        this.contentLayout = contentLayout;
        this.courseContainer = courseContainer;
        this.handle = handle;
        this.hide = hide;
        this.list = list;
        this.name = name;
        this.next = next;
        this.primaryMask = primaryMask;
        this.progress = progress;
        this.redo = redo;
        this.resultContainer = resultContainer;
        this.secondaryContent = secondaryContent;
        this.state = state;
        this.translate = translate;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * unattached.
     */
    public static FragmentCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root; with true it
        // would return the parent, and bind would search under the parent and cast it to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        // Adding by hand after inflation keeps the inflated view as the one bound; a null parent
        // with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id in field order and stops at the first absent one; for example a
     * layout lacking R.id.hide passes the first six checks and then throws naming hide, so a
     * returned binding never holds a null view.
     */
    public static FragmentCourseBinding bind(View rootView) {
        // One variable is reused for every lookup so each exception message names the id that was
        // just searched.
        int id;
        id = R.id.ai_thinking_mask;
        ImageView aiThinkingMask = ViewBindings.findChildViewById(rootView, id);
        if (aiThinkingMask == null) {
            // getResourceName gives the full package:type/entry name, which identifies the missing
            // view by its layout id rather than by number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.check;
        TextView check = ViewBindings.findChildViewById(rootView, id);
        if (check == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.content_layout;
        // The declared type of each local decides the cast of the generic lookup, so a view of
        // another class under this id throws ClassCastException here instead of in later use.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.course_container;
        FrameLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
        if (courseContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.handle;
        LinearLayout handle = ViewBindings.findChildViewById(rootView, id);
        if (handle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.hide;
        ImageView hide = ViewBindings.findChildViewById(rootView, id);
        if (hide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.list;
        // list is found by id only; its adapter and layout manager are not set here.
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.next;
        TextView next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.primary_mask;
        TransparentCenterView primaryMask = ViewBindings.findChildViewById(rootView, id);
        if (primaryMask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.redo;
        TextView redo = ViewBindings.findChildViewById(rootView, id);
        if (redo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // result_container is a LinearLayout while secondary_content below is a ConstraintLayout,
        // so changing either container's class in the layout needs the matching field type changed
        // too.
        id = R.id.result_container;
        LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
        if (resultContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.secondary_content;
        ConstraintLayout secondaryContent = ViewBindings.findChildViewById(rootView, id);
        if (secondaryContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.state;
        ImageView state = ViewBindings.findChildViewById(rootView, id);
        if (state == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.translate;
        TextView translate = ViewBindings.findChildViewById(rootView, id);
        if (translate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast is unchecked until this point: bind must get the FrameLayout inflated from
        // fragment_course, or ClassCastException is thrown even after all seventeen lookups
        // succeed.
        return new FragmentCourseBinding((FrameLayout) rootView, aiThinkingMask, check, close, contentLayout, courseContainer, handle, hide, list, name, next, primaryMask, progress, redo, resultContainer, secondaryContent, state, translate);
    }
}
