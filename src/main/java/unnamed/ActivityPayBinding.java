/*
 * View binding for layout activity_pay.xml (plain view-binding form: the root only; PayActivity
 * puts its PurchaseFragment into the container).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

/**
 * Binds only the FrameLayout root of activity_pay; there are no child fields, and bind relies on
 * the cast alone.
 */
public final class ActivityPayBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityPayBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attachment, so the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the root by hand afterwards; parent still
        // lets the root's layout params be generated. Passing attachToParent true requires a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPayBinding bind(View rootView) {
        // A root of any other view type throws ClassCastException here.
        return new ActivityPayBinding((FrameLayout) rootView);
    }
}
