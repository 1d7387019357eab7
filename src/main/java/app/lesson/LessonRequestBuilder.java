/*
 * Fills in a Pipeline to fetch progress between a start and an end time. The request is a
 * ProgressFetchLambda over that range. Success goes to a ViewModelCallback holding the repository
 * and both caller callbacks, and errors go to an AnswerCallback wrapping onFailure.
 */
package app.lesson;

import app.ui.binding.ViewModelCallback;
import app.core2.Pipeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LessonRequestBuilder implements Function1 {
    public final long startTime;
    public final long endTime;
    public final ExamState repository;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    public LessonRequestBuilder(long startTime, long endTime, ExamState repository, Function1 onSuccess, Function0 onFailure) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object param1) {
        Pipeline $this$requestDsl = (Pipeline) param1;
        // A null receiver throws before any field of the pipeline is set.
        Intrinsics.checkNotNullParameter($this$requestDsl, "$this$requestDsl");
        // The times are passed on as given; this class does not check that startTime comes before
        // endTime.
        $this$requestDsl.request = new ProgressFetchLambda(startTime, endTime, null);
        $this$requestDsl.onSuccess = new ViewModelCallback(repository, onSuccess, onFailure, 2);
        // onFailure is handed to both the success callback and the error callback, so either path
        // can reach the same caller code.
        $this$requestDsl.onError = new AnswerCallback(onFailure, 8);
        return Unit.INSTANCE;
    }
}
