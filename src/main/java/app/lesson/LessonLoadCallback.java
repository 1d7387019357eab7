/*
 * Result callbacks for a LessonProgressViewModel, picked by kind: 0 handles a
 * LessonProgressResponse result, 1 handles a loaded Lesson, and any other kind handles an
 * ApiException. Kind 0 puts a UserProgress built from the model's current lesson id,
 * progressPosition and questionIndex into AppCaches.userProgress. Kind 1 refills guideLessons,
 * clamps questionIndex and puts a Success into progressLiveData. A null lesson and an exception
 * both reach progressLiveData as the same TimedGate.createRequest(null, 3) value.
 */
package app.lesson;

import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonProgressResponse;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;

import app.core.AppCaches;
import app.core.Success;
import app.core.TimedGate;
import app.net.ApiException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LessonLoadCallback implements Function1 {
    public final int kind;
    public final LessonProgressViewModel viewModel;

    public LessonLoadCallback(LessonProgressViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HttpResult httpResult = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult, "it");
                // A null payload leaves the cached progress untouched.
                if (((LessonProgressResponse) httpResult.getData()) != null) {
                    androidx.lifecycle.MutableLiveData progressData = AppCaches.userProgress;
                    UserProgress userProgress = new UserProgress();
                    LessonProgressViewModel lessonProgressViewModel = this.viewModel;
                    userProgress.setLessonId(lessonProgressViewModel.currentLesson.getId());
                    userProgress.setLessonStep(lessonProgressViewModel.progressPosition);
                    userProgress.setStepNum(lessonProgressViewModel.questionIndex);
                    // LiveData.setValue must run on the main thread, so this callback has to be
                    // invoked there.
                    progressData.setValue(userProgress);
                }
                return Unit.INSTANCE;
            case 1:
                LessonProgressViewModel lessonProgressViewModel2 = this.viewModel;
                androidx.lifecycle.MutableLiveData progressLiveData = lessonProgressViewModel2.progressLiveData;
                ArrayList guideLessons = lessonProgressViewModel2.guideLessons;
                HttpResult httpResult2 = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult2, "it");
                Lesson lesson = (Lesson) httpResult2.getData();
                if (lesson != null) {
                    // The list is cleared before adding, so repeated loads replace the guide
                    // lessons rather than append to them.
                    guideLessons.clear();
                    guideLessons.addAll(lesson.getGuideLesson());
                    // Clamps the saved step into 0..size-1: with 5 items a stepNum of 7 gives
                    // min(4, 7) = 4, a stepNum of -2 gives 0, and with no items min(-1, n) is at
                    // most -1, so max returns 0.
                    lessonProgressViewModel2.questionIndex = Math.max(0, Math.min(lessonProgressViewModel2.getCurrentGuideItems().size() - 1, lessonProgressViewModel2.userProgress.getStepNum()));
                    Success success = new Success();
                    success.data = lesson;
                    progressLiveData.setValue(success);
                } else {
                    progressLiveData.h(TimedGate.createRequest(null, 3));
                }
                return Unit.INSTANCE;
            default:
                ApiException apiException = (ApiException) obj;
                Intrinsics.checkNotNullParameter(apiException, "it");
                // The stack trace is printed, and the failure is then reported through
                // progressLiveData the same way as a null lesson.
                apiException.printStackTrace();
                this.viewModel.progressLiveData.h(TimedGate.createRequest(null, 3));
                return Unit.INSTANCE;
        }
    }
}
