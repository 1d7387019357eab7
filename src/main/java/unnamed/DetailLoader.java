/*
 * Success handler of a detail request (the slot RequestCallbacks.onError holds): hands the loaded
 * data to onResult. kind 0: AppreciationViewModel.fetchCard(vm, id, f) (an AppreciationResponse);
 * other kinds belong to their callers (QuestionDetailSetup 1, ReadAloudView 2,
 * LessonPracticeViewModel 3).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailLoader implements Function1 {
    public final Function1 onResult;
    public final Object fallback;
    public final int kind;

    public DetailLoader(Function1 onResult, Object fallback, int kind) {
        this.onResult = onResult;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The reply is the HttpResult envelope; the card handlers read its AppreciationResponse.
                this.onResult.invoke(((com.cyraren.archaism.utils.net.HttpResult) obj).getData());
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
