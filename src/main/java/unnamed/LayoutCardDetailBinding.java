/*
 * View binding for layout layout_card_detail.xml (plain view-binding form: the views its callers use).
 * Rows of a poem card's detail (PoemDetailDelegate): title line, quote rows, analysis, more button.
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

/**
 * Binds five required child views under a LinearLayout root.
 */
public final class LayoutCardDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    /**
     * Typed as LinearLayout, so callers can add child views to it directly as a ViewGroup.
     */
    public final LinearLayout quoteContainer;
    public final TextView analysisTitle;
    public final TextView analysis;
    public final TextView moreButton;

    public LayoutCardDetailBinding(LinearLayout root, TextView title, LinearLayout quoteContainer, TextView analysisTitle, TextView analysis, TextView moreButton) {
        this.root = root;
        this.title = title;
        this.quoteContainer = quoteContainer;
        this.analysisTitle = analysisTitle;
        this.analysis = analysis;
        this.moreButton = moreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes produce no
     * layout parameters until it is added to a container.
     */
    public static LayoutCardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. The root is added to parent only
     * when attachToParent is true, and parent must then be non-null.
     */
    public static LayoutCardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check uses its own id constant in the message instead of a shared id variable, so the
     * name reported is always the one just looked up. Checks run title, quote_container,
     * analysis_title, analysis, more, and stop at the first miss.
     */
    public static LayoutCardDetailBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        LinearLayout quoteContainer = ViewBindings.findChildViewById(rootView, R.id.quote_container);
        if (quoteContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.quote_container)));
        }
        TextView analysisTitle = ViewBindings.findChildViewById(rootView, R.id.analysis_title);
        if (analysisTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.analysis_title)));
        }
        TextView analysis = ViewBindings.findChildViewById(rootView, R.id.analysis);
        if (analysis == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.analysis)));
        }
        // The view under R.id.more becomes moreButton. It is cast as a TextView, so a Button in
        // the layout also passes, since Button extends TextView.
        TextView moreButton = ViewBindings.findChildViewById(rootView, R.id.more);
        if (moreButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more)));
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new LayoutCardDetailBinding((LinearLayout) rootView, title, quoteContainer, analysisTitle, analysis, moreButton);
    }
}
