/*
 * Receives an HTTP result, takes its required data as a MajorQuestionInfoResponse and hands it to
 * the mistake review fragment, together with the target type, target value and start position
 * captured at construction.
 */
package unnamed;

import com.cyraren.archaism.data.MajorQuestionInfoResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MajorQuestionCallback implements Function1 {
    public final Integer startPosition;
    public final int targetType;
    public final long targetValue;
    public final MistakeReviewFragment fragment;

    public MajorQuestionCallback(MistakeReviewFragment mistakeReviewFragment, int i, long j, Integer num) {
        this.fragment = mistakeReviewFragment;
        this.targetType = i;
        this.targetValue = j;
        this.startPosition = num;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpResult result = (HttpResult) obj;
        // The two trailing arguments are always true when called from this callback.
        this.fragment.applyMajorQuestionInfo((MajorQuestionInfoResponse) result.getData(), this.targetType, this.targetValue, this.startPosition, true, true);
        return Unit.INSTANCE;
    }
}
