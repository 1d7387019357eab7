/*
 * View binding of item_keyword.xml, the keyword chip (a word and its explanation) that the
 * article, segment, appreciation and summary views add to their keyword rows themselves.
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

public final class KeywordItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView word;
    public final TextView definition;
    /** word and definition as the study-history summary reads them (CallbackDispatcher 1). */
    public final TextView wordText;
    public final TextView translationText;

    public KeywordItemBinding(LinearLayout root, TextView word, TextView definition) {
        this.root = root;
        this.word = word;
        this.definition = definition;
        this.wordText = word;
        this.translationText = definition;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /** Inflated against the row for its layout parameters, not attached: the callers add the root. */
    public static KeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static KeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeywordItemBinding bind(View rootView) {
        int id = R.id.word;
        TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (word != null) {
            id = R.id.definition;
            TextView definition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (definition != null) {
                return new KeywordItemBinding((LinearLayout) rootView, word, definition);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
