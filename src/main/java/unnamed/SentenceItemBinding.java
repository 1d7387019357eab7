/*
 * Inflates the sentence list item and binds its root layout together with its text and translate
 * text views. inflate builds the binding only when both children are found, and getRoot returns
 * the layout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SentenceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final TextView translate;

    public SentenceItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.text = textView;
        this.translate = textView2;
    }

    public static SentenceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false and the row is added by hand when z is true, so the inflated row,
        // not the parent, is what gets cast to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.item_sentence, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being searched, so the report names the first view found missing.
        int i = R.id.text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
        if (textView != null) {
            i = R.id.translate;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.translate);
            if (textView2 != null) {
                return new SentenceItemBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
