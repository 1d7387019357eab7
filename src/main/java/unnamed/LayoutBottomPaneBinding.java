/*
 * View binding for layout layout_bottom_pane.xml (plain view-binding form: the views its callers
 * use). The mistake page's split pane on tablets (MistakeReviewFragment.showBottomState): a title
 * and a close image over the content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds the pane's root, its close image and its title. bind requires both child views.
 */
public final class LayoutBottomPaneBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView titleText;

    public LayoutBottomPaneBinding(LinearLayout root, ImageView closeButton, TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and without attaching, so the root's layout_ attributes produce
     * no layout parameters until the root is added somewhere.
     */
    public static LayoutBottomPaneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; the root is added to parent only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static LayoutBottomPaneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bottom_pane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup under R.id.close becomes closeButton and the one under R.id.title becomes
     * titleText. close is checked first, so if both are missing the message names close.
     */
    public static LayoutBottomPaneBinding bind(View rootView) {
        int id = R.id.close;
        // The generic result is cast to ImageView here; any other view type under close throws
        // ClassCastException.
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new LayoutBottomPaneBinding((LinearLayout) rootView, closeButton, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
