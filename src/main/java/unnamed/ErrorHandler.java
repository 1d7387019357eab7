/*
 * Missing from the first commit; written from its callers. R8-merged failure handler (a request's
 * RequestCallbacks.onEmpty, which receives the request's failure) wrapping an error callback.
 * Kinds 23 and 24 are the review tab's: the failure goes on to the wrapped callback. Kinds 3 and
 * 4 are built only by SyncCoroutine, which nothing builds, and have no case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public final Object handler;
    public final int kind;

    public ErrorHandler(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        switch (this.kind) {
            case 23:
            case 24:
                ((Function1) this.handler).invoke(failure);
                return Unit.INSTANCE;
            case 11:
                // The review round's statistics (ExerciseActionLambda 0, ReviewExerciseFragment.loadReviewSummary) failed.
            case 13:
                // QuestionDetailSetup (poem blank check): the check failed, so the answer is checked on the device.
            case 14:
                // ReadAloudView: saving the read-aloud result failed; the wrapped callback runs.
            case 19:
                // LessonPracticeViewModel.launchRequest: the failure runs the wrapped callback.
            case 5:
                // AppreciationViewModel.loadSummary: the summary could not be had, the caller's
                // onError runs.
            case 6:
                // AppreciationViewModel.fetchCard: the failure runs its ActionCallback(25).
            case 10:
                // The exam tab's list requests: the failure only ends the wrapped screen state
                // (ExamListAction 0 stops the refresh spinner, 1 ends the load-more state).
                ((kotlin.jvm.functions.Function0) this.handler).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ErrorHandler kind " + this.kind + " not written yet");
        }
    }
}
