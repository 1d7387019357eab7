/*
 * Missing from the first commit; written from its caller (AppreciationHomeFragment's
 * AppreciationAdapter): one tag chip of an appreciation row, layout item_appreciation_tag_chip.xml
 * (a ConstraintLayout holding the text). inflate(inflater, parent) does not attach; the caller
 * adds the root itself.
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

public final class TagItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public TagItemBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_appreciation_tag_chip, parent, false);
        TextView text = ViewBindings.findChildViewById(root, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text));
        }
        return new TagItemBinding((ConstraintLayout) root, text);
    }
}
