/*
 * View binding for layout fragment_login.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.TouchableSpanTextView;

/**
 * Holds the views of fragment_login that bind finds under one ConstraintLayout root. bind checks
 * all eight child views for null before the constructor runs, so fields set through bind are never
 * null.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns the typed ConstraintLayout so
     * callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final EditText phoneInput;
    public final EditText captchaInput;
    public final TextView sendCaptchaButton;
    public final TextView loginButton;
    /**
     * Filled from R.id.title rather than an id matching the field name. Likewise agreementToggle
     * comes from privacy_check and agreementText from privacy_tip, so search by id when renaming
     * views in the layout.
     */
    public final TextView extraActionText;
    public final ImageView agreementToggle;
    public final TouchableSpanTextView agreementText;

    /**
     * Stores the references as given, with no checks; only bind ensures each one is non-null.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, ImageView backButton, EditText phoneInput, EditText captchaInput, TextView sendCaptchaButton, TextView loginButton, TextView extraActionText, ImageView agreementToggle, TouchableSpanTextView agreementText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.captchaInput = captchaInput;
        this.sendCaptchaButton = sendCaptchaButton;
        this.loginButton = loginButton;
        this.extraActionText = extraActionText;
        this.agreementToggle = agreementToggle;
        this.agreementText = agreementText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the root is inflated without parent
        // layout params and is not added to any view group.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent still supplies layout params, then adds the
     * root by hand only when attachToParent is true. Passing true with a null parent fails at
     * addView with a NullPointerException.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eight child ids in field order and throws at the first one missing. The message
     * carries the full resource name, so a layout lacking both back and login reports only back.
     */
    public static FragmentLoginBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that the error message names the exact id that
        // failed.
        id = R.id.back;
        // findChildViewById is generic, so a view of another class under this id throws
        // ClassCastException at this assignment, not at the null check below.
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phone_edit;
        EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.captcha_edit;
        EditText captchaInput = ViewBindings.findChildViewById(rootView, id);
        if (captchaInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.captcha_get;
        TextView sendCaptchaButton = ViewBindings.findChildViewById(rootView, id);
        if (sendCaptchaButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.login;
        TextView loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title;
        TextView extraActionText = ViewBindings.findChildViewById(rootView, id);
        if (extraActionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.privacy_check;
        ImageView agreementToggle = ViewBindings.findChildViewById(rootView, id);
        if (agreementToggle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.privacy_tip;
        TouchableSpanTextView agreementText = ViewBindings.findChildViewById(rootView, id);
        if (agreementText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
        // when every child id was found.
        return new FragmentLoginBinding((ConstraintLayout) rootView, backButton, phoneInput, captchaInput, sendCaptchaButton, loginButton, extraActionText, agreementToggle, agreementText);
    }
}
