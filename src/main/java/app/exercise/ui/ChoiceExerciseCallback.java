/*
 * Handles an essay exercise's answer-check results and button taps for an EssayExerciseView, with
 * one behavior for each $kind. Kinds 0 and 1 receive a message and a score, and kind 2 passes a
 * string to EssayExerciseView.onWrong. Kinds 3 and 4 call the listener's onExplain and onDismiss,
 * and any other kind toggles the hint. Each branch reads the view's question, binding and listener
 * when it runs.
 */
package app.exercise.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.ChoiceExerciseBinding;
import app.lesson.PlayerViewModel;
import app.log.Logger;
import app.review.AnswerResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ChoiceExerciseCallback implements Function1 {
    public final int $kind;
    public final EssayExerciseView $view;

    public ChoiceExerciseCallback(EssayExerciseView obj, int i) {
        this.$kind = i;
        this.$view = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch ($kind) {
            case 0: {
                // The message is logged and handed to onLookup; with no listener set nothing else
                // happens.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger.log("onMessage:".concat(it));
                ExerciseStateListener stateChangeListener = ((EssayExerciseView) $view).getStateChangeListener();
                if (stateChangeListener != null) {
                    stateChangeListener.onLookup(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float score = (Float) value;
                Logger.log("onScore:" + score);
                double d = score;
                EssayExerciseView essayExerciseView = (EssayExerciseView) $view;
                // A full score that does not parse gives a threshold of 0, so every non-negative
                // score passes. A full score of "20" gives a threshold of 14.0, so 13.5 fails.
                Float y2 = StringsKt.toFloatOrNull(essayExerciseView.getQuestion().getContent().getScore());
                // passing threshold is 70% of the full score
                boolean isPass = d >= ((double) (y2 != null ? y2.floatValue() : 0.0f)) * 0.7d;
                // The final flag is true only while the review count is zero.
                PlayerViewModel.submitAnswer(essayExerciseView.getViewModelExercise(), essayExerciseView.getQuestion(), isPass, score, essayExerciseView.getReviewCount() == 0);
                // Score and state (0 for a pass, 1 for a fail) are stored only if a review result
                // exists.
                AnswerResult reviewResult = essayExerciseView.getReviewResult();
                if (reviewResult != null) {
                    reviewResult.score = score;
                }
                AnswerResult reviewResult2 = essayExerciseView.getReviewResult();
                if (reviewResult2 != null) {
                    reviewResult2.state = isPass ? 0 : 1;
                }
                ExerciseStateListener stateChangeListener2 = essayExerciseView.getStateChangeListener();
                if (stateChangeListener2 != null) {
                    // State 3 follows every score, pass or fail.
                    stateChangeListener2.onStateChanged(3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The value is cast to String and passed on as it is.
                EssayExerciseView.onWrong((EssayExerciseView) $view, (String) value);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                ExerciseStateListener stateChangeListener3 = ((EssayExerciseView) $view).getStateChangeListener();
                if (stateChangeListener3 != null) {
                    stateChangeListener3.onExplain();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                ExerciseStateListener stateChangeListener4 = ((EssayExerciseView) $view).getStateChangeListener();
                if (stateChangeListener4 != null) {
                    stateChangeListener4.onDismiss();
                }
                return Unit.INSTANCE;
            }
            // Any kind above 4 toggles the hint button's selected flag and flips hintText between
            // VISIBLE and GONE. A hintText that is INVISIBLE becomes VISIBLE.
            default: {
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                EssayExerciseView essayExerciseView2 = (EssayExerciseView) $view;
                View view = essayExerciseView2.binding.hint;
                view.setSelected(!essayExerciseView2.binding.hint.isSelected());
                View tv = essayExerciseView2.binding.hintText;
                Intrinsics.checkNotNullExpressionValue(tv, "hintText");
                ChoiceExerciseBinding choiceExerciseBinding = essayExerciseView2.binding;
                View textView = choiceExerciseBinding.hintText;
                Intrinsics.checkNotNullExpressionValue(textView, "hintText");
                if (textView.getVisibility() == 0) {
                    tv.setVisibility(8);
                } else {
                    tv.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
