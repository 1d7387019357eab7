/*
 * Missing from the first commit; written from its caller (LoginFragment's code field) and
 * TextSizeWatcher: after each edit of the code, the login button is enabled only when the
 * fragment reports both fields filled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CodeTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public CodeTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.getBinding().loginButton.setEnabled(LoginFragment.isFormFilled(fragment));
    }
}
