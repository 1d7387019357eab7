/*
 * Keeps blankAnswers[index] of a BlankFillingExerciseView in step with one answer row. While the
 * answer is not submitted and no result is shown, the host is told when completion changes:
 * state 1 once every blank has text, 0 when one is empty again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class BlankFillingTextWatcher implements TextWatcher {
    public final BlankFillingExerciseView view;
    public final int index;

    public BlankFillingTextWatcher(BlankFillingExerciseView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        BlankFillingExerciseView view = this.view;
        view.blankAnswers[this.index] = String.valueOf(s);
        if (view.getViewModelExercise().submitted || view.getReviewResult() != null) {
            return;
        }
        int filled = 1;
        for (String answer : view.blankAnswers) {
            if (answer == null || answer.length() == 0) {
                filled = 0;
                break;
            }
        }
        if (filled != view.filledState) {
            view.filledState = filled;
            ChoiceStateListener listener = view.getStateChangeListener();
            if (listener != null) {
                listener.updateCheckState(filled);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
