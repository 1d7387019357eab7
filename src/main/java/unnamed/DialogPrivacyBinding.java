/*
 * View binding for layout dialog_privacy.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the dialog_privacy layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds the description and the two button texts by id and throws at once if any is
 * absent. A returned binding therefore has all four fields non-null.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final TextView firstButton;
    public final TextView secondButton;

    public DialogPrivacyBinding(ConstraintLayout root, TextView description, TextView firstButton, TextView secondButton) {
        this.root = root;
        this.description = description;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to the parent below only when asked;
        // with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPrivacyBinding bind(View rootView) {
        // Each failed lookup puts the resource name of the absent id in the exception, so a layout
        // edit that drops or renames one of these views fails here on the first bind rather than
        // later at a click.
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.description)));
        }
        TextView firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
        }
        TextView secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
        }
        // The root is cast to ConstraintLayout, so a layout whose top view is another type throws
        // ClassCastException here.
        return new DialogPrivacyBinding((ConstraintLayout) rootView, description, firstButton, secondButton);
    }
}
