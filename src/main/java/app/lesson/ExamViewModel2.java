/*
 * Holds exam-taking state. It keeps the exam read from saved state, the loaded questions with an
 * index into them, answer counters, a VIP-check flag and a LiveData for results.
 */
package app.lesson;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.MajorQuestion;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ExamViewModel2 extends androidx.lifecycle.ViewModel {
    public int answeredCount;
    public Exam currentExam;
    public final Exam initialExam;
    public boolean isVipCheckPending;
    public ArrayList questions;
    public final androidx.lifecycle.MutableLiveData resultLiveData;
    public int totalCount;
    public int questionIndex = 0;

    public ExamViewModel2(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Exam exam = (Exam) savedStateHandle.get("KEY_EXAM");
        // A missing KEY_EXAM entry falls back to a new Exam, so initialExam is never null.
        this.initialExam = exam == null ? new Exam() : exam;
        this.questions = new ArrayList();
        this.resultLiveData = new androidx.lifecycle.MutableLiveData();
    }

    public final MajorQuestion getCurrentQuestion() {
        // getOrNull returns null when questionIndex is outside the list; for example, index 3 with
        // 3 questions gives null.
        return (MajorQuestion) CollectionsKt.getOrNull(this.questions, this.questionIndex);
    }

    public final ArrayList getOptions() {
        ArrayList questions;
        MajorQuestion currentQuestion = getCurrentQuestion();
        // With no current question, or a question whose list is null, a fresh empty list is
        // returned instead of null.
        return (currentQuestion == null || (questions = currentQuestion.getQuestions()) == null) ? new ArrayList() : questions;
    }
}
