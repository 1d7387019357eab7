/*
 * View binding for layout item_parent_binding_feature.xml (plain view-binding form: the views its
 * callers use): one row of the parent-binding invitation, whose title the activity sets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

public final class ParentBindingFeatureItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;

    public ParentBindingFeatureItemBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the row layout and binds it in one step; when attachToParent is true, parent must
     * be non-null because addView is called on it.
     */
    public static ParentBindingFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand still applies the parent's
        // layout params, yet returns the row itself rather than the parent, which bind needs for
        // its cast.
        View root = inflater.inflate(R.layout.item_parent_binding_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ParentBindingInviteBinding also calls this on each included feature row; rootView must be a
     * LinearLayout or the final cast throws ClassCastException.
     */
    public static ParentBindingFeatureItemBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            // A missing title fails at once, naming the id's resource, instead of surfacing later
            // as a null dereference.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ParentBindingFeatureItemBinding((LinearLayout) rootView, title);
    }
}
