/*
 * Lazy factories for a review fragment. Type 0 inflates the review layout and binds its views into
 * a ReviewBinding, checking each required view in a fixed order. Any other type wraps a property
 * reference to the fragment's padItemScale. Only the calling fragment is kept, and each invoke
 * builds a new result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class ReviewFragmentFactory implements Function0 {
    public final ReviewFragment fragment;
    public final int type;

    public ReviewFragmentFactory(ReviewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int startPosition = ReviewFragment.START_POSITION;
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                ReviewBinding binding = null;
                // The layout is inflated without a parent, so the returned root is the layout's
                // own top view; the cast to ConstraintLayout below assumes this.
                View root = inflater.inflate(R.layout.fragment_review, null, false);
                // missingId always holds the id currently being checked, so when a required lookup
                // fails, the error message names that view.
                int missingId = R.id.review_btn;
                TextView reviewButton = (TextView) ViewBindings.findChildViewById(root, R.id.review_btn);
                if (reviewButton != null) {
                    missingId = R.id.review_info;
                    TextView reviewInfo = (TextView) ViewBindings.findChildViewById(root, R.id.review_info);
                    if (reviewInfo != null) {
                        // review_leaf, review_scroll, review_space, title and top_bar are looked
                        // up without a null check and may be null in the binding.
                        ImageView reviewLeaf = (ImageView) ViewBindings.findChildViewById(root, R.id.review_leaf);
                        missingId = R.id.review_panel;
                        View reviewPanel = ViewBindings.findChildViewById(root, R.id.review_panel);
                        if (reviewPanel != null) {
                            NestedScrollView reviewScroll = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.review_scroll);
                            Space reviewSpace = (Space) ViewBindings.findChildViewById(root, R.id.review_space);
                            missingId = R.id.review_title;
                            TextView reviewTitle = (TextView) ViewBindings.findChildViewById(root, R.id.review_title);
                            if (reviewTitle != null) {
                                missingId = R.id.review_words;
                                RecyclerView reviewWords = (RecyclerView) ViewBindings.findChildViewById(root, R.id.review_words);
                                if (reviewWords != null) {
                                    missingId = R.id.review_words_empty;
                                    View reviewWordsEmpty = ViewBindings.findChildViewById(root, R.id.review_words_empty);
                                    if (reviewWordsEmpty != null) {
                                        // The empty-state view gets its own binding, created with
                                        // 2 as its second argument.
                                        ConstraintRootBinding emptyBinding = new ConstraintRootBinding((ConstraintLayout) reviewWordsEmpty, 2);
                                        missingId = R.id.review_words_title;
                                        TextView reviewWordsTitle = (TextView) ViewBindings.findChildViewById(root, R.id.review_words_title);
                                        if (reviewWordsTitle != null) {
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                            ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.top_bar);
                                            return new ReviewBinding((ConstraintLayout) root, reviewButton, reviewInfo, reviewLeaf, reviewPanel, reviewScroll, reviewSpace, reviewTitle, reviewWords, emptyBinding, reviewWordsTitle, topBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing; for example, without review_title
                // the message ends with that view's full resource name.
                Preconditions.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                // binding is still null at this point, so null is returned if fail does not throw.
                return binding;
            }
            default: {
                int startPosition = ReviewFragment.START_POSITION;
                // Builds a zero-argument reference to padItemScale with the getter signature
                // "padItemScale()F" and hands it to PropertyWrapper.
                return new PropertyReference0Impl(this.fragment, ReviewFragment.class, "padItemScale", "padItemScale()F", 0);
            }
        }
    }
}
