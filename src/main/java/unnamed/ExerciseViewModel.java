/*
 * View model shared by the current exercise panels of one exercise screen (AnswerPanelBase
 * .viewModelExercise). The check and score requests of the panels are launched in its scope
 * (ViewModelKt.getViewModelScope), and it carries reviewRoundId, the id of the review round the
 * questions belong to: null outside a review round, sent as review_round_id with each check and
 * score report. Written with the members its callers use; the hosts that own a round set it.
 * submitted is set once an answer of the current question went to the AI check (the panels then
 * label the check button 重新提交 and stop reporting edits); the hosts clear it for each new
 * question.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;

import app.lesson.AnswerCheckContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ExerciseViewModel extends ViewModel {
    public Long reviewRoundId;
    public boolean submitted;
    /** The host's answer lock (ToolbarController.setInteractive / isLoading): set while a check runs, so a second tap starts no other check. */
    public boolean answerLocked;

    /**
     * Streams the AI check of a fill-in answer (the blanks joined as "(1)a(2)b"): each server event
     * goes to its callback, the score (Float) to onScore, the wrong words (comma-separated) to
     * onWrong, the Markdown verdict text to onMessage; a failed request calls onError.
     */
    public static Job submit(ExerciseViewModel viewModel, Question question, String answer, boolean isFirstSubmit, Function1 onScore, Function1 onWrong, Function1 onMessage, Function0 onError) {
        viewModel.submitted = true;
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerCheckContinuation(question, answer, isFirstSubmit, onScore, onWrong, onMessage, onError, null, 0));
    }

    /**
     * Reports the scored result of a question (submit_score): correct, whether the keywords were
     * right, the score, whether it is the first submit, and the answer timing.
     */
    public static Job recordResult(ExerciseViewModel viewModel, Question question, Detail detail, boolean isCorrect, boolean isKeywordCorrect, float score, boolean isFirstSubmit) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> SubmitScoreSuspendKt.submitScore(question, isCorrect, isKeywordCorrect, score, isFirstSubmit, viewModel, detail, (Continuation) continuation);
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }

    /**
     * Sends a choice (questionType 0) or true/false (other values) answer to the server check
     * (AnswerCheckTask) with the on-device verdict and the answer timing. The reply's data goes to
     * onResponse; when the request fails, onFailure checks the answer on the device instead.
     */
    public static Job checkAnswer(ExerciseViewModel viewModel, Question question, String answer, boolean isCorrect, Detail detail, int questionType, Function1 onResponse, Function0 onFailure) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> new AnswerCheckTask(question, answer, isCorrect, viewModel, detail, questionType).run((Continuation) continuation);
        callbacks.onError = reply -> onResponse.invoke(((com.cyraren.archaism.utils.net.HttpResult) reply).getData());
        callbacks.onEmpty = failure -> onFailure.invoke();
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }
}
