/*
 * Binds the root ConstraintLayout and content TextView of the item_major_content_author layout.
 * inflate always inflates without attaching and adds the view itself only when attachToParent is
 * true, so viewGroup must be non-null then. After the content child is found the binding is
 * returned; otherwise the failure is reported with the child's resource name.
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

public final class ItemMajorContentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView contentView;

    public ItemMajorContentBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.contentView = textView;
    }

    public static ItemMajorContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_major_content_author, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {

            return new ItemMajorContentBinding((ConstraintLayout) view, textView);
        }

        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
        return null;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
