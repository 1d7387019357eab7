/*
 * Holds one exercise read from the SavedStateHandle under KEY_EXERCISE, and sends lesson, check
 * and answer requests through ApiCalls.launchRequest on its viewModelScope, which ties those
 * requests to the model's lifetime.
 */
package app.lesson;

import app.core2.ApiCalls;
import app.dispatch.CallbackDispatcher;
import com.cyraren.archaism.data.ExerciseResponse;
import com.cyraren.archaism.data.Question;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PlayerViewModel extends androidx.lifecycle.ViewModel {
    public final ExerciseResponse exercise;
    /**
     * Insertion-ordered, so iterating answers follows the order in which entries were added.
     */
    public final LinkedHashMap answers;
    public long startTime;
    public boolean finished;
    public int index;
    public boolean paused;

    public PlayerViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        ExerciseResponse response = (ExerciseResponse) savedStateHandle.get("KEY_EXERCISE");
        // A missing key gives a fresh ExerciseResponse, so exercise is never null.
        this.exercise = response == null ? new ExerciseResponse() : response;
        this.answers = new LinkedHashMap();
    }

    /**
     * Takes the model as a parameter and bundles both ids, the model, onSuccess and a
     * SingletonFactory(8) into a LessonRequestBuilder.
     */
    public static void requestLesson(PlayerViewModel viewModel, long exerciseId, long lessonId, Function1 onSuccess) {
        ApiCalls.launchRequest(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new LessonRequestBuilder(exerciseId, lessonId, viewModel, onSuccess, new SingletonFactory(8)));
    }

    /**
     * Unlike submitAnswer, it takes no callback from the caller; CallbackDispatcher(18) and
     * SingletonFactory(4) are passed instead.
     */
    public static void checkQuestion(PlayerViewModel viewModel, Question question, boolean correct, float score, boolean finish) {
        ApiCalls.launchRequest(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new CheckRequestBuilder(question, correct, score, finish, viewModel, new CallbackDispatcher(18), new SingletonFactory(4)));
    }

    /**
     * Only question is checked for null; correctAnswer, onSuccess and onError are passed on as
     * given.
     */
    public final void submitAnswer(Question question, String correctAnswer, boolean isCorrect, Function1 onSuccess, Function0 onError) {
        Intrinsics.checkNotNullParameter(question, "question");
        ApiCalls.launchRequest(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new QuestionRequestBuilder(question, correctAnswer, isCorrect, this, onSuccess, onError, 0));
    }
}
