/*
 * Base view for answer panels that holds the current question, the owning fragment, several view
 * models and a state listener. Required fields are read through getters that throw when the field
 * is unset, so setters must run before the getters are used. Review state lives in reviewResult
 * and reviewCount: a result marks the answer correct when its code is 0, and resetReview clears
 * it. Submit labels and pane capabilities come from overridable methods with plain defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.Question;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerPanelBase extends BaseView {
    /**
     * Incremented on every resetReview, so it counts resets, not submissions.
     */
    public int reviewCount;
    /**
     * Null until a result is set; isAnswerCorrect treats null as not correct.
     */
    public QuestionResult reviewResult;
    /**
     * Starts as true, set in the three-argument constructor.
     */
    public boolean showAuxiliaryLookup;
    /** The exam paper section of the question's reading material (the mistake page sets it; null: none). */
    public Integer examPaperSection;
    /** Set by the mistake page when the reading-material link shows although no section is known. */
    public boolean forceLookupMajorVisible;
    public BaseFragment fragment;
    public ChoiceStateListener stateChangeListener;
    public PinyinMatcher viewModelCheck;
    public ExerciseViewModel viewModelExercise;
    public RecordViewModel viewModelRecord;
    public AudioPlayerViewModel viewModelAudioPlay;
    public LessonViewModel viewModelCourse;
    public LessonPracticeViewModel viewModelGuide;
    public AppreciationViewModel viewModelAppreciation;
    public ExamViewModel viewModelExam;
    public Question question;
    public MajorQuestion majorQuestion;

    public AnswerPanelBase(Context context) {
        // Mask 6 sets bits 2 and 4, so the synthetic constructor replaces attributeSet with null
        // and the style int with 0.
        this(context, null, 0, 6, null);
    }

    public AnswerPanelBase(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only the style int to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AnswerPanelBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.showAuxiliaryLookup = true;
    }

    /**
     * Each bit of i2 marks a parameter to replace with its default: bit 2 for attributeSet, bit 4
     * for the style int.
     */
    public AnswerPanelBase(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Clears the last result and bumps reviewCount, so isAnswerCorrect returns false until a new
     * result is set.
     */
    public void resetReview() {
        this.reviewResult = null;
        this.reviewCount++;
    }

    /**
     * Shows the question set through setQuestion; the host calls it once the panel's question and
     * view models are set. Does nothing by default.
     */
    public void bindQuestion() {
    }

    public void notifyExerciseChanged() {
        // The listener must be a TaggedHolder, because it is cast before updateCheckState(2) is
        // called; a null listener is skipped.
        ChoiceStateListener choiceStateListener = this.stateChangeListener;
        if (choiceStateListener != null) {
            ((TaggedHolder) choiceStateListener).updateCheckState(2);
        }
    }

    /**
     * Does nothing by default; the method is not final, so subclasses can override it.
     */
    public void setImagePaneVisible(boolean z) {
    }

    public boolean getHasReferenceImagePane() {
        return false;
    }

    public boolean isSubmittable() {
        // Returns false only for ReadAloudView instances; all other panels report true unless they
        // override this.
        return !(this instanceof ReadAloudView);
    }

    public String getCheckText() {
        return "提交";
    }

    public String getCheckingText() {
        // Appends 中 to whatever getCheckText returns, so an overridden label carries through; for
        // example, 提交 becomes 提交中.
        return CoreUtils.concat(getCheckText(), "中");
    }

    /**
     * Label of the lookup button, which opens the text the question is about (shown for a
     * question without reading material, see the panels' bind methods).
     */
    public String getLookupText() {
        return "查看原文";
    }

    /**
     * Label of the reading-material button of a question that belongs to a major question.
     */
    public String getLookupMajorText() {
        return "阅读材料";
    }

    /**
     * Whether the reading-material button applies: the question belongs to a major question.
     */
    public boolean hasMajorLookup() {
        return this.majorQuestion != null;
    }

    /** The same check under the names the sentence-break and poem panels use. */
    public final boolean hasLookupMajor() {
        return hasMajorLookup();
    }

    public final boolean isLookupAvailable() {
        return hasMajorLookup();
    }

    public final boolean isAnswerCorrect() {
        QuestionResult questionResult = this.reviewResult;
        // Correct only when a result exists and its resultCode is 0.
        return questionResult != null && questionResult.resultCode == 0;
    }

    static {
        // The Companion instance is created and then discarded; it holds no state.
        new Companion(null);
    }

    public final BaseFragment getFragment() {
        BaseFragment baseFragment = this.fragment;
        // Throws through Helpers.throwUninitialized when the fragment is unset; if that helper
        // ever returned, the throw null line would still end the call with an exception.
        if (baseFragment != null) {
            return baseFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }

    public final void setFragment(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public final MajorQuestion getMajorQuestion() {
        // Unlike question, majorQuestion may be null and is returned without a check.
        return this.majorQuestion;
    }

    public final void setMajorQuestion(MajorQuestion majorQuestion) {
        this.majorQuestion = majorQuestion;
    }

    public final Question getQuestion() {
        Question question = this.question;
        if (question != null) {
            return question;
        }
        Intrinsics.throwUninitializedPropertyAccessException("question");
        throw null;
    }

    public final void setQuestion(Question question) {
        this.question = question;
    }

    public final ChoiceStateListener getStateChangeListener() {
        return this.stateChangeListener;
    }

    public final void setExerciseStateChangeListener(ChoiceStateListener choiceStateListener) {
        // This setter and setStateChangeListener write the same field, so either one replaces the
        // listener used by notifyExerciseChanged.
        this.stateChangeListener = choiceStateListener;
    }

    public final void setStateChangeListener(ChoiceStateListener choiceStateListener) {
        this.stateChangeListener = choiceStateListener;
    }

    public final PinyinMatcher getViewModelCheck() {
        PinyinMatcher pinyinMatcher = this.viewModelCheck;
        if (pinyinMatcher != null) {
            return pinyinMatcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelCheck");
        throw null;
    }

    public final void setViewModelCheck(PinyinMatcher pinyinMatcher) {
        this.viewModelCheck = pinyinMatcher;
    }

    public final ExerciseViewModel getViewModelExercise() {
        ExerciseViewModel exerciseViewModel = this.viewModelExercise;
        if (exerciseViewModel != null) {
            return exerciseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelExercise");
        throw null;
    }

    public final void setViewModelExercise(ExerciseViewModel exerciseViewModel) {
        this.viewModelExercise = exerciseViewModel;
    }

    public final RecordViewModel getViewModelRecord() {
        RecordViewModel recordViewModel = this.viewModelRecord;
        if (recordViewModel != null) {
            return recordViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelRecord");
        throw null;
    }

    public final void setViewModelRecord(RecordViewModel recordViewModel) {
        this.viewModelRecord = recordViewModel;
    }

    public final AudioPlayerViewModel getViewModelAudioPlay() {
        AudioPlayerViewModel viewModel = this.viewModelAudioPlay;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelAudioPlay");
        throw null;
    }

    public final void setViewModelAudioPlay(AudioPlayerViewModel viewModel) {
        this.viewModelAudioPlay = viewModel;
    }

    public final LessonViewModel getViewModelCourse() {
        LessonViewModel viewModel = this.viewModelCourse;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelCourse");
        throw null;
    }

    public final void setViewModelCourse(LessonViewModel viewModel) {
        this.viewModelCourse = viewModel;
    }

    /**
     * The hosting lesson's step listener: pages call onStepChanged when they move on a step (next
     * button, next card or segment) and onStepsFinished once they are through. BaseCardView keeps
     * its own field behind the same accessors.
     */
    public app.course.StepChangeListener courseStepChangeListener;

    public app.course.StepChangeListener getStepChangeListener() {
        return this.courseStepChangeListener;
    }

    public void setStepChangeListener(app.course.StepChangeListener listener) {
        this.courseStepChangeListener = listener;
    }

    public final void setCourseStepChangeListener(app.course.StepChangeListener listener) {
        setStepChangeListener(listener);
    }

    public final LessonPracticeViewModel getViewModelGuide() {
        LessonPracticeViewModel viewModel = this.viewModelGuide;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelGuide");
        throw null;
    }

    public final void setViewModelGuide(LessonPracticeViewModel viewModel) {
        this.viewModelGuide = viewModel;
    }

    public final AppreciationViewModel getViewModelAppreciation() {
        AppreciationViewModel viewModel = this.viewModelAppreciation;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelAppreciation");
        throw null;
    }

    public final void setViewModelAppreciation(AppreciationViewModel viewModel) {
        this.viewModelAppreciation = viewModel;
    }

    public final ExamViewModel getViewModelExam() {
        ExamViewModel viewModel = this.viewModelExam;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelExam");
        throw null;
    }

    public final void setViewModelExam(ExamViewModel viewModel) {
        this.viewModelExam = viewModel;
    }

    public final int getReviewCount() {
        return this.reviewCount;
    }

    public final void setReviewCount(int i) {
        // Writing reviewCount directly does not go through resetReview, so reviewResult is left
        // unchanged.
        this.reviewCount = i;
    }

    public final QuestionResult getReviewResult() {
        return this.reviewResult;
    }

    public final void setReviewResult(QuestionResult questionResult) {
        this.reviewResult = questionResult;
    }

    public final boolean getShowAuxiliaryLookup() {
        return this.showAuxiliaryLookup;
    }

    public final void setShowAuxiliaryLookup(boolean z) {
        this.showAuxiliaryLookup = z;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
