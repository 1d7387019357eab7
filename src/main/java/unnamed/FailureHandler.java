/*
 * Success handler of a card request (the slot RequestCallbacks.onError holds): hands the loaded
 * card to the card page callback. kind 0: AppreciationViewModel.fetchCard (an
 * AppreciationCardResponse); other kinds belong to their callers (LessonPracticeViewModel: 1).
 */
package unnamed;

import com.cyraren.archaism.data.AppreciationCardResponse;
import com.cyraren.archaism.data.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureHandler implements Function1 {
    public final Function1 onSuccess;
    public final ProviderFactory2 scheduler;
    public final int kind;

    public FailureHandler(Function1 onSuccess, ProviderFactory2 scheduler, int kind) {
        this.onSuccess = onSuccess;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A reply without a card ends the request like a failure: the scheduler runs.
                Card card = obj instanceof AppreciationCardResponse ? ((AppreciationCardResponse) obj).getCard() : null;
                if (card == null) {
                    this.scheduler.invoke();
                } else {
                    this.onSuccess.invoke(card);
                }
                return Unit.INSTANCE;
            }
            default:
                this.onSuccess.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
