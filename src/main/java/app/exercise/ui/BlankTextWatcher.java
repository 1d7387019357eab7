/*
 * Tracks one blank's input. After every edit it stores the text into the view's answers at its
 * fixed index. Until the exercise is finished or a review result exists, it tells the view's
 * listener whenever the all-blanks-filled flag flips. bindData creates one watcher per row, so
 * $index always lies within answers.
 */
package app.exercise.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class BlankTextWatcher implements TextWatcher {
    public final BlankFillingView $view;
    public final int $index;

    public BlankTextWatcher(BlankFillingView obj, int i) {
        this.$view = obj;
        this.$index = i;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        BlankFillingView blankFillingView = (BlankFillingView) $view;
        // The answer is stored even after the exercise is finished or submitted; only the
        // reporting below stops.
        blankFillingView.answers[$index] = String.valueOf(s);
        if (blankFillingView.getViewModelExercise().finished || blankFillingView.getReviewResult() != null) {
            return;
        }
        // i becomes 1 when any blank is still empty
        int i = 0;
        for (String str : blankFillingView.answers) {
            if (str == null || str.length() == 0) {
                i = 1;
                break;
            }
        }
        // Only changes are reported. With two blanks, typing in the first leaves completion at 0
        // and makes no call, filling the second sends 1, and clearing one later sends 0.
        if ((i ^ 1) != blankFillingView.completionState) {
            int complete = i ^ 1;
            blankFillingView.completionState = complete;
            ExerciseStateListener stateChangeListener = blankFillingView.getStateChangeListener();
            if (stateChangeListener != null) {
                stateChangeListener.onStateChanged(complete);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
