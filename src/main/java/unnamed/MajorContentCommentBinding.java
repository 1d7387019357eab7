/*
 * View binding for layout item_major_content_comment.xml (plain view-binding form: the views its callers use).
 * Comment row of the major question content list (MajorContentCommentInflater; ResultBindingAction 14, 22); layout written.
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
 * Holds the comment row's root layout and its one text view. The constructor takes the views as
 * given; only bind checks that they exist.
 */
public final class MajorContentCommentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;

    public MajorContentCommentBinding(ConstraintLayout rootView, TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the row's layout params are not resolved
     * against a parent.
     */
    public static MajorContentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MajorContentCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means bind always gets the row's own
        // root, never the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.item_major_content_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for the content id and throws a NullPointerException naming
     * that resource if it is absent. A layout without that view therefore fails here, not at a
     * later use; the cast requires a ConstraintLayout root.
     */
    public static MajorContentCommentBinding bind(View rootView) {
        TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
        }
        return new MajorContentCommentBinding((ConstraintLayout) rootView, content);
    }
}
