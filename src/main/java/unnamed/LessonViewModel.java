/*
 * Holds the state of one lesson session. The lesson and progress come from the application when
 * present, and server responses are split into choice and text questions. The view model also
 * tracks the resume index. Completion and progress are synced either by posting local progress
 * events when no user is logged in or by launching requests on the main dispatcher. Sync callers
 * queue success and error callbacks, and only one load runs at a time.
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.LessonStatsRequest;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.UserProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ranges.RangesKt;

public final class LessonViewModel extends ViewModel {
   public Lesson lesson;
   public final UserProgress progress;
   /**
    * Filled together with pendingErrors, one entry each per waiting caller, and cleared together.
    */
   public final ArrayList pendingCallbacks;
   public final ArrayList pendingErrors;
   /**
    * True from the moment a sync request is launched, so later callers only queue their callbacks.
    */
   public boolean loading;
   /**
    * Once true, later enqueueSync calls run their success callback at once.
    */
   public boolean syncing;
   public ArrayList lessonQuestions;
   public int currentIndex;
   public int wrongCount;
   public boolean submitting;
   public boolean finished;
   public int startScore;
   public final ArrayList choiceQuestions;
   public final ArrayList textQuestions;
   public int lastIndex;
   public LessonSummaryResponse summary;
   public final MutableLiveData eventBus;
   public static final int DEFAULT_MODE = 0;

   static {
      new LessonViewModel.Companion(null);
   }

   public LessonViewModel(SavedStateHandle owner) {
      super();
      // Missing application state is replaced by new default objects, so lesson and progress are
      // never null after construction.
      Lesson savedLesson = ArchaismApplication.companion.getApplication().lesson;
      Lesson initialLesson;
      if (savedLesson == null) {
         initialLesson = new Lesson();
      } else {
         initialLesson = savedLesson;
      }

      this.lesson = initialLesson;
      UserProgress savedProgress = ArchaismApplication.companion.getApplication().userProgress;
      UserProgress initialProgress;
      if (savedProgress == null) {
         initialProgress = new UserProgress();
      } else {
         initialProgress = savedProgress;
      }

      this.progress = initialProgress;
      this.pendingCallbacks = new ArrayList();
      this.pendingErrors = new ArrayList();
      this.lessonQuestions = new ArrayList();
      // The step is captured once, so saveProgress later reports the step from when the view model
      // was created.
      this.startScore = this.progress.getLessonStep();
      this.choiceQuestions = new ArrayList();
      this.textQuestions = new ArrayList();
      this.eventBus = new MutableLiveData();
   }

   /**
    * Replaces the lesson, its questions and the resume index with a new response, then posts it as
    * a Success event.
    */
   public final void applyResponse(LessonResponse response) {
      this.lesson = response.getLesson();
      this.lesson.setTimestamp(response.getTimestamp());
      this.lessonQuestions = response.getSegments();
      // Both lists are cleared before refilling, so a second response replaces the questions
      // instead of adding to them.
      this.choiceQuestions.clear();
      ArrayList questions = response.getQuestions();
      Collection filtered = (Collection)(new ArrayList());

      for(Object question : questions) {
         // Category 7 questions go to choiceQuestions; every other category goes to textQuestions
         // in the second pass.
         if (((Question)question).getCategory() == 7) {
            filtered.add(question);
         }
      }

      this.choiceQuestions.addAll(filtered);
      this.textQuestions.clear();
      questions = response.getQuestions();
      filtered = (Collection)(new ArrayList());

      for(Object question : questions) {
         if (((Question)question).getCategory() != 7) {
            filtered.add(question);
         }
      }

      this.textQuestions.addAll(filtered);
      // Clamps the saved step into the text list: with 4 text questions and step 9 the index is
      // min(3, 9) = 3. An empty list gives max(0, -1) = 0.
      this.lastIndex = Math.max(0, Math.min(this.textQuestions.size() - 1, this.progress.getStepNum()));
      this.eventBus.postValue(new ResponseWrapper.Success(response));
   }

   /**
    * Runs onSuccess now if syncing is already done; otherwise it queues both callbacks and starts
    * one sync unless a load is in progress.
    */
   public final void enqueueSync(Function0 onError, Function0 onSuccess) {
      if (this.syncing) {
         // In this case onError is never kept.
         onSuccess.invoke();
      } else {
         this.pendingCallbacks.add(onSuccess);
         this.pendingErrors.add(onError);
         if (!this.loading) {
            if (!UserSession.isLoggedIn()) {
               // Without a session the lesson is marked complete locally and the callbacks run at once.
               this.syncing = true;
               MutableLiveData updates = Analytics.progressUpdates;
               UserProgress completed = new UserProgress();
               completed.setLessonId(this.lesson.getId());
               // Local completion always records step 5 for the current lesson id.
               completed.setLessonStep(5);
               completed.markComplete();
               updates.postValue(completed);

               // The callbacks are run over a copy of the list before both lists are cleared.
               for(Function0 callback : (List<Function0>)CollectionsKt.toList(this.pendingCallbacks)) {
                  callback.invoke();
               }

               this.pendingCallbacks.clear();
               this.pendingErrors.clear();
            } else {
               // Set before launch so that callers arriving during the request only queue their
               // callbacks.
               this.loading = true;
               CoroutineScope scope = ViewModelKt.getViewModelScope(this);
               RequestCallbacks callbacks = new RequestCallbacks();
               callbacks.onLoad = new LessonSyncJob(this, null, 2);
               callbacks.onError = new LessonLoadCallback(this, 3);
               callbacks.onEmpty = new LessonLoadCallback(this, 4);
               Dispatchers dispatcher = Dispatchers.INSTANCE;
               CoreUtils.launchRequest(callbacks, null, scope, Dispatchers.getMain(), 2);
            }
         }
      }
   }

   /**
    * Returns "100%" when access is granted; otherwise it returns the summary's correct rate as a
    * whole percentage, or "0%" when the summary or its stats are missing.
    */
   public static final String formatProgress(LessonViewModel viewModel) {
      if (UserSession.isAccessGranted()) {
         return "100%";
      } else {
         LessonSummaryResponse summary = viewModel.summary;
         LessonStatsRequest stats;
         float rate;
         if (summary != null && (stats = summary.getStats()) != null) {
            rate = stats.getCorrectRate();
         } else {
            rate = 0.0F;
         }

         // The rate is truncated and capped: 0.876 gives 87, so "87%", and 1.2 gives 120, which is
         // capped to "100%".
         return CoreUtils.concat(RangesKt.coerceAtMost((int)(rate * 100.0F), 100), "", "%");
      }
   }

   /**
    * Saves the resume point: locally as an event when no user is logged in, otherwise through a
    * request.
    */
   public final void saveProgress() {
      UserSession.getStudyTime();
      if (!UserSession.isLoggedIn()) {
         MutableLiveData updates = Analytics.progressUpdates;
         UserProgress saved = new UserProgress();
         saved.setLessonId(this.lesson.getId());
         // The local record pairs the step captured at construction with the clamped text index,
         // and always resets the article index to 0.
         saved.setLessonStep(this.startScore);
         saved.setArticleIndex(0);
         saved.setStepNum(this.lastIndex);
         updates.postValue(saved);
         return;
      }

      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      RequestCallbacks callbacks = new RequestCallbacks();
      callbacks.onLoad = new LessonSyncJob(this, null, 3);
      callbacks.onError = new LessonLoadCallback(this, 2);
      // Unlike enqueueSync, an empty result goes to ErrorCallback(14) here instead of a
      // LessonLoadCallback.
      callbacks.onEmpty = new ErrorCallback(14);
      Dispatchers dispatcher = Dispatchers.INSTANCE;
      CoreUtils.launchRequest(callbacks, null, scope, Dispatchers.getMain(), 2);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
