/*
 * Keeps one blank's answer in BlankFillingView.blankAnswers in step with its text field. While the
 * exercise is unlocked and has no review result, it tells the state listener whether every blank
 * now has text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class BlankTextWatcher implements TextWatcher {
    public final BlankFillingView blankView;
    public final int index;

    public BlankTextWatcher(BlankFillingView blankFillingView, int i) {
        this.blankView = blankFillingView;
        this.index = i;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BlankFillingView blankFillingView = this.blankView;
        // The answer is always stored, even while locked or under review. Only the state update is
        // skipped in those cases.
        blankFillingView.blankAnswers[this.index] = String.valueOf(editable);
        if (!blankFillingView.getViewModelExercise().submitted && blankFillingView.getReviewResult() == null) {
            String[] strArr = blankFillingView.blankAnswers;
            int i = 0;
            // The loop stops at the first blank that is null or empty. A single unfilled blank is
            // enough to mark the set incomplete.
            for (String str : strArr) {
                if (str == null || str.length() == 0) {
                    i = 1;
                    break;
                }
            }
            // 1 once every blank has text, 0 otherwise.
            int i2 = i ^ 1;
            // The listener hears only about changes. For example, typing more characters into a
            // set that is already complete sends nothing new.
            if (blankFillingView.mAnimState != i2) {
                blankFillingView.mAnimState = i2;
                ChoiceStateListener stateChangeListener = blankFillingView.getStateChangeListener();
                if (stateChangeListener != null) {
                    ((TaggedHolder) stateChangeListener).updateCheckState(i2);
                    return;
                }
            }
            return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
