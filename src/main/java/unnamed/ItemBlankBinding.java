/*
 * View binding for layout item_blank.xml, one answer row of a fill-in question: the number label
 * and the input (plain view-binding form). The panels name it KeywordItemBinding in places.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

public final class ItemBlankBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;
    public final TextView indexLabel;

    public ItemBlankBinding(ConstraintLayout root, EditText input, TextView indexLabel) {
        this.root = root;
        this.input = input;
        this.indexLabel = indexLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and never attaches, so the row's root layout params from the xml are
     * not applied until a container adds it.
     */
    public static ItemBlankBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_blank, null, false));
    }

    public static ItemBlankBinding bind(View view) {
        // id always holds the view currently being looked for, so the single throw at the end
        // names whichever lookup failed: edit first, then index.
        int id = R.id.edit;
        EditText input = ViewBindings.findChildViewById(view, id);
        if (input != null) {
            id = R.id.index;
            TextView indexLabel = ViewBindings.findChildViewById(view, id);
            if (indexLabel != null) {
                // Reached only when both views were found; the cast assumes the layout's root is a
                // ConstraintLayout.
                return new ItemBlankBinding((ConstraintLayout) view, input, indexLabel);
            }
        }
        // Also reached when edit is missing, in which case the index lookup is never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
