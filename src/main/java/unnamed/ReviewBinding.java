/*
 * View binding for layout fragment_review.xml (plain view-binding form: the views its callers use).
 * Built by ReviewFragmentFactory (kind 0) in its constructor order. The review card's texts are
 * read under two names each by their callers: wordsTitleText/summaryText (review_words_title) and
 * reviewButton/actionButton (review_btn); divider is the optional review_space.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ReviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView reviewButton;
    public final TextView actionButton;
    public final TextView infoText;
    public final ImageView leafImage;
    public final View content;
    public final NestedScrollView scrollView;
    public final Space divider;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final ConstraintRootBinding emptyState;
    public final TextView wordsTitleText;
    public final TextView summaryText;
    public final ConstraintLayout header;

    public ReviewBinding(ConstraintLayout root, TextView reviewButton, TextView infoText, ImageView leafImage, View content, NestedScrollView scrollView, Space divider, TextView titleText, RecyclerView recyclerView, ConstraintRootBinding emptyState, TextView wordsTitleText, ConstraintLayout header) {
        this.root = root;
        this.reviewButton = reviewButton;
        this.actionButton = reviewButton;
        this.infoText = infoText;
        this.leafImage = leafImage;
        this.content = content;
        this.scrollView = scrollView;
        this.divider = divider;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.wordsTitleText = wordsTitleText;
        this.summaryText = wordsTitleText;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
