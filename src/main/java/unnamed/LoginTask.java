/*
 * Runs one of two actions on a login fragment, chosen by actionId. Action 0 reads the phone and
 * captcha fields from the fragment's binding and, when the device is online, launches the login
 * request in the view model's scope. Any other id inflates the login layout and builds its
 * FragmentLoginBinding. Both paths reach the fragment only through its binding, view model and
 * layout inflater.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.TouchableSpanTextView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds the fragment and action id fixed at construction, and invoke dispatches on that id each
 * time it is called.
 */
public final class LoginTask implements Function0 {
    public final int actionId;
    public final LoginFragment fragment;

    public LoginTask(LoginFragment loginFragment, int i) {
        this.actionId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        // Stays null and is returned only after a missing required view has been reported.
        FragmentLoginBinding binding = null;
        switch (this.actionId) {
            case 0:
                Editable text = this.fragment.getBinding().phoneInput.getText();
                // A null Editable becomes null, which the check below treats the same as empty
                // text.
                String obj = text != null ? text.toString() : null;
                Editable text2 = this.fragment.getBinding().codeInput.getText();
                String obj2 = text2 != null ? text2.toString() : null;
                // Only submits when both the phone number and the captcha are filled in
                if (obj != null && obj.length() != 0 && obj2 != null && obj2.length() != 0) {
                    LoginViewModel viewModel = this.fragment.getViewModel();
                    // When offline, no loading event is posted and no request is made; only the
                    // network error overlay is shown.
                    if (NetworkUtil.isConnected(ArchaismApplication.Companion.getInstance())) {
                        // The loading event goes out before the request is launched, so the UI can
                        // show progress while the request runs.
                        viewModel.loginResult.setValue(new ResponseWrapper.Loading(true, ""));
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        RequestCallbacks callbacks = new RequestCallbacks();
                        // The request captures the phone and captcha text as read at this moment,
                        // so later edits do not change this attempt.
                        callbacks.onLoad = new PriceCouponSuspendLambda(obj, obj2, null, 2);
                        // Handlers 0 and 1 on the same view model serve as the success and failure
                        // branches of the request.
                        callbacks.onError = new LoginResultHandler(viewModel, 0);
                        callbacks.onEmpty = new LoginResultHandler(viewModel, 1);
                        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
                    } else {
                        MessageToaster.show(R.string.error_network);
                    }
                }
                // The submit path returns the unit value whether or not a request was sent.
                return Unit.INSTANCE;
            default:
                // Inflates the login layout and binds its views
                View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_login, null, false);
                // i2 always holds the id of the required view just looked up, so when a lookup
                // returns null the error below names that view, e.g. a missing login view yields
                // the resource name of R.id.login.
                int i2 = R.id.back;
                final ImageView backView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (backView != null) {
                    // The captcha divider, captcha layout, field divider and phone divider lookups
                    // are not null-checked and do not update i2, so a missing one never stops the
                    // binding from being built.
                    View captchaDivider = ViewBindings.findChildViewById(inflate, R.id.captcha_divider);
                    i2 = R.id.captcha_edit;
                    final EditText captchaEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.captcha_edit);
                    if (captchaEdit != null) {
                        i2 = R.id.captcha_get;
                        final TextView captchaGet = (TextView) ViewBindings.findChildViewById(inflate, R.id.captcha_get);
                        if (captchaGet != null) {
                            ConstraintLayout captchaLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.captcha_layout);
                            View fieldDivider = ViewBindings.findChildViewById(inflate, R.id.field_divider);
                            i2 = R.id.login;
                            final TextView login = (TextView) ViewBindings.findChildViewById(inflate, R.id.login);
                            if (login != null) {
                                i2 = R.id.phone_area;
                                // phone_area, phone_layout and slogan must exist for the binding
                                // to be built, even though they are not passed into it.
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.phone_area);
                                if (textView != null) {
                                    View phoneDivider = ViewBindings.findChildViewById(inflate, R.id.phone_divider);
                                    i2 = R.id.phone_edit;
                                    final EditText phoneEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.phone_edit);
                                    if (phoneEdit != null) {
                                        i2 = R.id.phone_layout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_layout);
                                        if (constraintLayout != null) {
                                            i2 = R.id.privacy_check;
                                            final ImageView privacyCheck = (ImageView) ViewBindings.findChildViewById(inflate, R.id.privacy_check);
                                            if (privacyCheck != null) {
                                                i2 = R.id.privacy_tip;
                                                TouchableSpanTextView touchableSpanTextView2 = (TouchableSpanTextView) ViewBindings.findChildViewById(inflate, R.id.privacy_tip);
                                                if (touchableSpanTextView2 != null) {
                                                    i2 = R.id.slogan;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.slogan);
                                                    if (textView2 != null) {
                                                        i2 = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                        if (title != null) {
                                                            // The inflated root is cast to ConstraintLayout, so
                                                            // the root of fragment_login must be one.
                                                            return new FragmentLoginBinding((ConstraintLayout) inflate, backView, captchaDivider, captchaEdit, captchaGet, fieldDivider, login, phoneDivider, phoneEdit, privacyCheck, touchableSpanTextView2, title);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the checked lookups returned null; the message carries
                // the resource name of the id left in i2.
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                return binding;
        }
    }
}
