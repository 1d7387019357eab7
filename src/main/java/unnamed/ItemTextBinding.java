/*
 * View binding for layout item_text.xml (plain view-binding form: the views its callers use).
 * A text row (ResultBindingAction 1, 18, 19; MistakeReviewFragment's String rows).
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

/**
 * Binds a single text view inside a ConstraintLayout root.
 */
public final class ItemTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public ItemTextBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent to build them from, the root's own
     * layout_ attributes are not turned into layout parameters, and the container it is later
     * added to decides them.
     */
    public static ItemTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; the single text view is cast at assignment and must
     * exist, or the exception names R.id.text.
     */
    public static ItemTextBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new ItemTextBinding((ConstraintLayout) rootView, text);
    }
}
