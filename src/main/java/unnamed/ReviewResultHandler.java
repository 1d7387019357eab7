/*
 * Missing from the first commit; written from its callers (ExerciseActionLambda 0,
 * ReviewExerciseFragment.loadReviewSummary). The success handler (RequestCallbacks.onError) of the
 * request for a review round's statistics (review/statistics/{roundId}): kind 0 keeps the reply's
 * ReviewSummaryResponse on the view model (reviewSummary, so it is not requested again) and hands
 * it to onLoaded; a reply without data goes to onFailure.
 */
package unnamed;

import com.cyraren.archaism.data.ReviewSummaryResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewResultHandler implements Function1 {
    public final ExerciseViewModel viewModel;
    public final Function1 onLoaded;
    public final Function0 onFailure;
    public final int kind;

    public ReviewResultHandler(ExerciseViewModel viewModel, Function1 onLoaded, Function0 onFailure, int kind) {
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        Object data = reply instanceof HttpResult ? ((HttpResult) reply).getData() : null;
        if (data instanceof ReviewSummaryResponse) {
            this.viewModel.reviewSummary = (ReviewSummaryResponse) data;
            this.onLoaded.invoke(data);
        } else {
            this.onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
