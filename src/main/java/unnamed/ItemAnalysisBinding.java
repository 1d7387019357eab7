/*
 * View binding for layout item_analysis.xml (plain view-binding form: the views its callers use).
 * Analysis text row (ResultBindingAction 2, 5; nothing builds these rows); layout written.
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

public final class ItemAnalysisBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public ItemAnalysisBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent and no attaching, so the root's layout params from the xml are
     * dropped until some container adds the row.
     */
    public static ItemAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below, so attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up R.id.text under the given root and throws a NullPointerException naming the id's
     * resource name when it is absent; the cast assumes the root is a ConstraintLayout.
     */
    public static ItemAnalysisBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new ItemAnalysisBinding((ConstraintLayout) rootView, text);
    }
}
