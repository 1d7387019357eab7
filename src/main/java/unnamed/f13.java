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

public final class f13 implements Function1 {
    public final int kind;

    public f13(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object data) {
        switch (this.kind) {
            case 27:
                Analytics.reviewMixed.setValue((ReviewMixedResponse) data);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("f13 kind " + this.kind + " not written yet");
        }
    }
}
