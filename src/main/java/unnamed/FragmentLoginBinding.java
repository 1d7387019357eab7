/*
 * View binding for layout fragment_login.xml in the current layer (plain view-binding form),
 * built by LoginTask kind 1 with its twelve views. Field names are the ones LoginFragment and its
 * click handler use: back = visitorLogin, title = closeButton, captcha_get = getCodeButton,
 * login = loginButton, privacy_check = agreementCheck, privacy_tip = agreementText,
 * phone_edit = phoneInput, captcha_edit = codeInput.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.TouchableSpanTextView;

public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView visitorLogin;
    public final View captchaDivider;
    public final EditText codeInput;
    public final TextView getCodeButton;
    public final View fieldDivider;
    public final TextView loginButton;
    public final View phoneDivider;
    public final EditText phoneInput;
    public final ImageView agreementCheck;
    public final TouchableSpanTextView agreementText;
    public final TextView closeButton;

    public FragmentLoginBinding(ConstraintLayout root, ImageView visitorLogin, View captchaDivider, EditText codeInput, TextView getCodeButton, View fieldDivider, TextView loginButton, View phoneDivider, EditText phoneInput, ImageView agreementCheck, TouchableSpanTextView agreementText, TextView closeButton) {
        this.root = root;
        this.visitorLogin = visitorLogin;
        this.captchaDivider = captchaDivider;
        this.codeInput = codeInput;
        this.getCodeButton = getCodeButton;
        this.fieldDivider = fieldDivider;
        this.loginButton = loginButton;
        this.phoneDivider = phoneDivider;
        this.phoneInput = phoneInput;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
