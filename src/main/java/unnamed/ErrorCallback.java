/*
 * One-argument callbacks chosen by kind. Kind 4 (MainThreadNotifyList's default, which no caller
 * takes) has no case.
 * Kind 8 is the startup-timing callback AppInitializer stores in StartupTiming.
 * Kinds 20 and 21 are the result and error callbacks of MainActivity's review-count request on
 * resume: 20 hands the count to Analytics.statusFlow (the review tab's unread badge, shown by
 * ActivityFlowCollector 1); a failure (21) leaves the badge as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
                return Unit.INSTANCE;
            case 20:
                // The review count reaches MainActivity's badge through Analytics.statusFlow.
                com.cyraren.archaism.data.ReviewCountResponse reply = (com.cyraren.archaism.data.ReviewCountResponse) ((com.cyraren.archaism.utils.net.HttpResult) arg).getData();
                Analytics.statusFlow.setValue(reply != null ? reply.getCount() : 0);
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 15:
                // ReadAloudView: the read-aloud result was saved; nothing more to show.
                return Unit.INSTANCE;
            case 11:
                // Failures of requests whose callers act only on success: 11 AppreciationViewModel
                // .syncProgress, 12 the appreciation list's statistics, 14 LessonViewModel's
                // progress report, 17 LessonPracticeViewModel.saveProgress, 26 the recitation's
                // progress reset. The failure is only printed.
            case 12:
            case 14:
            case 17:
            case 26:
                ((Throwable) arg).printStackTrace();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ErrorCallback kind " + this.kind + " not written yet");
        }
    }
}
