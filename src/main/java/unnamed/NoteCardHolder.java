/*
 * View binding for layout item_card_appreciation_title.xml (plain view-binding form: the views its callers use).
 * Row of a card page's AppreciationCardEntry (ItemBinder, AppreciationSpec); layout written (missing from the first commit).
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
 * Wraps one inflated title row and its single TextView; the inflate overloads build the tree from
 * the layout, then bind finds the card_title view and pairs it with the root.
 */
public final class NoteCardHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public NoteCardHolder(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and stays unattached.
     */
    public static NoteCardHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoteCardHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params; attaching happens in the next
        // step, so attachToParent true with a null parent ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_card_appreciation_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoteCardHolder bind(View rootView) {
        // The field textView is the view with id card_title.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.card_title);
        // A layout without card_title fails here, naming the missing resource in the message.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_title)));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new NoteCardHolder((ConstraintLayout) rootView, textView);
    }
}
