/*
 * Callbacks for LessonPracticeViewModel, with caseIndex choosing the role. Case 0 handles a lesson
 * response and case 3 an error from that request. Case 1 handles a submission result, case 2 a
 * submission error, and any other value a progress-save response. Cases 0 and 3 share the guide
 * cached under KEY_GUIDE_RESPONSE. Cases 1 and 2 settle the submitting flag and the pending
 * success and failure callback lists.
 */
package unnamed;

import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonProgressResponse;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

public final class LessonLoadHandler implements Function1 {
    public final int caseIndex;
    public final LessonPracticeViewModel owner;

    public LessonLoadHandler(LessonPracticeViewModel viewModel, int num) {
        this.caseIndex = num;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseIndex = this.caseIndex;
        boolean passed = false;
        Unit unit = Unit.INSTANCE;
        LessonPracticeViewModel owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    HttpResult result = (HttpResult) p0;
                    int i = LessonPracticeViewModel.INITIAL_INDEX;
                    Lesson lesson = (Lesson) result.getData();
                    // Fall back to the cached guide when the response carries no lesson.
                    if (lesson == null) {
                        lesson = (Lesson) LocalCache.get("KEY_GUIDE_RESPONSE");
                    } else {
                        // Each received lesson replaces the cache that cases 0 and 3 read when no
                        // lesson is available.
                        LocalCache.put("KEY_GUIDE_RESPONSE", lesson);
                    }
                    if (lesson != null) {
                        owner.applyLesson(lesson);
                    } else {
                        // Neither the response nor the cache had a lesson, so the UI state becomes
                        // an error.
                        owner.progressChannel.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                    }
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) p0;
                    // The submission has finished, so submitting is cleared before any callback
                    // runs.
                    owner.syncing = false;
                    Lesson lesson = owner.lesson;
                    ArrayList successCallbacks = owner.pendingCallbacks;
                    ArrayList failureCallbacks = owner.pendingErrorCallbacks;
                    if (booleanValue) {
                        // A true result counts as a pass only when both reading and practice are
                        // done. Example: readingDone true and practiceDone false set completed to
                        // false and run the failure callbacks.
                        if (owner.hasPendingSave && owner.isFinished) {
                            passed = true;
                        }
                        owner.loaded = passed;
                        if (passed) {
                            MutableLiveData progressValue = Analytics.progressUpdates;
                            UserProgress progress = new UserProgress();
                            progress.setLessonId(lesson.getId());
                            // Publishes the lesson as finished at step 4; owner.lesson must be
                            // non-null on this path.
                            progress.setLessonStep(4);
                            progress.markComplete();
                            progressValue.setValue(progress);
                            AnalyticsTracker.trackLessonComplete("classical_text", String.valueOf(lesson.getId()));
                            for (Function0 callback : (List<Function0>) CollectionsKt.toList(successCallbacks)) {
                                callback.invoke();
                            }
                            // Both lists are emptied after either outcome, so each registered
                            // callback runs at most once per submission.
                            successCallbacks.clear();
                            failureCallbacks.clear();
                        } else {
                            for (Function0 callback : (List<Function0>) CollectionsKt.toList(failureCallbacks)) {
                                callback.invoke();
                            }
                            successCallbacks.clear();
                            failureCallbacks.clear();
                        }
                    } else {
                        // A false result always runs the failure callbacks and leaves completed
                        // unchanged.
                        for (Function0 callback : (List<Function0>) CollectionsKt.toList(failureCallbacks)) {
                            callback.invoke();
                        }
                        successCallbacks.clear();
                        failureCallbacks.clear();
                    }
                    return unit;
                }
            case 2:
                {
                    Throwable error = (ApiException) p0;
                    int i = LessonPracticeViewModel.INITIAL_INDEX;
                    // An error also ends the submission and is handled like a failed result.
                    owner.syncing = false;
                    error.printStackTrace();
                    ArrayList failureCallbacks = owner.pendingErrorCallbacks;
                    for (Function0 callback : (List<Function0>) CollectionsKt.toList(failureCallbacks)) {
                        callback.invoke();
                    }
                    owner.pendingCallbacks.clear();
                    failureCallbacks.clear();
                    return unit;
                }
            case 3:
                {
                    Throwable error = (ApiException) p0;
                    int i = LessonPracticeViewModel.INITIAL_INDEX;
                    error.printStackTrace();
                    // Reads the guide cached by case 0, and shows the error state only when none
                    // was stored.
                    Lesson lesson = (Lesson) LocalCache.get("KEY_GUIDE_RESPONSE");
                    if (lesson != null) {
                        owner.applyLesson(lesson);
                    } else {
                        owner.progressChannel.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                    }
                    return unit;
                }
            default:
                {
                    HttpResult result = (HttpResult) p0;
                    int i = LessonPracticeViewModel.INITIAL_INDEX;
                    // Progress is published only when the save response carries data. It records
                    // the lesson id, card index, lesson index and page index read from the owner
                    // at that moment.
                    if ((LessonProgressResponse) result.getData() != null) {
                        MutableLiveData progressValue = Analytics.progressUpdates;
                        UserProgress progress = new UserProgress();
                        progress.setLessonId(owner.lesson.getId());
                        progress.setLessonStep(owner.initialCardIndex);
                        progress.setArticleIndex(owner.lessonIndex);
                        progress.setStepNum(owner.pageIndex);
                        progressValue.setValue(progress);
                    }
                    return unit;
                }
        }
    }
}
