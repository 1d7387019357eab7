/*
 * Text watcher for LoginFragment input fields that, after every edit, sets the submit button's
 * enabled flag from LoginFragment.isFormValid. kind is stored per instance, but both branches of
 * afterTextChanged do the same work.
 */
package app.lesson;

import android.text.Editable;
import android.text.TextWatcher;

public final class ButtonEnableWatcher implements TextWatcher {
    public final int kind;
    public final LoginFragment fragment;

    public ButtonEnableWatcher(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    private final void onChangeCommit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeEnd(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeProgress(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeStart(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after the edit has been applied, so isFormValid sees the field's new content.
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                loginFragment.getBinding().submitButton.setEnabled(LoginFragment.isFormValid(loginFragment));
                break;
            default:
                LoginFragment loginFragment2 = this.fragment;
                loginFragment2.getBinding().submitButton.setEnabled(LoginFragment.isFormValid(loginFragment2));
                break;
        }
    }

    /**
     * Nothing happens before or during a change; only the finished text decides the button state.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }
}
