/*
 * Inflates the item_poetic_line layout and binds its root ConstraintLayout and the TextView with
 * id content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoeticLineItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView contentView;

    public static PoeticLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is added by hand only when attachToParent
        // is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_poetic_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView content = (TextView) ViewBindings.findChildViewById(root, R.id.content);
        if (content != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new PoeticLineItemBinding((ConstraintLayout) root, content);
        }

        // Reached only when the content view is absent. The null return is what callers get if
        // ErrorUtil.fail returns normally.
        ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public PoeticLineItemBinding(ConstraintLayout rootView, TextView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }
}
