/*
 * Keeps a lesson's position (guide, card, question, progress) and writes progress either to a
 * local LiveData or through a server request. Lesson and user progress come from the
 * SavedStateHandle, with fresh objects used when they are absent. syncProgressThen and
 * saveProgress act only when the lesson id equals SessionManager.getProgressPoints(). For
 * logged-out users they set a UserProgress on ProgressStore.localProgress. For logged-in users
 * they hand a Pipeline to RequestLauncher.launch with the ViewModel scope and the main dispatcher.
 * The getters read guideLessons at guideIndex, so that list must be filled first.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.UserProgress;

import java.util.ArrayList;
import java.util.List;

import app.core.ProgressStore;
import app.core.SessionManager;
import app.core2.Pipeline;
import app.dispatch.CallbackDispatcher;
import app.request.RequestLauncher;
import app.ui.binding.ViewModelCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LessonProgressViewModel extends ViewModel {
    /**
     * Index into the current guide lesson's cards; getCurrentCardContent reads it without a range
     * check.
     */
    public int cardIndex;
    public final Lesson currentLesson;
    public final ArrayList guideLessons;
    public int guideIndex = 0;
    public int questionIndex = 0;
    /**
     * The field default of 0 is replaced in the constructor by the stored progress value.
     */
    public int progressPosition = 0;
    public final UserProgress userProgress;
    public final androidx.lifecycle.MutableLiveData progressLiveData = new androidx.lifecycle.MutableLiveData();

    public LessonProgressViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Lesson lesson = (Lesson) savedStateHandle.get("KEY_LESSON");
        // A missing saved lesson falls back to a new Lesson, so currentLesson is never null.
        this.currentLesson = lesson == null ? new Lesson() : lesson;
        Lesson lesson2 = (Lesson) savedStateHandle.get("KEY_NEXT_LESSON");
        UserProgress userProgress = (UserProgress) savedStateHandle.get("KEY_USER_PROGRESS");
        this.userProgress = userProgress == null ? new UserProgress() : userProgress;
        this.guideLessons = new ArrayList();
        this.progressPosition = this.userProgress.getProgress();
    }

    /**
     * Calls function0 right away when the lesson is not the one SessionManager reports, or after
     * storing a finished local record when logged out. When logged in, function0 goes into the
     * pipeline's inbound ViewModelCallback instead of being called here.
     */
    public static void syncProgressThen(LessonProgressViewModel lessonProgressViewModel, Function0 function0) {
        SingletonFactory singletonFactory = new SingletonFactory(10);
        long lessonId = SessionManager.getProgressPoints();
        Lesson lesson = lessonProgressViewModel.currentLesson;
        if (lessonId != lesson.getId()) {
            function0.invoke();
            return;
        }
        if (!SessionManager.isLoggedIn()) {
            // Not logged in: keep the finished state locally
            androidx.lifecycle.MutableLiveData localProgress = ProgressStore.localProgress;
            UserProgress progress = new UserProgress();
            progress.setLessonId(lesson.getId());
            // The finished record stores progress 4 and calls complete(), whereas saveProgress
            // stores the live position.
            progress.setProgress(4);
            progress.complete();
            localProgress.setValue(progress);
            function0.invoke();
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(lessonProgressViewModel);
        Pipeline pipeline = new Pipeline();
        // LessonSyncCoroutine kind 3 is the request step; the same SingletonFactory is shared by
        // the inbound and outbound callbacks.
        pipeline.dispatcher = new LessonSyncCoroutine(lessonProgressViewModel, null, 3);
        pipeline.inbound = new ViewModelCallback(lessonProgressViewModel, function0, singletonFactory, 4);
        pipeline.outbound = new AnswerCallback(singletonFactory, 13);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
    }

    public final List getCurrentCards() {
        return getCurrentGuideLesson().getCards();
    }

    public final GuideLesson getCurrentGuideLesson() {
        // Throws IndexOutOfBoundsException when guideLessons has no entry at guideIndex, for
        // example before any guide lesson was added.
        Object obj = this.guideLessons.get(this.guideIndex);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (GuideLesson) obj;
    }

    public final List getCurrentGuideItems() {
        return getCurrentGuideLesson().getQuestions();
    }

    public final List getCurrentCardContent() {
        // Needs both guideIndex and cardIndex to be in range.
        return ((Card) getCurrentCards().get(this.cardIndex)).getQuestions();
    }

    /**
     * Does nothing for a lesson other than the one SessionManager reports.
     */
    public final void saveProgress() {
        long lessonId = SessionManager.getProgressPoints();
        Lesson lesson = this.currentLesson;
        if (lessonId != lesson.getId()) {
            return;
        }
        if (!SessionManager.isLoggedIn()) {
            // Not logged in: keep the current position locally
            androidx.lifecycle.MutableLiveData localProgress = ProgressStore.localProgress;
            UserProgress progress = new UserProgress();
            progress.setLessonId(lesson.getId());
            // Example: at progressPosition 2 and questionIndex 5, the local record holds progress
            // 2 and question index 5 for this lesson id.
            progress.setProgress(this.progressPosition);
            progress.setQuestionIndex(this.questionIndex);
            localProgress.setValue(progress);
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        Pipeline pipeline = new Pipeline();
        // Same launch shape as syncProgressThen, but with LessonSyncCoroutine kind 4 and
        // LessonLoadCallback kind 0 as the inbound step.
        pipeline.dispatcher = new LessonSyncCoroutine(this, null, 4);
        pipeline.inbound = new LessonLoadCallback(this, 0);
        pipeline.outbound = new CallbackDispatcher(19);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
    }
}
