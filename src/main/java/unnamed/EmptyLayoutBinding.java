/*
 * View binding for layout layout_list_empty.xml (plain view-binding form: the views its callers
 * use): a list's empty view. Its text is read as message (MistakeListController) and as emptyText
 * (ErrorNotebookFragment).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final TextView emptyText;
    /** The same text view as StudyHistorySummaryFragment reads it. */
    public final TextView emptyMessage;

    public EmptyLayoutBinding(ConstraintLayout root, TextView emptyText) {
        this.root = root;
        this.message = emptyText;
        this.emptyText = emptyText;
        this.emptyMessage = emptyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cyraren.archaism.R.layout.layout_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyLayoutBinding bind(View view) {
        int id = com.cyraren.archaism.R.id.empty_text;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new EmptyLayoutBinding((ConstraintLayout) view, emptyText);
    }
}
