/*
 * Runs one of two login-screen jobs chosen by t. With 0 it reads the phone number and captcha
 * typed into the fragment and, when both are present and the device is online, launches a Pipeline
 * on the view model's coroutine scope. With any other value it inflates fragment_login and builds
 * a FragmentLoginBinding from its child views, failing with a NullPointerException that names the
 * first missing view.
 */
package app.lesson;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import a.AppContainer;
import a4.ExceptionFactory;
import androidx.viewbinding.ViewBindings;
import j7.FragmentLoginBinding;
import app.core.TimedGate;
import app.core.ToastUtil;
import app.core2.Pipeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginActions implements Function0 {

    /**
     * Selects the branch in invoke: 0 submits the form, and every other value inflates the layout.
     */
    public final int t;

    public final LoginFragment value;

    public LoginActions(LoginFragment loginFragment, int i) {
        this.t = i;
        this.value = loginFragment;
    }

    @Override // Function0
    public final Object invoke() {
        FragmentLoginBinding binding;
        switch (this.t) {
            case 0:
                binding = this.value.getBinding();
                Editable text = binding.phoneEdit.getText();
                // A null Editable becomes a null string, and the check below treats null and empty
                // alike, so submission needs both fields non-empty; the text is not trimmed, so a
                // field holding only spaces still passes.
                String asText = text != null ? text.toString() : null;
                binding = this.value.getBinding();
                Editable text2 = binding.captchaEdit.getText();
                String asText2 = text2 != null ? text2.toString() : null;
                if (asText != null && asText.length() != 0 && asText2 != null && asText2.length() != 0) {
                    final ResendCodeViewModel viewModel = this.value.getViewModel();
                    ArchaismApplication application = ArchaismApplication.instance;
                    Context context = AppContainer.getContext();
                    boolean isConnected = NetworkUtil.isConnected(context);
                    // With no connection only the network error toast is shown, nothing is
                    // launched, and invoke still returns Unit.
                    if (!isConnected) {
                        ToastUtil.showToastResource(R.string.error_network);
                    } else {
                        // pending receives TimedGate.createDefaultResult before the pipeline is
                        // built, so that value is in place ahead of any handler running.
                        viewModel.pending.setValue(TimedGate.createDefaultResult());
                        kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        Pipeline pipline = new Pipeline();
                        // The request carries the raw phone and captcha strings, with null as its
                        // third argument.
                        pipline.dispatcher = new KeyedRequest(asText/* 手机号 */, asText2/* 验证码 */, null);
                        // Both stages share the same view model; the two handlers differ only in
                        // their int argument, 2 for inbound and 3 for outbound.
                        pipline.inbound = new AuthResultHandler(viewModel, 2);
                        pipline.outbound = new AuthResultHandler(viewModel, 3);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The view model's scope and the main dispatcher are passed to
                        // ExceptionFactory.launch, together with the pipeline, a null and a
                        // trailing 2.
                        ExceptionFactory.launch(pipline, null, coroutineScope, Dispatchers.getMain(), 2);
                    }
                }
                // Unit is returned on every submit outcome: empty fields, no network, or a
                // launched pipeline.
                return Unit.INSTANCE;
            default:
                LayoutInflater layoutInflater = this.value.getLayoutInflater();
                // Inflated with a null parent and attachToRoot false, so the returned root is not
                // attached to any view hierarchy here.
                View inflate = layoutInflater.inflate(R.layout.fragment_login, null, false);
                // id is updated before each lookup, so when a lookup returns null the nested
                // checks fall through with id still naming the view that was missing.
                int id = R.id.back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (imageView != null) {
                    id = R.id.captcha_edit;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.captcha_edit);
                    if (editText != null) {
                        id = R.id.captcha_get;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.captcha_get);
                        if (textView != null) {
                            id = R.id.captcha_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.captcha_layout);
                            if (constraintLayout != null) {
                                id = R.id.login;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.login);
                                if (textView2 != null) {
                                    id = R.id.phone_area;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.phone_area);
                                    if (textView3 != null) {
                                        id = R.id.phone_edit;
                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.phone_edit);
                                        if (editText2 != null) {
                                            id = R.id.phone_layout;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_layout);
                                            if (constraintLayout2 != null) {
                                                id = R.id.privacy_check;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.privacy_check);
                                                if (imageView2 != null) {
                                                    id = R.id.privacy_tip;
                                                    TouchableSpanTextView touchableSpanTextView = (TouchableSpanTextView) ViewBindings.findChildViewById(inflate, R.id.privacy_tip);
                                                    if (touchableSpanTextView != null) {
                                                        id = R.id.slogan;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.slogan);
                                                        if (textView4 != null) {
                                                            id = R.id.title;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                            if (textView5 != null) {
                                                                // Reached only when every lookup found its view;
                                                                // phone_area, captcha_layout, phone_layout and
                                                                // slogan must exist even though they are not passed
                                                                // to the binding, and the root is cast to
                                                                // ConstraintLayout.
                                                                return new FragmentLoginBinding((ConstraintLayout) inflate, imageView, editText, textView, textView2, editText2, imageView2, touchableSpanTextView, textView5);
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
                }
                Resources resources = inflate.getResources();
                String resourceName = resources.getResourceName(id);
                // For example, if privacy_tip is absent, id equals R.id.privacy_tip at this point
                // and the message ends with that view's full resource name as returned by
                // getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
