package app.lesson;

import app.core2.ApiCalls;
import app.dispatch.CallbackDispatcher;
import com.cyraren.archaism.data.ExerciseResponse;
import com.cyraren.archaism.data.Question;

import java.util.LinkedHashMap;

public final class PlayerViewModel extends androidx.lifecycle.v0_2 {
    public final ExerciseResponse exercise;
    /**
     * Insertion-ordered, so iteration follows the order in which answers were added.
     */
    public final LinkedHashMap answers;
    public long startTime;
    public boolean finished;
    public int index;
    public boolean paused;

    public PlayerViewModel(androidx.lifecycle.m0_2 savedStateHandle) {
        super();
        l9.i.e(savedStateHandle, "savedStateHandle");
        // A missing KEY_EXERCISE entry yields an empty ExerciseResponse, so exercise is never
        // null.
        ExerciseResponse response = (ExerciseResponse) savedStateHandle.a("KEY_EXERCISE");
        this.exercise = response == null ? new ExerciseResponse() : response;
        this.answers = new LinkedHashMap();
    }

    /**
     * These static helpers take the view model explicitly and launch in the scope obtained from
     * it, like the instance method below.
     */
    public static void requestLesson(PlayerViewModel viewModel, long exerciseId, long lessonId, k9.l_2 onSuccess) {
        ApiCalls.launchRequest(androidx.lifecycle.p0_2.h(viewModel), new LessonRequestBuilder(exerciseId, lessonId, viewModel, onSuccess, new SingletonFactory(8)));
    }

    public static void checkQuestion(PlayerViewModel viewModel, Question question, boolean correct, float score, boolean finish) {
        ApiCalls.launchRequest(androidx.lifecycle.p0_2.h(viewModel), new CheckRequestBuilder(question, correct, score, finish, viewModel, new CallbackDispatcher(18), new SingletonFactory(4)));
    }

    public final void submitAnswer(Question question, String correctAnswer, boolean isCorrect, k9.l_2 onSuccess, k9.a_2 onError) {
        l9.i.e(question, "question");
        // Only question is checked here. correctAnswer and the callbacks are passed through
        // unchecked.
        ApiCalls.launchRequest(androidx.lifecycle.p0_2.h(this), new QuestionRequestBuilder(question, correctAnswer, isCorrect, this, onSuccess, onError, 0));
    }
}
