/*
 * Missing from the first commit; written for the review tab's list (ReviewSectionListSetup): one ReviewSection row in
 * the plain view-binding form over item_review_section: the section's title and its keywords.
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

/**
 * Holds the views of one item_review_section row. When the binding is built by bind, each field
 * has been checked to be non-null.
 */
public final class ItemReviewSectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView keywords;

    public ItemReviewSectionBinding(LinearLayout root, TextView title, TextView keywords) {
        this.root = root;
        this.title = title;
        this.keywords = keywords;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is always inflated unattached, so parent only supplies the root's layout
     * parameters. When attachToParent is true the root is added to parent afterwards, so passing a
     * null parent with true fails at parent.addView.
     */
    public static ItemReviewSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so the exception names the first view that is missing:
     * if title is found but keywords is not, the message holds the keywords resource name. The
     * root must be a LinearLayout or the cast throws ClassCastException.
     */
    public static ItemReviewSectionBinding bind(View view) {
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.keywords;
            TextView keywords = (TextView) ViewBindings.findChildViewById(view, id);
            if (keywords != null) {
                return new ItemReviewSectionBinding((LinearLayout) view, title, keywords);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
