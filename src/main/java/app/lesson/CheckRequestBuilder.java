/*
 * Fills in a Pipeline that is passed in as the receiver. The request is a SubmitScoreCoroutine
 * built from the question, hint flag, speed and autoplay flag. The success step is a
 * ScoreResultHandler that carries the question, repository, speed and both caller callbacks, and
 * the error step is an AnswerCallback that wraps onFailure.
 */
package app.lesson;

import com.cyraren.archaism.data.Question;

import app.core2.Pipeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckRequestBuilder implements Function1 {
    public final Question question;
    public final boolean showHint;
    public final float speed;
    public final boolean autoPlay;
    public final ExamState repository;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    public CheckRequestBuilder(Question question, boolean showHint, float speed, boolean autoPlay, ExamState repository, Function1 onSuccess, Function0 onFailure) {
        this.question = question;
        this.showHint = showHint;
        this.speed = speed;
        this.autoPlay = autoPlay;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object param1) {
        Pipeline $this$requestDsl = (Pipeline) param1;
        // A null receiver throws here, before any pipeline field is assigned, so the pipeline is
        // never left half configured.
        Intrinsics.checkNotNullParameter($this$requestDsl, "$this$requestDsl");
        // The trailing null goes to the coroutine's last constructor argument, which is left unset
        // at construction.
        $this$requestDsl.request = new SubmitScoreCoroutine(question, showHint, speed, autoPlay, null);
        $this$requestDsl.onSuccess = new ScoreResultHandler(question, repository, speed, onSuccess, onFailure);
        // The success handler and this error handler are both given the same onFailure, so a
        // failed check and an error in the call report to one caller callback.
        $this$requestDsl.onError = new AnswerCallback(onFailure, 9);
        return Unit.INSTANCE;
    }
}
