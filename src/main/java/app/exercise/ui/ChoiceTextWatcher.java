/*
 * Enables an InviteCodeFragment's confirm button exactly when the field holds at least one
 * character. Only afterTextChanged acts, and it does so for every $kind; the other two callbacks
 * do nothing for any kind.
 */
package app.exercise.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.lesson.InviteCodeFragment;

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
            // $view is cast to InviteCodeFragment whatever $kind is, so it must be one.
            default: {
                ((InviteCodeFragment) $view).getBinding().confirmButton.setEnabled(String.valueOf(editable).length() > 0);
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
