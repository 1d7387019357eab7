/*
 * Holds the lesson screen's quiz state and records lesson progress either locally or on the
 * server. The lesson and the saved progress are restored from SavedStateHandle arguments. Both
 * progress methods first compare SessionManager's current lesson id with this lesson's id, and on
 * a mismatch only syncProgressThen still runs its continuation. For a guest, a UserProgress is
 * posted to AppEvents.progressUpdates. For a logged-in user, a LessonRequest goes through Pipeline
 * and RequestLauncher in viewModelScope, so the request is cancelled when the view model is
 * cleared.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.UserProgress;

import java.util.ArrayList;

import app.core.AppEvents;
import app.core.SessionManager;
import app.core2.Pipeline;
import app.dispatch.CallbackDispatcher;
import app.launcher.RequestLauncher;
import app.ui.binding.ViewModelCallback;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LessonViewModel extends ViewModel {
    public int score;
    public int stage;
    /**
     * saveProgress sends this value as the step number in the guest update.
     */
    public int errors;
    public Lesson lesson;
    public final UserProgress userProgress;
    public ArrayList questions;
    /**
     * Starts at the saved lesson step. saveProgress reports it as lessonStep.
     */
    public int count;
    public final ArrayList wrongQuestions;
    public final ArrayList answeredQuestions;
    public final androidx.lifecycle.MutableLiveData progressLiveData;

    public LessonViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Missing arguments fall back to a new Lesson and a new UserProgress rather than null, so
        // the later getId and getLessonStep calls need no null check.
        Lesson savedLesson = (Lesson) savedStateHandle.get("KEY_LESSON");
        lesson = savedLesson == null ? new Lesson() : savedLesson;
        Lesson nextLesson = (Lesson) savedStateHandle.get("KEY_NEXT_LESSON");
        UserProgress savedUserProgress = (UserProgress) savedStateHandle.get("KEY_USER_PROGRESS");
        userProgress = savedUserProgress == null ? new UserProgress() : savedUserProgress;
        questions = new ArrayList<>();
        count = userProgress.getLessonStep();
        wrongQuestions = new ArrayList<>();
        answeredQuestions = new ArrayList<>();
        progressLiveData = new androidx.lifecycle.MutableLiveData();
    }

    /**
     * Marks the current lesson as finished, then runs {@code nextAction}. Guests only get a local update;
     * logged-in users sync with the server first.
     */
    public static void syncProgressThen(LessonViewModel lessonViewModel, Function0 nextAction) {
        CompletionAction onFinish = new CompletionAction(5);
        // Progress is recorded only for the session's current lesson. For any other lesson, the
        // continuation runs at once and nothing else happens.
        if (SessionManager.getCurrentLessonId() != lessonViewModel.lesson.getId()) {
            nextAction.invoke();
            return;
        }
        if (!SessionManager.isLoggedIn()) {
            androidx.lifecycle.MutableLiveData progressUpdates = AppEvents.progressUpdates;
            UserProgress progress = new UserProgress();
            progress.setLessonId(lessonViewModel.lesson.getId());
            // The guest update is built with step 5 and marked complete. It is posted
            // synchronously and the continuation runs right after, with no request to wait on.
            progress.setLessonStep(5);
            progress.markComplete();
            progressUpdates.setValue(progress);
            nextAction.invoke();
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(lessonViewModel);
        Pipeline pipeline = new Pipeline();
        // On success, ViewModelCallback is given both nextAction and onFinish. On error,
        // ResultCallbackHandler index 0 only prints the exception and runs onFinish, so nextAction
        // is not called when the server sync fails.
        pipeline.request = new LessonRequest(lessonViewModel, null, 2);
        pipeline.onSuccess = new ViewModelCallback(lessonViewModel, nextAction, onFinish, 1);
        pipeline.onError = new ResultCallbackHandler(onFinish, 0);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
    }

    /**
     * Saves the step reached in the current lesson, locally for guests and on the server otherwise.
     */
    public final void saveProgress() {
        if (SessionManager.getCurrentLessonId() != lesson.getId()) {
            return;
        }
        if (!SessionManager.isLoggedIn()) {
            androidx.lifecycle.MutableLiveData progressUpdates = AppEvents.progressUpdates;
            UserProgress progress = new UserProgress();
            progress.setLessonId(lesson.getId());
            // Unlike syncProgressThen, this guest update carries the current count and errors and
            // is not marked complete.
            progress.setLessonStep(count);
            progress.setStepNum(errors);
            progressUpdates.setValue(progress);
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        Pipeline pipeline = new Pipeline();
        pipeline.request = new LessonRequest(this, null, 3);
        pipeline.onSuccess = new LessonLoadHandler(this, 0);
        pipeline.onError = new CallbackDispatcher(17);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
    }
}
