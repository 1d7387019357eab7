/*
 * Missing from the first commit; written from its callers (ExerciseSentenceSegmentView type 1,
 * OrganizeTextExerciseView type 0 as SubmitAnswerTask): the coroutine block, launched in the
 * exercise view model's scope, that sends a logged-in user's answer to the server check
 * (CheckQuestionSuspend.checkQuestion: type 0 the organize check, otherwise the segment check).
 * The server's reply goes to onResponse; when the request fails the answer is checked on the
 * device instead (onFailure).
 */
package unnamed;

import com.cyraren.archaism.data.Question;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitAnswerParams implements Function2 {
    public final Question question;
    public final String answer;
    public final boolean isFirstSubmit;
    public final ExerciseViewModel viewModel;
    public final Function1 onResponse;
    public final Function0 onFailure;
    public final int type;

    public SubmitAnswerParams(Question question, String answer, boolean isFirstSubmit, ExerciseViewModel viewModel, Function1 onResponse, Function0 onFailure, int type) {
        this.question = question;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.viewModel = viewModel;
        this.onResponse = onResponse;
        this.onFailure = onFailure;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = c -> CheckQuestionSuspendKt.checkQuestion(question, answer, isFirstSubmit, type, (Continuation) c);
        callbacks.onError = data -> onResponse.invoke(data);
        callbacks.onEmpty = error -> onFailure.invoke();
        return RequestContinuationKt.requestContinuation(callbacks, (Continuation) continuation);
    }
}
