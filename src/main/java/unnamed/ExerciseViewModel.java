/*
 * View model shared by the current exercise panels of one exercise screen (AnswerPanelBase
 * .viewModelExercise). The check and score requests of the panels are launched in its scope
 * (ViewModelKt.getViewModelScope), and it carries reviewRoundId, the id of the review round the
 * questions belong to: null outside a review round, sent as review_round_id with each check and
 * score report. Written with the members its callers use; the hosts that own a round set it.
 * submitted is set once an answer of the current question went to the AI check (the panels then
 * label the check button 重新提交 and stop reporting edits); the hosts clear it for each new
 * question.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.cyraren.archaism.data.ReviewSummaryResponse;
import com.cyraren.archaism.ArchaismApplication;

import app.lesson.AnswerCheckContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ExerciseViewModel extends ViewModel {
    public Long reviewRoundId;
    public boolean submitted;
    /** The host's answer lock (ToolbarController.setInteractive / isLoading): set while a check runs, so a second tap starts no other check. */
    public boolean answerLocked;
    /** Exam results by QuestionKey (lesson id, question id); the first result of a key is kept. */
    public final java.util.LinkedHashMap results = new java.util.LinkedHashMap();
    /**
     * The AI checks left to the learner (BlankFillingExerciseView2 labels its check button "AI批改"
     * on a pad while any are left). Nothing in the current layer fills it, so it stays 0 and the
     * panels keep their own labels.
     */
    public final AiCredits aiCredits = new AiCredits();

    public static final class AiCredits {
        public long count;

        public long getCount() {
            return this.count;
        }
    }

    /**
     * Streams the AI check of a fill-in answer (the blanks joined as "(1)a(2)b"): each server event
     * goes to its callback, the score (Float) to onScore, the wrong words (comma-separated) to
     * onWrong, the Markdown verdict text to onMessage; a failed request calls onError.
     */
    public static Job submit(ExerciseViewModel viewModel, Question question, String answer, boolean isFirstSubmit, Function1 onScore, Function1 onWrong, Function1 onMessage, Function0 onError) {
        viewModel.submitted = true;
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerCheckContinuation(question, answer, isFirstSubmit, onScore, onWrong, onMessage, onError, null, 0));
    }

    /**
     * Reports the scored result of a question (submit_score): correct, whether the keywords were
     * right, the score, whether it is the first submit, and the answer timing.
     */
    public static Job recordResult(ExerciseViewModel viewModel, Question question, Detail detail, boolean isCorrect, boolean isKeywordCorrect, float score, boolean isFirstSubmit) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> SubmitScoreSuspendKt.submitScore(question, isCorrect, isKeywordCorrect, score, isFirstSubmit, viewModel, detail, (Continuation) continuation);
        // The reply's exam question id is kept with the score in results (the exam reports and sums them).
        callbacks.onError = new ScoreSubmitCallback(question, viewModel, score, response -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }

    /**
     * Sends a choice (questionType 0) or true/false (other values) answer to the server check
     * (AnswerCheckTask) with the on-device verdict and the answer timing. The reply's data goes to
     * onResponse; when the request fails, onFailure checks the answer on the device instead.
     */
    public static Job checkAnswer(ExerciseViewModel viewModel, Question question, String answer, boolean isCorrect, Detail detail, int questionType, Function1 onResponse, Function0 onFailure) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> new AnswerCheckTask(question, answer, isCorrect, viewModel, detail, questionType).run((Continuation) continuation);
        callbacks.onError = reply -> {
            keepCheckedResult(viewModel, question, ((com.cyraren.archaism.utils.net.HttpResult) reply).getData());
            return onResponse.invoke(((com.cyraren.archaism.utils.net.HttpResult) reply).getData());
        };
        callbacks.onEmpty = failure -> onFailure.invoke();
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }

    /**
     * A server check's reply (choice, true/false, break, organize) keeps the question's first
     * result in results with its exam question id and score, as ScoreSubmitCallback does for a
     * scored answer: the exam reports the ids of each major question and sums the scores.
     */
    public static void keepCheckedResult(ExerciseViewModel viewModel, Question question, Object reply) {
        ExamResult result;
        if (reply instanceof com.cyraren.archaism.data.ChoiceCheckResponse r) {
            result = new ExamResult(r.getExamQuestionId(), r.getScore(), r.isCorrect());
        } else if (reply instanceof com.cyraren.archaism.data.JudgeCheckResponse r) {
            result = new ExamResult(r.getExamQuestionId(), r.getScore(), r.isCorrect());
        } else if (reply instanceof com.cyraren.archaism.data.SegmentCheckResponse r) {
            result = new ExamResult(r.getExamQuestionId(), r.getScore(), r.isCorrect());
        } else if (reply instanceof com.cyraren.archaism.data.OrganizeCheckResponse r) {
            result = new ExamResult(r.getExamQuestionId(), r.getScore(), r.isCorrect());
        } else {
            return;
        }
        viewModel.results.putIfAbsent(new QuestionKey(question.getLessonId(), question.getId()), result);
    }

    /*
     * The review round on screen (ReviewExerciseFragment, MistakeReviewFragment): its questions,
     * the index shown, whether answered questions are skipped, its summary and its report.
     */

    /** The round (review/mixed/round/{id}); the review screen takes the one the review tab stored on the application. */
    public ReviewMixedDetailResponse reviewDetail;
    /** Index of the question on screen; past the last one the summary shows. */
    public int currentIndex;
    /** Set once the learner chose to skip the questions with status 0. */
    public boolean skipCorrect;
    /** The id of the sentence the explanation of the current question is about (its title sentence); the rows highlight it. */
    public long currentId;
    /** The round's statistics (review/statistics/{roundId}) once loaded. */
    public ReviewSummaryResponse reviewSummary;
    /** Set once the round's completion report (review/report) went through; it is not sent again. */
    public boolean alwaysShowTips;
    /** Set once the study report of the round went through; it is not sent again. */
    public boolean showError;
    /** When the review screen opened (ms): the report's duration counts from here. */
    public final long startedAt = System.currentTimeMillis();
    public boolean overLimit;
    /** The round as the report names it. */
    public final ReviewItem reviewItem = new ReviewItem();

    public final class ReviewItem {
        public String getId() {
            return String.valueOf(getReviewData().getRoundId());
        }
    }

    public ReviewMixedDetailResponse getReviewData() {
        if (this.reviewDetail == null) {
            this.reviewDetail = ArchaismApplication.Companion.getApplication().reviewMixedDetailResponse;
        }
        if (this.reviewDetail != null && this.reviewRoundId == null) {
            this.reviewRoundId = this.reviewDetail.getRoundId();
        }
        return this.reviewDetail;
    }

    public ReviewSummaryResponse getSummary() {
        return this.reviewSummary;
    }

    /** The report needs the statistics first: without them nothing is reported. */
    public Object getCachedResult() {
        return this.reviewSummary;
    }

    /** The round's correct rate as the report sends it, e.g. "85%". */
    public static String getScores(ExerciseViewModel viewModel) {
        ReviewSummaryResponse summary = viewModel.reviewSummary;
        return Math.min((int) ((summary != null ? summary.getAccuracy() : 0.0f) * 100.0f), 100) + "%";
    }

    /** Seconds since the review screen opened. */
    public int getDuration() {
        return (int) ((System.currentTimeMillis() - this.startedAt) / 1000);
    }

    /**
     * Reports the finished round (ReviewSubmitTask.runReview): a failure shows onError, and onDone
     * runs afterwards either way.
     */
    public void load(Function0 onError, Function0 onDone) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> new ReviewSubmitTask(this).runReview((Continuation) continuation);
        callbacks.onEmpty = failure -> onError.invoke();
        callbacks.retryPolicy = onDone;
        CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /** Forgets the answer state of the question left (the host's clearAnswerState). */
    public void release() {
        this.submitted = false;
        this.answerLocked = false;
    }

    /**
     * Loads the explanation of a question (lessons/{lessonId}/sentences with the question id); the
     * reply's data (SentencesResponse) goes to onSentences. A failure shows nothing.
     */
    public static Job submitAnswer(ExerciseViewModel viewModel, long questionId, long lessonId, Function1 onSentences) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> SharedHttpClient.getClient().getLessonSentences(lessonId, questionId, (Continuation) continuation);
        callbacks.onError = reply -> {
            Object data = ((com.cyraren.archaism.utils.net.HttpResult) reply).getData();
            if (data instanceof com.cyraren.archaism.data.SentencesResponse) {
                viewModel.currentId = ((com.cyraren.archaism.data.SentencesResponse) data).getTitleSentenceId();
            }
            return data != null ? onSentences.invoke(data) : kotlin.Unit.INSTANCE;
        };
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }

    /*
     * The mistake page (MistakeReviewFragment, ReviewViewModelObservers): the skip flag, the next
     * request of its check button and the reading material of a question.
     */

    /** Set when the learner skipped the question on screen (the retry button of the mistake page). */
    public boolean skipped;
    /** Counts the next requests of the check button; the page's observers move on with each. */
    public final androidx.lifecycle.MutableLiveData<Integer> nextRequests = new androidx.lifecycle.MutableLiveData<>();
    /** The reading material last loaded (loadMaterial); the page's observers open it. */
    public final androidx.lifecycle.MutableLiveData<com.cyraren.archaism.data.MajorQuestionInfoResponse> material = new androidx.lifecycle.MutableLiveData<>();
    /** State of a pending save that ProgressCompletionCallback settles: loading flag, the two callback queues, and the ready flags it combines into finished. */
    public boolean loading;
    public boolean finished;
    public boolean choicesReady;
    public boolean textReady;
    public final java.util.ArrayList pendingCallbacks = new java.util.ArrayList();
    public final java.util.ArrayList pendingErrors = new java.util.ArrayList();

    public void loadNext() {
        Integer count = this.nextRequests.getValue();
        this.nextRequests.setValue(count == null ? 1 : count + 1);
    }

    /**
     * Loads the reading material of a question (majorQuestions/{id} with the question's id); the
     * reply's data goes to onLoaded (null when there is none or the request failed) and, when
     * present, to material.
     */
    public Job loadMaterial(long questionId, String title, Function1 onLoaded) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> SharedHttpClient.getClient().getMajorQuestionInfo(questionId, (Continuation) continuation);
        callbacks.onError = reply -> {
            Object data = ((com.cyraren.archaism.utils.net.HttpResult) reply).getData();
            if (data instanceof com.cyraren.archaism.data.MajorQuestionInfoResponse) {
                this.material.setValue((com.cyraren.archaism.data.MajorQuestionInfoResponse) data);
            }
            return onLoaded.invoke(data);
        };
        callbacks.onEmpty = failure -> onLoaded.invoke(null);
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /**
     * Loads the original text of a lesson (lessons/{lessonId}/sentences, no question given): the
     * SentencesResponse goes to onLoaded, null when there is none or the request failed
     * (QuizChoiceListener 0 and TaggedHolder.openLookup, the 查看原文 of a panel on the mistake page).
     */
    public static Job refreshQuestion(ExerciseViewModel viewModel, long lessonId, Function1 onLoaded) {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = continuation -> SharedHttpClient.getClient().getLessonSentences(lessonId, 0L, (Continuation) continuation);
        callbacks.onError = reply -> onLoaded.invoke(((com.cyraren.archaism.utils.net.HttpResult) reply).getData());
        callbacks.onEmpty = failure -> onLoaded.invoke(null);
        return CoreUtils.requestFlow(callbacks, null, ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), 2);
    }
}
