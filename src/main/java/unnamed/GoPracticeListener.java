/*
 * Missing from the first commit; written from its caller (LambdaContinuation label 9): the review
 * tab's button when questions are due ("去做题"). It loads the round of the card it was bound with
 * (ReviewFragment.loadReviewDetail), which then starts the exercises.
 */
package unnamed;

import com.cyraren.archaism.data.ReviewMixedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoPracticeListener implements Function1 {
    public final ReviewFragment fragment;
    public final ReviewMixedResponse response;

    public GoPracticeListener(ReviewFragment fragment, ReviewMixedResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public Object invoke(Object view) {
        this.fragment.loadReviewDetail(this.response);
        return Unit.INSTANCE;
    }
}
