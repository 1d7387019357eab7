/*
 * Callback for three lesson-loading outcomes on the LessonViewModel in f$0, chosen by $r8$classId:
 * 0 handles a progress response, 1 a lesson response, and any other value an ApiException. Case 1
 * sorts the lesson's questions into two lists by type. It then clamps the resume position and
 * publishes Success on progressLiveData. A null lesson payload, or an exception, instead passes
 * TimedGate.createRequest(null, 3) to progressLiveData.h. Every path returns Unit.
 */
package app.lesson;

import com.cyraren.archaism.data.LessonProgressResponse;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import app.core.AppCaches;
import app.core.Success;
import app.core.TimedGate;
import app.net.ApiException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LessonLoadHandler implements Function1 {
    public final int $r8$classId;
    public final LessonViewModel f$0;

    public LessonLoadHandler(LessonViewModel lessonViewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = lessonViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LessonViewModel lessonViewModel = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                HttpResult httpResult = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult, "it");
                // Only a non-null payload publishes to the shared observableB. The UserProgress
                // built here takes the current lesson id, count as lesson step and errors as step
                // number.
                if (((LessonProgressResponse) httpResult.getData()) != null) {
                    androidx.lifecycle.MutableLiveData progressData = AppCaches.observableB;
                    UserProgress userProgress = new UserProgress();
                    userProgress.setLessonId(lessonViewModel.lesson.getId());
                    userProgress.setLessonStep(lessonViewModel.count);
                    userProgress.setStepNum(lessonViewModel.errors);
                    progressData.setValue(userProgress);
                }
                return unit;
            case 1:
                androidx.lifecycle.MutableLiveData liveData = lessonViewModel.progressLiveData;
                HttpResult httpResult2 = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult2, "it");
                LessonResponse lessonResponse = (LessonResponse) httpResult2.getData();
                if (lessonResponse != null) {
                    lessonViewModel.lesson = lessonResponse.getLesson();
                    ArrayList arrayList = lessonViewModel.wrongQuestions;
                    ArrayList arrayList2 = lessonViewModel.answeredQuestions;
                    lessonViewModel.questions = lessonResponse.getSegments();
                    // Both lists are cleared before refilling, so a repeated load replaces their
                    // contents rather than appending. Questions whose type is 7 go to
                    // wrongQuestions and all others to answeredQuestions.
                    arrayList.clear();
                    List<Question> questions = lessonResponse.getQuestions();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : questions) {
                        if (((Question) obj2).getType() == 7) {
                            arrayList3.add(obj2);
                        }
                    }
                    arrayList.addAll(arrayList3);
                    arrayList2.clear();
                    List<Question> questions2 = lessonResponse.getQuestions();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj3 : questions2) {
                        if (((Question) obj3).getType() != 7) {
                            arrayList4.add(obj3);
                        }
                    }
                    arrayList2.addAll(arrayList4);
                    // Clamps the saved step number into 0..answeredQuestions.size()-1. With 5
                    // answered questions a stored 9 becomes 4. With none, the upper bound is -1,
                    // so max raises it to 0.
                    lessonViewModel.errors = Math.max(0, Math.min(arrayList2.size() - 1, lessonViewModel.userProgress.getStepNum()));
                    Success success = new Success();
                    success.data = lessonResponse;
                    // The lesson, both lists and errors are all assigned before setValue, so
                    // observers reacting to Success read the updated fields.
                    liveData.setValue(success);
                } else {
                    liveData.h(TimedGate.createRequest(null, 3));
                }
                return unit;
            default:
                ApiException apiException = (ApiException) obj;
                Intrinsics.checkNotNullParameter(apiException, "it");
                apiException.printStackTrace();
                lessonViewModel.progressLiveData.h(TimedGate.createRequest(null, 3));
                return unit;
        }
    }
}
