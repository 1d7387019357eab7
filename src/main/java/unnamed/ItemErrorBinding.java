/*
 * Missing from the first commit; written from its callers (ResultBindingAction 20 through
 * ErrorItemBinder, SimpleItemBinder 9-11, inflated by ErrorNotebookItemFilter): one row of a
 * mistake list (error notebook, study-history summary) in the plain view-binding form over
 * item_error_notebook: the question (or sentence, line) text and a detail line under it.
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

public final class ItemErrorBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView detail;

    public ItemErrorBinding(LinearLayout root, TextView title, TextView detail) {
        this.root = root;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_error_notebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemErrorBinding bind(View view) {
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.detail;
            TextView detail = (TextView) ViewBindings.findChildViewById(view, id);
            if (detail != null) {
                return new ItemErrorBinding((LinearLayout) view, title, detail);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
