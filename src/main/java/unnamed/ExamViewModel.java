/*
 * Holds one exam session: the application's exam (or a blank Exam), a type derived from its paper
 * section, the question list with a cursor, flags, and sets of answered and wrong ids.
 * submitWhenReady chooses how a finished exam is reported. Offline sessions succeed at once.
 * Logged-out users are switched to offline and a completed progress event is posted. Logged-in
 * users get their callbacks queued while one request is launched, with isSubmitting stopping a
 * second launch. uploadProgress posts a progress event carrying only the current step.
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.ExamProgress;
import com.cyraren.archaism.data.ExamSummaryResponse;
import com.cyraren.archaism.data.MajorQuestion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.cyraren.archaism.data.ExamResponse;
import com.cyraren.archaism.utils.net.HttpResult;

public final class ExamViewModel extends ViewModel {
    public static final int INITIAL_STATE = 0;

    static {
        new Companion(null);
    }

    public final Exam exam;
    public int examType;
    public ArrayList questions;
    public int questionIndex;
    /** The cursor in the current major question's sub-questions (the exam screen moves it). */
    public int optionIndex;
    public int score;
    public boolean isFinished;
    public boolean isOffline;
    public boolean isSubmitting;
    public ExamSummaryResponse summary;
    /** The paper after this one (the detail's next_exam, as the older exam screen keeps it): the summary's 继续 opens it. */
    public Exam nextExam;

    public final LinkedHashSet answeredIds = new LinkedHashSet<>();

    public final LinkedHashSet wrongIds = new LinkedHashSet<>();

    public boolean isSubmitted;

    /** When this exam session began (seconds): the summary's lesson_begin_timestamp and the start of the reported study window. */
    public final long startTime = System.currentTimeMillis() / 1000;

    // 等待提交的操作队列
    public final ArrayList pendingActions = new ArrayList<>();
    // 等待提交的回调队列
    public final ArrayList pendingTasks = new ArrayList<>();
    /** Ids of the exercises whose request is under way; DownloadProgressHandler (exam kind) drops one when its request fails. */
    public final LinkedHashSet pendingRequests = new LinkedHashSet<>();

    public final EventChannel progressData = new EventChannel();

    public ExamViewModel(SavedStateHandle owner) {
        super();
        Exam current = ArchaismApplication.Companion.getApplication().exam;
        if (current == null) {
            current = new Exam();
        }

        this.exam = current;
        int type;
        // Paper section 2 maps to exam type 1, and every other section maps to 0.
        if (this.exam.getPaperSection() == 2) {
            type = 1;
        } else {
            type = 0;
        }

        this.examType = type;
        this.questions = new ArrayList<>();

    }

    // 获取当前问题
    public final MajorQuestion currentQuestion() {
        // Goes through ListUtils.getOrNull with questionIndex; currentOptions treats a null result
        // as having no question.
        return (MajorQuestion) CollectionsKt.getOrNull(questions, questionIndex);
    }

    // 获取当前问题的小题列表
    public final ArrayList currentOptions() {
        MajorQuestion question = this.currentQuestion();
        if (question != null) {
            ArrayList list = question.getQuestions();
            if (list != null) {
                return list;
            }
        }

        // A new empty list is returned when there is no question or it has no sub-questions. When
        // a question exists, its own list is returned instead.
        return new ArrayList<>();
    }

    // 提交考试结果
    public static void submitWhenReady(ExamViewModel vm, float score, LinkedHashMap answers, Function0 onSuccess) {
        ActionCallback localSuccess = new ActionCallback(29);
        if (vm.isOffline) {
            // 离线模式下直接调用成功回调
            onSuccess.invoke();
        } else {
            if (!UserSession.isLoggedIn()) {
                // 标记为离线模式
                vm.isOffline = true;
                // 记录离线进度
                EventChannel events = Analytics.events;
                // This offline record carries step 2, the score and a completion mark, unlike
                // uploadProgress.
                ExamProgress progress = new ExamProgress();
                progress.setExamId(vm.exam.getId());
                progress.setExamStep(2);
                progress.setExamScore(score);
                progress.markComplete();
                events.post(progress);
                onSuccess.invoke();
            } else {
                // 保存待提交的操作和任务
                vm.pendingActions.add(onSuccess);
                // Every logged-in call queues its pair of callbacks. Only a call made while
                // isSubmitting is false launches a request, so later callers wait on that same
                // request.
                vm.pendingTasks.add(localSuccess);
                if (!vm.isSubmitting) {
                    vm.isSubmitting = true;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    RequestCallbacks callbacks = new RequestCallbacks();
                    callbacks.onLoad = new ExamSyncTask(vm, null, 2);
                    callbacks.onError = new ExamResultHandler(vm, score);
                    callbacks.onEmpty = new ExamRetryPolicy(vm, 1);

                    // 启动异步请求
                    Dispatchers ctxKey = Dispatchers.INSTANCE;
                    CoreUtils.launchRequest(
                            callbacks,
                            null,
                            scope,
                            Dispatchers.getMain(),
                            2
                    );
                }
            }
        }
    }

    // 上传进度
    public final void uploadProgress() {
        EventChannel events = Analytics.events;
        ExamProgress progress = new ExamProgress();
        progress.setExamId(this.exam.getId());
        // The step here is examType (0 or 1), and no score or completion mark is set.
        progress.setExamStep(this.examType);
        events.post(progress);
    }

    /**
     * Missing from the first commit; written from the exam screen's use (ExamPracticeFragment,
     * LambdaContinuation 5): loads exams/{id}/detail (ExamSyncTask 1). A reply with data fills
     * questions and posts Success on progressData, whose observer then shows the current step; no
     * data or a failure posts an error (the observer toasts it).
     */
    public final void loadDetail() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new ExamSyncTask(this, null, 1);
        callbacks.onError = new ExamRetryPolicy(this, 0);
        callbacks.onEmpty = new ExamRetryPolicy(this, 2);
        CoreUtils.launchRequest(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /**
     * The exam's score summary (exams/summary/{id}, ExamSyncTask 0): one already held is handed
     * back at once; otherwise the reply is kept in summary and given to onSuccess, and onError
     * runs when it has no data or the request fails.
     */
    public final void loadSummary(Function0 onError, Function1 onSuccess) {
        if (this.summary != null) {
            onSuccess.invoke(this.summary);
            return;
        }
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new ExamSyncTask(this, null, 0);
        callbacks.onError = (Function1) result -> {
            ExamSummaryResponse data = (ExamSummaryResponse) ((HttpResult) result).getData();
            if (data != null) {
                this.summary = data;
                onSuccess.invoke(data);
            } else {
                onError.invoke();
            }
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = (Function1) error -> {
            ((Throwable) error).printStackTrace();
            onError.invoke();
            return Unit.INSTANCE;
        };
        CoreUtils.launchRequest(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /**
     * Reports the answered questions of one finished major question (exams/submit_result, as the
     * older exam screen does): examQuestionIds is the comma-joined list of their exam question ids.
     * The outcome is not waited for.
     */
    public final void submitAnswers(String examQuestionIds, long majorQuestionId) {
        RequestCallbacks callbacks = new RequestCallbacks();
        ExamSyncTask task = new ExamSyncTask(this, null, 3);
        task.examQuestionIds = examQuestionIds;
        task.majorQuestionId = majorQuestionId;
        callbacks.onLoad = task;
        CoreUtils.launchRequest(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
