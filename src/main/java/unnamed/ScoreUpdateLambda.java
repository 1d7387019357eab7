/*
 * Callback built for an essay question view, with two modes chosen by constructor argument order.
 * Tag 0 takes a graded score, records it and its correctness in the holders, saves review
 * progress, and updates the review result and the check state. Tag 1 forwards a String answer to
 * EssayQuestionView.checkAnswer. The FloatHolder and BooleanHolder are mutable and held by
 * reference, so whoever passed them in sees the updated score and flag.
 */
package unnamed;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScoreUpdateLambda implements Function1 {
    public final int tag;
    public final FloatHolder scoreHolder;
    public final BooleanHolder correctFlag;
    public final EssayQuestionView fragment;

    /**
     * This parameter order selects tag 1, the answer-checking mode.
     */
    public ScoreUpdateLambda(EssayQuestionView fragment, BooleanHolder correctFlag, FloatHolder scoreHolder) {
        this.tag = 1;
        this.fragment = fragment;
        this.correctFlag = correctFlag;
        this.scoreHolder = scoreHolder;
    }

    /**
     * The reversed parameter order selects tag 0, the score mode.
     */
    public ScoreUpdateLambda(FloatHolder scoreHolder, BooleanHolder correctFlag, EssayQuestionView fragment) {
        this.tag = 0;
        this.scoreHolder = scoreHolder;
        this.correctFlag = correctFlag;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(Object p0) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        FloatHolder scoreHolder = this.scoreHolder;
        BooleanHolder correctFlag = this.correctFlag;
        EssayQuestionView fragment = this.fragment;
        switch (tag) {
            case 0: {
                float floatValue = (Float) p0;
                final int constant = EssayQuestionView.DEFAULT_CODE;
                scoreHolder.value = floatValue;
                // Correct when the score reaches 70% of the full score
                Float fullScore = ScoreUtils.toFloatOrNull(fragment.getQuestion().getContent().getScore());
                // When toFloatOrNull gives null, the threshold is 0 and any non-negative score
                // counts as correct. With a full score of "10" the threshold is 7.0, so 6.5 is
                // wrong and 7 is right.
                correctFlag.value = floatValue >= (fullScore != null ? fullScore.floatValue() : 0.0F) * 0.7;
                // Category 4 questions skip saving progress. For all other questions the detail's
                // duration is refreshed before saving, and the last argument is true only when the
                // review count is zero.
                if (fragment.getQuestion().getCategory() != 4) {
                    ExerciseViewModel m = fragment.getViewModelExercise();
                    Question question = fragment.getQuestion();
                    Detail detail = fragment.detail;
                    detail.refreshDuration();
                    ExerciseViewModel.saveReviewProgress(m, question, detail, correctFlag.value, true, scoreHolder.value, fragment.getReviewCount() == 0);
                }
                final QuestionResult reviewResult = fragment.getReviewResult();
                if (reviewResult != null) {
                    reviewResult.score = scoreHolder.value;
                }
                final QuestionResult reviewResult2 = fragment.getReviewResult();
                if (reviewResult2 != null) {
                    // resultCode is 0 for a correct answer and 1 otherwise.
                    reviewResult2.resultCode = !correctFlag.value ? 1 : 0;
                }
                final ChoiceStateListener stateChangeListener = fragment.getStateChangeListener();
                if (stateChangeListener != null) {
                    ((ChoiceStateHandler) stateChangeListener).updateCheckState(3);
                }
                return unit;
            }
            default:
                EssayQuestionView.checkAnswer(fragment, correctFlag, scoreHolder, (String) p0);
                return unit;
        }
    }
}
