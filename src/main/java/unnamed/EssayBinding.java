/*
 * View binding for layout exercise_essay.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.FlowLayout;

/**
 * Holds the essay panel's views as final references, set once by the constructor; nothing here
 * looks views up or checks them for null.
 */
public final class EssayBinding implements ViewBinding {
    public final View root;
    public final TextView content;
    public final EditText edit;
    public final TextView editHint;
    /**
     * EssayClickListener kind 2 flips this view's selected state, and hintText is VISIBLE while it
     * is selected and GONE otherwise.
     */
    public final TextView hint;
    public final TextView hintText;
    public final TextView lookup;
    public final TextView lookupMajor;
    public final TextView quickInput;
    public final FlowLayout quickInputFlow;
    public final TextView relativeNext;
    public final TextView relativePrev;
    public final TextView title;

    /**
     * Ten of the parameters after root are TextViews, so two passed in the wrong order still
     * compile but wire up the wrong views; arguments must follow the field order.
     */
    public EssayBinding(View root, TextView content, EditText edit, TextView editHint, TextView hint, TextView hintText, TextView lookup, TextView lookupMajor, TextView quickInput, FlowLayout quickInputFlow, TextView relativeNext, TextView relativePrev, TextView title) {
        this.root = root;
        this.content = content;
        this.edit = edit;
        this.editHint = editHint;
        this.hint = hint;
        this.hintText = hintText;
        this.lookup = lookup;
        this.lookupMajor = lookupMajor;
        this.quickInput = quickInput;
        this.quickInputFlow = quickInputFlow;
        this.relativeNext = relativeNext;
        this.relativePrev = relativePrev;
        this.title = title;
    }

    /**
     * Returns the root given to the constructor, typed only as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
