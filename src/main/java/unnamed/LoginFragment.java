/*
 * Login screen where the user enters a phone number and a verification code. The constructor sets
 * up a deferred binding and a lazily created LoginViewModel. The model's store, creation extras
 * and factory all come from one lazily resolved owner, the fragment itself. initView wires the
 * click handlers and builds the agreement line with two clickable links. It also adjusts hints and
 * text watchers to the large-text setting and collects four view-model flows tied to the fragment.
 * All view access goes through getBinding and all model access through getViewModel.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.widget.SpanLinkMovementMethod;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.SpreadBuilder;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginFragment extends BaseFragment {

    public final ViewModelLazy viewModel;

    public final Lazy binding;

    public LoginFragment() {
        LoginTask bindingProvider = new LoginTask(this, 1);
        // getBinding reads this deferred value on every call rather than keeping its own binding
        // field.
        this.binding = LazyKt.lazy(bindingProvider);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // One owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializerProvider(ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        StoreProvider storeProvider = new StoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * True only when both the phone and code fields hold at least one character; a null Editable
     * counts as empty.
     */
    public static final boolean isFormFilled(LoginFragment loginFragment) {
        Editable text = loginFragment.getBinding().phoneInput.getText();
        String code = null;
        String phone;
        if (text != null) {
            phone = text.toString();
        } else {
            phone = null;
        }
        Editable codeText = loginFragment.getBinding().codeInput.getText();
        if (codeText != null) {
            code = codeText.toString();
        }
        return phone != null && phone.length() != 0 && code != null && code.length() != 0;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater) {
        ConstraintLayout viewBinding = getBinding().root;
        return viewBinding;
    }

    @Override
    public final void onViewCreated(View view) {
        View visitorLogin = getBinding().visitorLogin;
        // The visitor login entry is shown only when the stored login entry equals
        // visitor_login_start; any other value, or null, hides it.
        if (Intrinsics.areEqual(Analytics.loginEvents.getValue(), "visitor_login_start")) {
            visitorLogin.setVisibility(View.VISIBLE);
        } else {
            visitorLogin.setVisibility(View.GONE);
        }
        ClickBinder2.onClick(getBinding().visitorLogin, new ClickActionHandler(this, 0));
        ClickBinder2.onClickImmediate(getBinding().closeButton, new CaseAction(26));
        ClickBinder2.onClick(getBinding().getCodeButton, new ClickActionHandler(this, 1));
        TextView loginButton = getBinding().loginButton;
        LoginTask loginTask = new LoginTask(this, 0);
        ClickBinder2.onClick(loginButton, new DispatchLambda(22, this, loginTask));
        ClickBinder2.onClick(getBinding().agreementCheck, new ClickActionHandler(this, 2));
        final TouchableSpanTextView d = getBinding().agreementText;
        d.setNeedForceEventToParent(false);
        final SpanLinkMovementMethod.Companion companion = SpanLinkMovementMethod.Companion;
        d.setMovementMethod(companion.getInstance());

        // Agreement line with clickable links to the user agreement and the privacy policy.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Large-text mode uses the secondary text colour and adds a StyleSpan to each link;
        // otherwise links use the highlight colour with no extra style.
        int linkColor = ColorResources.getColor(ScreenUtil.isLargeText() ? com.cyraren.archaism.R.color.text_secondary : com.cyraren.archaism.R.color.highlight);
        final StyleSpan[] spans;
        if (ScreenUtil.isLargeText()) {
            spans = new StyleSpan[]{new StyleSpan(1)};
        } else {
            spans = new StyleSpan[0];
        }
        builder.append("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
        // Each link gets a list holding its click span followed by the style spans, turned into an
        // array for appendWithSpans.
        SpreadBuilder userAgreementSpans = new SpreadBuilder(2);
        ClickableTextSpan userAgreementLink = new ClickableTextSpan(null, 0, 0, Integer.valueOf(linkColor), null, null, null, false, false, new ClickActionHandler(this, 3), 503, null);
        userAgreementSpans.add(userAgreementLink);
        userAgreementSpans.addSpread(spans);
        SpanUtils.appendWithSpans(builder, "\u300a\u7528\u6237\u534f\u8bae\u300b", userAgreementSpans.toArray(new Object[userAgreementSpans.size()]));
        builder.append("\u548c");
        SpreadBuilder privacySpans = new SpreadBuilder(2);
        ClickableTextSpan privacyLink = new ClickableTextSpan(null, 0, 0, Integer.valueOf(linkColor), null, null, null, false, false, new ClickActionHandler(this, 4), 503, null);
        privacySpans.add(privacyLink);
        privacySpans.addSpread(spans);
        SpanUtils.appendWithSpans(builder, "\u300a\u9690\u79c1\u653f\u7b56\u300b", privacySpans.toArray(new Object[privacySpans.size()]));
        d.setText(builder);

        final boolean largeText = ScreenUtil.isLargeText();
        // Unlike the code watcher, the phone watcher also receives the large-text flag.
        getBinding().phoneInput.addTextChangedListener(new TextSizeWatcher(largeText, this));
        if (!largeText) {
            TextView phoneInput = getBinding().phoneInput;
            SpannableString hint = new SpannableString("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            // Applies a 16 dp size span over all six hint characters, only when large text is off;
            // in large-text mode the hint from the layout stays.
            hint.setSpan(new AbsoluteSizeSpan(16, true), 0, 6, 33);
            phoneInput.setHint(hint);
        }
        getBinding().codeInput.addTextChangedListener(new CodeTextWatcher(this));
        if (!largeText) {
            TextView codeInput = getBinding().codeInput;
            SpannableString hint = new SpannableString("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            hint.setSpan(new AbsoluteSizeSpan(16, true), 0, 6, 33);
            codeInput.setHint(hint);
        }

        // Each flow is collected with this fragment as the scope; the login-result collector also
        // receives the large-text flag.
        Flow loadingFlow = FlowLiveDataConversions.asFlow(getViewModel().loading);
        LoadingCollector loadingCollector = new LoadingCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(loadingFlow, loadingCollector), LifecycleOwnerKt.getLifecycleScope(this));
        Flow codeSentFlow = FlowLiveDataConversions.asFlow(getViewModel().codeSent);
        CodeSentCollector codeSentCollector = new CodeSentCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(codeSentFlow, codeSentCollector), LifecycleOwnerKt.getLifecycleScope(this));
        Flow loginResultFlow = FlowLiveDataConversions.asFlow(getViewModel().loginResult);
        LoginResultCollector loginResultCollector = new LoginResultCollector(this, largeText, null);
        FlowKt.launchIn(FlowKt.onEach(loginResultFlow, loginResultCollector), LifecycleOwnerKt.getLifecycleScope(this));
        Flow messageFlow = FlowLiveDataConversions.asFlow(getViewModel().message);
        CaseCollector messageCollector = new CaseCollector(this, null, 8);
        FlowKt.launchIn(FlowKt.onEach(messageFlow, messageCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * Every view access in this class, including from isFormFilled, goes through this cast of the
     * deferred binding.
     */
    public final FragmentLoginBinding getBinding() {
        return (FragmentLoginBinding) this.binding.getValue();
    }
}
