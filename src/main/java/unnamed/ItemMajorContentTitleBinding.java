/*
 * View binding for layout item_major_content_title.xml (plain view-binding form: the views its callers use).
 * Title row of the major question content list (MajorContentTitleInflater; ResultBindingAction 12, 21); layout written.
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

public final class ItemMajorContentTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    public ItemMajorContentTitleBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the title row with no parent, so xml layout params of the root are not applied until
     * the row is placed in a container.
     */
    public static ItemMajorContentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMajorContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but never attached there; the addView
        // below does the attaching only when asked, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_major_content_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks for R.id.title under the root; when it is absent a NullPointerException with that id's
     * resource name is thrown instead of returning a binding.
     */
    public static ItemMajorContentTitleBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // Only reached with the title found; the cast assumes the root view is a ConstraintLayout.
        return new ItemMajorContentTitleBinding((ConstraintLayout) rootView, title);
    }
}
