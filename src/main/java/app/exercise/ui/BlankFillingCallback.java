/*
 * Routes the results of a blank-filling answer check and the taps on its buttons back to a
 * BlankFillingView, with one behavior for each $kind value fixed at construction. The view creates
 * kinds 2, 3 and 4 as click handlers for its hint, lookup and major-lookup buttons. It creates
 * kinds 0 and 1 as the message and score callbacks handed to the answer check in submit. Each
 * branch reads the view's current question, binding and listener when it runs, and returns Unit.
 */
package app.exercise.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.lesson.PlayerViewModel;
import app.log.Logger;
import app.review.AnswerResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * $kind selects the branch of invoke; any value other than 0 to 3 takes the default branch, which
 * is how kind 4 works.
 */
public final class BlankFillingCallback implements Function1 {
    public final int $kind;
    public final BlankFillingView $view;

    public BlankFillingCallback(BlankFillingView obj, int i) {
        this.$kind = i;
        this.$view = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch ($kind) {
            case 0: {
                // A message from the answer check is logged and passed to the listener's onLookup;
                // with no listener set it is only logged.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger.log("onMessage:".concat(it));
                ExerciseStateListener stateChangeListener = ((BlankFillingView) $view).getStateChangeListener();
                if (stateChangeListener != null) {
                    stateChangeListener.onLookup(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float score = (Float) value;
                Logger.log("onScore:" + score);
                double d = score;
                BlankFillingView blankFillingView = (BlankFillingView) $view;
                // The full score is stored as text; if it does not parse, the threshold becomes 0
                // and any score of 0 or more passes. Example: a full score of "10" gives a
                // threshold of 7.0, so 6.5 fails and 7.0 passes.
                Float y2 = StringsKt.toFloatOrNull(blankFillingView.getQuestion().getContent().getScore());
                // passing threshold is 70% of the full score
                boolean isPass = d >= ((double) (y2 != null ? y2.floatValue() : 0.0f)) * 0.7d;
                // The final flag is true only while the review count is zero, the same test submit
                // uses when it launches the check.
                PlayerViewModel.submitAnswer(blankFillingView.getViewModelExercise(), blankFillingView.getQuestion(), isPass, score, blankFillingView.getReviewCount() == 0);
                // Score and state are recorded only if a review result exists; submit creates one
                // before launching the check. State 0 marks a pass and 1 a fail.
                AnswerResult reviewResult = blankFillingView.getReviewResult();
                if (reviewResult != null) {
                    reviewResult.score = score;
                }
                AnswerResult reviewResult2 = blankFillingView.getReviewResult();
                if (reviewResult2 != null) {
                    reviewResult2.state = isPass ? 0 : 1;
                }
                ExerciseStateListener stateChangeListener2 = blankFillingView.getStateChangeListener();
                if (stateChangeListener2 != null) {
                    // State 3 is reported after every score, pass or fail.
                    stateChangeListener2.onStateChanged(3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                BlankFillingView blankFillingView2 = (BlankFillingView) $view;
                // Toggling the hint button's selected flag switches every blank between its own
                // hint and a fixed placeholder text.
                blankFillingView2.getBinding().hint.setSelected(!blankFillingView2.getBinding().hint.isSelected());
                Iterable iterable = blankFillingView2.blankViewIds;
                Iterator it2 = iterable.iterator();
                int index = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int index2 = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // bindData adds row IDs to blankViewIds in blank order, so index pairs each
                    // row with the hint at the same position; a missing hint list or a short one
                    // gives a null hint.
                    View findViewById = ((ConstraintLayout) blankFillingView2.findViewById(((Number) next).intValue())).findViewById(R.id.edit);
                    TextView textView = (EditText) findViewById;
                    if (blankFillingView2.getBinding().hint.isSelected()) {
                        ArrayList list = blankFillingView2.getQuestion().getContent().getHints();
                        textView.setHint(list != null ? (String) CollectionsKt.getOrNull(list, index) : null);
                    } else {
                        textView.setHint("输入你的答案");
                    }
                    index = index2;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 asks the listener for the explanation.
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                ExerciseStateListener stateChangeListener3 = ((BlankFillingView) $view).getStateChangeListener();
                if (stateChangeListener3 != null) {
                    stateChangeListener3.onExplain();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every unmatched kind, including 4 used by the major-lookup button, dismisses
                // through the listener.
                Intrinsics.checkNotNullParameter((TextView) value, "it");
                ExerciseStateListener stateChangeListener4 = ((BlankFillingView) $view).getStateChangeListener();
                if (stateChangeListener4 != null) {
                    stateChangeListener4.onDismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
