/*
 * The two result callbacks of an EssayQuestionView's AI check; they share the score and
 * correctness holders. Built (scoreHolder, correctHolder, view) it takes the score (Float):
 * stores it, passes at 70% of the question's total score, records the result of any category
 * but 4 (question/submit/score_result), marks the panel's result (0 right, 1 wrong) and tells the
 * host check state 3. Built (view, correctHolder, scoreHolder) it takes
 * the wrong words (comma-separated String) and hands them to EssayQuestionView.checkAnswer, which
 * marks them in the text and records the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class EssayResultCallback implements Function1 {
    public final boolean scoreCallback;
    public final EssayQuestionView view;
    public final Ref.BooleanRef correctHolder;
    public final Ref.FloatRef scoreHolder;

    public EssayResultCallback(Ref.FloatRef scoreHolder, Ref.BooleanRef correctHolder, EssayQuestionView view) {
        this.scoreCallback = true;
        this.view = view;
        this.correctHolder = correctHolder;
        this.scoreHolder = scoreHolder;
    }

    public EssayResultCallback(EssayQuestionView view, Ref.BooleanRef correctHolder, Ref.FloatRef scoreHolder) {
        this.scoreCallback = false;
        this.view = view;
        this.correctHolder = correctHolder;
        this.scoreHolder = scoreHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        EssayQuestionView view = this.view;
        if (!this.scoreCallback) {
            EssayQuestionView.checkAnswer(view, this.correctHolder, this.scoreHolder, (String) arg);
            return Unit.INSTANCE;
        }
        float score = ((Number) arg).floatValue();
        Float total = StringsKt.toFloatOrNull(view.getQuestion().getContent().getTotalScore());
        boolean isPass = ((double) score) >= ((double) (total != null ? total.floatValue() : 0.0f)) * 0.7d;
        this.scoreHolder.element = score;
        this.correctHolder.element = isPass;
        // Category 4 records its result with the wrong words (checkAnswer); every other category here.
        if (view.getQuestion().getCategory() != 4) {
            view.detail.refreshDuration();
            ExerciseViewModel.recordResult(view.getViewModelExercise(), view.getQuestion(), view.detail, isPass, true, score, view.getReviewCount() == 0);
        }
        QuestionResult result = view.getReviewResult();
        if (result != null) {
            result.resultCode = isPass ? 0 : 1;
            result.score = Math.round(score);
        }
        ChoiceStateListener listener = view.getStateChangeListener();
        if (listener != null) {
            listener.updateCheckState(3);
        }
        return Unit.INSTANCE;
    }
}
