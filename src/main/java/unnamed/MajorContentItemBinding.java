/*
 * inflate inflates the layout and attaches it to parent when asked. It then finds the required
 * content TextView and wraps it with the root, and a missing content view is reported by resource
 * name through Errors.fail.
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

// View binding for item_major_content_sentence: a root ConstraintLayout holding the content TextView.
public final class MajorContentItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView content;

    public MajorContentItemBinding(ConstraintLayout constraint, TextView content) {
        this.root = constraint;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static MajorContentItemBinding inflate(LayoutInflater infl, ViewGroup parent, boolean z) {
        // The layout is inflated unattached and added by hand when z is true, so it is attached
        // before content is checked; parent must be non-null whenever z is true.
        View view = infl.inflate(R.layout.item_major_content_sentence, parent, false);

        if (z) {
            parent.addView(view);
        }
        TextView content = (TextView)ViewBindings.findChildViewById(view, R.id.content);

        if (content == null) {
            Errors.fail(
                    "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.content)
                    )
            );
            // null is returned only if Errors.fail returns normally.
            return null;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after content has
        // been found.
        return new MajorContentItemBinding((ConstraintLayout)view, content);
    }
}
