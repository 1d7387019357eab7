/*
 * Binds the contrast heading item layout to a holder of its root and text view. inflate always
 * inflates without attaching, adds the view to the parent itself only when attachToParent is true,
 * and then checks that the text child exists.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class ContrastHeadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public static ContrastHeadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_appreciation_extend_contrast_heading, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
        if (textView != null) {
            return new ContrastHeadingBinding((ConstraintLayout) inflate, textView);
        }
        // The message names the missing id; null is returned if ErrorUtils.fail returns.
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text)));
        return null;
    }

    public ContrastHeadingBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
