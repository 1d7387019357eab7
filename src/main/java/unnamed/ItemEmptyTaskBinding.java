/*
 * View binding for layout item_study_home_empty_task.xml (plain view-binding form: the views its callers use).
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

public final class ItemEmptyTaskBinding implements ViewBinding {
    /**
     * Unlike the other fields the root is private, so getRoot is the only way out to it.
     */
    private final LinearLayout rootView;
    public final TextView emptyTitle;

    public ItemEmptyTaskBinding(LinearLayout rootView, TextView emptyTitle) {
        this.rootView = rootView;
        this.emptyTitle = emptyTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params to the inflated root; when attachToParent is true the
     * row is added by hand, which needs a non-null parent.
     */
    public static ItemEmptyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_home_empty_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: a root without R.id.empty_title throws a NullPointerException carrying that id's
     * resource name instead of building a binding.
     */
    public static ItemEmptyTaskBinding bind(View rootView) {
        int id;
        id = R.id.empty_title;
        TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a LinearLayout.
        return new ItemEmptyTaskBinding((LinearLayout) rootView, emptyTitle);
    }
}
