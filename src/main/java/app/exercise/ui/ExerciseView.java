/*
 * Base for exercise views: holds the shown question, an optional major question, a review counter
 * and result, the state listener, the host fragment and three view models. Subclasses override
 * submit and reset and call the base first. submit tells the listener state 2; reset drops the
 * result and increments reviewCount, which subclasses compare with zero to flag the first attempt.
 * isCorrect reads only the stored result, so it stays false until a subclass sets one. question,
 * fragment and the view models must be set through their setters before their getters run.
 */
package app.exercise.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.Question;

import app.course.BaseCourseView;
import app.lesson.PlayerViewModel;
import app.lesson.PronunciationScorer;
import app.lesson.VoiceRecordViewModel;
import app.result.AnswerResult;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExerciseView extends BaseCourseView {
    public Question question;
    public MajorQuestion majorQuestion;
    /**
     * Counts resets: zero until the first reset, one more after each.
     */
    public int reviewCount;
    /**
     * Null before a result is stored and again after every reset.
     */
    public AnswerResult reviewResult;
    /**
     * May be null; every use in the base checks before calling.
     */
    public ExerciseStateListener stateChangeListener;
    public BaseFragment fragment;
    public PronunciationScorer viewModelCheck;
    public PlayerViewModel viewModelExercise;
    public VoiceRecordViewModel viewModelRecord;

    public ExerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * False when no result is stored, so it never reports a pass before a result exists.
     */
    public final boolean isCorrect() {
        AnswerResult reviewResult = this.reviewResult;
        return reviewResult != null && reviewResult.state == 0;
    }

    public void reset() {
        this.reviewResult = null;
        // Subclasses call this first and then restore their own controls.
        ++this.reviewCount;
    }

    public void submit() {
        ExerciseStateListener stateChangeListener = this.stateChangeListener;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(2);
        }
    }

    /**
     * getCheckingText appends a fixed suffix to whatever this returns, so overriding it changes
     * both labels.
     */
    public String getCheckText() {
        return "\u63d0\u4ea4";
    }

    public String getCheckingText() {
        return getCheckText() + "\u4e2d";
    }

    /**
     * An unset fragment raises UninitializedPropertyAccessException; the throw null after it is
     * never reached, because the call itself throws.
     */
    public final BaseFragment getFragment() {
        BaseFragment fragment = this.fragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }

        return fragment;
    }

    /**
     * Unlike question, this may be null, and the choice views use that null to decide which lookup
     * view shows.
     */
    public final MajorQuestion getMajorQuestion() {
        return this.majorQuestion;
    }

    public final Question getQuestion() {
        Question question = this.question;
        if (question == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
            throw null;
        }

        return question;
    }

    public final int getReviewCount() {
        return this.reviewCount;
    }

    public final AnswerResult getReviewResult() {
        return this.reviewResult;
    }

    public final ExerciseStateListener getStateChangeListener() {
        return this.stateChangeListener;
    }

    public final PronunciationScorer getViewModelCheck() {
        PronunciationScorer viewModelCheck = this.viewModelCheck;
        if (viewModelCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelCheck");
            throw null;
        }

        return viewModelCheck;
    }

    public final PlayerViewModel getViewModelExercise() {
        PlayerViewModel viewModelExercise = this.viewModelExercise;
        if (viewModelExercise == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelExercise");
            throw null;
        }

        return viewModelExercise;
    }

    public final VoiceRecordViewModel getViewModelRecord() {
        VoiceRecordViewModel viewModelRecord = this.viewModelRecord;
        if (viewModelRecord == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelRecord");
            throw null;
        }

        return viewModelRecord;
    }

    /**
     * Rejects null, whereas setStateChangeListener below writes the same field and accepts null to
     * detach.
     */
    public final void setExerciseStateChangeListener(ExerciseStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.stateChangeListener = listener;
    }

    public final void setFragment(BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        this.fragment = fragment;
    }

    public final void setMajorQuestion(MajorQuestion majorQuestion) {
        this.majorQuestion = majorQuestion;
    }

    public final void setQuestion(Question question) {
        Intrinsics.checkNotNullParameter(question, "<set-?>");
        this.question = question;
    }

    public final void setReviewCount(int reviewCount) {
        // Overwrites the counter directly, which changes whether the next submit is treated as the
        // first attempt.
        this.reviewCount = reviewCount;
    }

    public final void setReviewResult(AnswerResult reviewResult) {
        this.reviewResult = reviewResult;
    }

    public final void setStateChangeListener(ExerciseStateListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public final void setViewModelCheck(PronunciationScorer viewModelCheck) {
        Intrinsics.checkNotNullParameter(viewModelCheck, "<set-?>");
        this.viewModelCheck = viewModelCheck;
    }

    public final void setViewModelExercise(PlayerViewModel viewModelExercise) {
        Intrinsics.checkNotNullParameter(viewModelExercise, "<set-?>");
        this.viewModelExercise = viewModelExercise;
    }

    public final void setViewModelRecord(VoiceRecordViewModel viewModelRecord) {
        Intrinsics.checkNotNullParameter(viewModelRecord, "<set-?>");
        this.viewModelRecord = viewModelRecord;
    }
}
