package app.exercise.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.lesson.InviteCodeFragment;

/**
 * Kind 0 watches an EssayExerciseView's input. Any other kind drives an InviteCodeFragment's
 * confirm button. $view must be the matching type or the cast fails.
 */
public final class ChoiceTextWatcher implements TextWatcher {
    public final int $kind;
    public final Object $view;

    public ChoiceTextWatcher(int i, Object obj) {
        this.$kind = i;
        this.$view = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch ($kind) {
            case 0: {
                int state;
                EssayExerciseView owner = (EssayExerciseView) $view;
                // The placeholder shows only while the input is empty, even after finishing or
                // during review.
                if (editable == null || editable.length() == 0) {
                    owner.getBinding().placeholder.setVisibility(View.VISIBLE);
                } else {
                    owner.getBinding().placeholder.setVisibility(View.GONE);
                }
                if (!owner.getViewModelExercise().finished && owner.getReviewResult() == null) {
                    // state ends as 1 for non-empty text and 0 for empty. reviewCount2 holds the
                    // last value sent, so the listener hears only changes.
                    state = (editable == null || editable.length() == 0) ? 1 : 0;
                    state ^= 1;
                    if (owner.reviewCount2 != state) {
                        owner.reviewCount2 = state;
                        ExerciseStateListener stateChangeListener = owner.getStateChangeListener();
                        if (stateChangeListener != null) {
                            stateChangeListener.onStateChanged(state);
                        }
                    }
                }
                return;
            }
            // Confirm is enabled whenever the input is non-empty.
            default: {
                ((InviteCodeFragment) $view).getBinding().confirm.setEnabled(String.valueOf(editable).length() > 0);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch ($kind) {
            case 0: {
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch ($kind) {
            case 0: {
                break;
            }
            default:
                break;
        }
    }
}
