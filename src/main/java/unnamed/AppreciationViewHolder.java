/*
 * Missing from the first commit; written from its caller (AppreciationHomeFragment's
 * AppreciationAdapter): the view binding of one appreciation row, layout item_appreciation.xml.
 * The card holds the title (looked up by id), the heading, the VIP badge, the "dynasty·author"
 * line, the sentence preview, the status icon, the current-item marker and the tag row.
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
 * Holds the inflated root as card plus seven child views, all required; bind throws rather than
 * build a partial binding, so every field is non-null once an instance exists.
 */
public final class AppreciationViewHolder implements ViewBinding {
    public final View card;
    public final TextView headingText;
    public final View vipBadge;
    public final TextView authorText;
    public final TextView sentenceText;
    public final ImageView statusIcon;
    public final View currentMarker;
    public final LinearLayout tagLayout;

    public AppreciationViewHolder(View card, TextView headingText, View vipBadge, TextView authorText, TextView sentenceText, ImageView statusIcon, View currentMarker, LinearLayout tagLayout) {
        this.card = card;
        this.headingText = headingText;
        this.vipBadge = vipBadge;
        this.authorText = authorText;
        this.sentenceText = sentenceText;
        this.statusIcon = statusIcon;
        this.currentMarker = currentMarker;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getRoot() {
        // card is the row's root view itself, not one of its children.
        return card;
    }

    /**
     * Inflates with attach false so the layout params still come from parent, then adds the view
     * by hand only when attachToParent is true; the fresh root is then handed to bind.
     */
    public static AppreciationViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appreciation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the seven children in a fixed order, each lookup nested under the success of the one
     * before; id is set before each lookup, so it always names the last view tried.
     */
    public static AppreciationViewHolder bind(View root) {
        int id = R.id.heading;
        TextView heading = ViewBindings.findChildViewById(root, id);
        if (heading != null) {
            id = R.id.vip;
            View vip = ViewBindings.findChildViewById(root, id);
            if (vip != null) {
                id = R.id.author;
                TextView author = ViewBindings.findChildViewById(root, id);
                if (author != null) {
                    id = R.id.sentence;
                    TextView sentence = ViewBindings.findChildViewById(root, id);
                    if (sentence != null) {
                        id = R.id.status;
                        ImageView status = ViewBindings.findChildViewById(root, id);
                        if (status != null) {
                            id = R.id.current;
                            View current = ViewBindings.findChildViewById(root, id);
                            if (current != null) {
                                id = R.id.tags;
                                LinearLayout tags = ViewBindings.findChildViewById(root, id);
                                if (tags != null) {
                                    return new AppreciationViewHolder(root, heading, vip, author, sentence, status, current, tags);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; since id still holds the failed view's id,
        // the message names that one, e.g. a layout lacking the status view reports the status
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
