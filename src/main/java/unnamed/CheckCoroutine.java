/*
 * The AI check of a short answer or translation as a coroutine body (launched in the exercise
 * view model's scope by EssayQuestionView): marks the answer submitted and streams the check
 * (app.lesson.AnswerCheckContinuation, variant 1 = short answer) to the panel's callbacks: score,
 * wrong words and Markdown message; a failed request shows the network error (onNetworkError)
 * and gives the panel its check button back (onFailed). The continuation argument is the unused
 * completion of the synthetic constructor.
 */
package unnamed;

import com.cyraren.archaism.data.Question;

import app.lesson.AnswerCheckContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckCoroutine implements Function2 {
    public final Question question;
    public final String answer;
    public final boolean isFirstSubmit;
    public final ExerciseViewModel viewModel;
    public final Function0 onNetworkError;
    public final Function0 onFailed;
    public final Function1 onScore;
    public final Function1 onWrong;
    public final Function1 onMessage;
    public final int variant;

    public CheckCoroutine(Question question, String answer, boolean isFirstSubmit, ExerciseViewModel viewModel, Function0 onNetworkError, Function0 onFailed, Function1 onScore, Function1 onWrong, Function1 onMessage, Continuation completion, int variant) {
        this.question = question;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.viewModel = viewModel;
        this.onNetworkError = onNetworkError;
        this.onFailed = onFailed;
        this.onScore = onScore;
        this.onWrong = onWrong;
        this.onMessage = onMessage;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.viewModel.submitted = true;
        Function0 onError = () -> {
            this.onNetworkError.invoke();
            this.onFailed.invoke();
            return Unit.INSTANCE;
        };
        return new AnswerCheckContinuation(this.question, this.answer, this.isFirstSubmit, this.onScore, this.onWrong, this.onMessage, onError, null, this.variant).invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
