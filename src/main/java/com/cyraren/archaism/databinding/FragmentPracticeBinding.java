/*
 * View binding for layout fragment_practice.xml (plain view-binding form: the views its callers use).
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
 * Binding for fragment_practice with two TextView fields. Both are checked by bind before
 * construction.
 */
public final class FragmentPracticeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView customPracticeBtn;
    public final TextView realPracticeBtn;

    /**
     * Assigns the three references without checks; bind is the path that guarantees they are
     * present.
     */
    public FragmentPracticeBinding(ConstraintLayout rootView, TextView customPracticeBtn, TextView realPracticeBtn) {
        this.rootView = rootView;
        this.customPracticeBtn = customPracticeBtn;
        this.realPracticeBtn = realPracticeBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPracticeBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. The root is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * custom_practice_btn is looked up before real_practice_btn, so when both are missing the
     * error names custom_practice_btn only.
     */
    public static FragmentPracticeBinding bind(View rootView) {
        int id;
        id = R.id.custom_practice_btn;
        TextView customPracticeBtn = ViewBindings.findChildViewById(rootView, id);
        if (customPracticeBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.real_practice_btn;
        TextView realPracticeBtn = ViewBindings.findChildViewById(rootView, id);
        if (realPracticeBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException here after both lookups pass.
        return new FragmentPracticeBinding((ConstraintLayout) rootView, customPracticeBtn, realPracticeBtn);
    }
}
