/*
 * Missing from the first commit; written from its callers. R8-merged result callback chosen by
 * kind. Kind 27 (ReviewFragment.fetchReviews) publishes the round card of review/mixed/new on
 * Analytics.reviewMixed, which the review tab collects and its round button reads. Other kinds
 * belong to their callers' parts.
 */
package unnamed;

import com.cyraren.archaism.data.ReviewMixedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewMixedPublisher implements Function1 {
    public final int kind;

    public ReviewMixedPublisher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object data) {
        switch (this.kind) {
            case 27:
                Analytics.reviewMixed.setValue((ReviewMixedResponse) data);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReviewMixedPublisher kind " + this.kind + " not written yet");
        }
    }
}
