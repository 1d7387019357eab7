/*
 * View binding for layout item_major_content_name.xml (plain view-binding form: the views its callers use).
 * Name row of the major question content list (MajorContentBindingInflater; ResultBindingAction 13, 25, 28); layout written.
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
 * Wraps one inflated row and its single name TextView; both inflate overloads build the view tree
 * from the layout and end in bind, which finds the text view and pairs it with the root.
 */
public final class MajorContentNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView name;

    public MajorContentNameBinding(ConstraintLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static MajorContentNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MajorContentNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the parent only supplies layout params, and addView
        // attaches afterwards, so a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_major_content_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MajorContentNameBinding bind(View rootView) {
        TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
        // A layout lacking the name view fails at bind time, with the resource name of the missing
        // id in the message.
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
        }
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        return new MajorContentNameBinding((ConstraintLayout) rootView, name);
    }
}
