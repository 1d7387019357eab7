/*
 * Missing from the first commit; written from its callers. R8-merged error callback chosen by
 * kind. Kinds 15 and 16 are the review tab's (ReviewFragment.fetchReviews / loadReviewDetail):
 * they get the failure (a Throwable from ErrorHandler, or null from ReplyDataSplitter when a reply carries no
 * data), print it and show the network-error toast. Other kinds belong to their callers' parts.
 */
package unnamed;

import com.cyraren.archaism.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkErrorToast implements Function1 {
    public final int kind;

    public NetworkErrorToast(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        switch (this.kind) {
            case 15:
            case 16:
                if (failure instanceof Throwable) {
                    ((Throwable) failure).printStackTrace();
                }
                MessageToaster.show(R.string.error_network);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NetworkErrorToast kind " + this.kind + " not written yet");
        }
    }
}
