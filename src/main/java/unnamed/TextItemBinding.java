/*
 * View binding for layout item_card_guide_title.xml (plain view-binding form: the views its callers use).
 * Row of a card page's guide title (CardGuideTitle: TextItemBinder, ExamSpec); layout written (missing from the first commit).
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
 * Wraps a card guide title row, exposing its root layout and single text view. Inflation never
 * attaches through the inflater itself: the root is added to parent only when attachToParent is
 * true, and then bind resolves the text view or throws if the layout does not have one.
 */
public final class TextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public TextItemBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps parent's layout params while attachment happens by hand below;
        // the one-argument overload gives a null parent with attach false.
        View root = inflater.inflate(R.layout.item_card_guide_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextItemBinding bind(View rootView) {
        // This looks up id card_title, the same id the poem title row uses, here in the guide
        // title layout; a missing view throws, naming that id.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.card_title);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_title)));
        }
        return new TextItemBinding((ConstraintLayout) rootView, text);
    }
}
