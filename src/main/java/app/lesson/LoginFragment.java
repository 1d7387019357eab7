/*
 * Login screen with phone and captcha inputs, buttons for back, send-captcha, login and an extra
 * action, and an agreement line with two tappable links. The binding is created lazily through
 * LoginActions, and the ResendCodeViewModel comes from a ViewModelLazy built in the constructor.
 * onViewCreated wires click handlers and text watchers. It then turns four LiveData fields of the
 * view model into flows launched in this fragment as a scope, each handled by a
 * LoginStateObserver.
 */
package app.lesson;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.databinding.FragmentLoginBinding;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import app.dispatch.CallbackDispatcher;
import app.core.AppCaches;
import app.core.FlowObserver;
import app.ui.binding.SwitchFunction;
import mb.TypefaceManager;
import app.ui.animation.LinkSpan;
import app.ui.animation.SpanTouchMovement;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ClickBinder2;

public final class LoginFragment extends BaseFragment {
    public Job coroutineJob;
    /**
     * The binding is built on the first getBinding call by LoginActions with id 1, and Lazy keeps
     * that single instance for createView and onViewCreated alike.
     */
    public final Lazy bindingDelegate$delegate = kotlin.LazyKt.lazy(new LoginActions(this, 1));
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    /**
     * Returns true only when both the phone and captcha fields hold non-empty text; a null
     * Editable counts as empty.
     */
    public static final boolean isFormValid(LoginFragment loginFragment) {
        String str;
        Editable text2 = loginFragment.getBinding().phoneInput.getText();
        String str2 = null;
        if (text2 != null) {
            str = text2.toString();
        } else {
            str = null;
        }
        Editable text3 = loginFragment.getBinding().captchaInput.getText();
        if (text3 != null) {
            str2 = text3.toString();
        }
        return (str == null || str.length() == 0 || str2 == null || str2.length() == 0) ? false : true;
    }

    public LoginFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(22, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(23, ownerProducer);
        // The owner is produced lazily with LazyThreadSafetyMode.NONE, which has no locking, so it
        // should only be read from one thread. The store, extras and factory suppliers all share
        // that one lazy owner.
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ResendCodeViewModel.class);
        OwnerStoreSupplier storeSupplier = new OwnerStoreSupplier(lazyOwner, 10);
        OwnerStoreSupplier extrasSupplier = new OwnerStoreSupplier(lazyOwner, 11);
        LazyViewModelProvider factoryProvider = new LazyViewModelProvider(this, lazyOwner, 2);
        // getViewModel resolves this delegate on first use, obtaining the ResendCodeViewModel from
        // the lazily produced owner's store.
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeSupplier, factoryProvider, extrasSupplier);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater is only null-checked; the root comes from the binding that LoginActions
        // creates.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = getBinding().backButton;
        // The back button is VISIBLE only when liveDataB holds "visitor_login_start"; otherwise it
        // is GONE and takes no space.
        if (Intrinsics.areEqual(AppCaches.liveDataB.getValue(), "visitor_login_start")) {
            view2.setVisibility(0);
        } else {
            view2.setVisibility(8);
        }
        // SheetBinder ids 0, 1 and 2 route back, send-captcha and extra-action clicks to this
        // fragment. The login click goes through SwitchFunction wrapping LoginActions id 0.
        ClickBinder2.setOnClick(getBinding().backButton, new SheetBinder(this, 0));
        ClickBinder2.setOnClick(getBinding().agreementToggle, new CallbackDispatcher(14));
        ClickBinder2.setOnClick(getBinding().sendCaptchaButton, new SheetBinder(this, 1));
        TextView loginButton = getBinding().loginButton;
        LoginActions loginActions = new LoginActions(this, 0);
        ClickBinder2.setOnClick(loginButton, new SwitchFunction(15, this, loginActions));
        ClickBinder2.setOnClick(getBinding().extraActionText, new SheetBinder(this, 2));
        TouchableSpanTextView touchableSpanTextView = getBinding().agreementText;
        touchableSpanTextView.setNeedForceEventToParent(false);
        Lazy movementLazy = SpanTouchMovement.lazyInstance;
        touchableSpanTextView.setMovementMethod(h3.d_2.j());
        // Builds the agreement sentence followed by two bracketed document titles. Each title is
        // appended with a LinkSpan in the highlight color whose click runs SheetBinder 3 or 4 on
        // this fragment.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int highlightColor = TypefaceManager.getAppColor(com.cyraren.archaism.R.color.highlight);
        spannableStringBuilder.append("我已阅读并同意");
        unnamed.SpanUtils.appendSpan(spannableStringBuilder, "《用户协议》", new LinkSpan(null, highlightColor, new SheetBinder(this, 3), 503));
        unnamed.SpanUtils.appendSpan(spannableStringBuilder, "《隐私政策》", new LinkSpan(null, highlightColor, new SheetBinder(this, 4), 503));
        touchableSpanTextView.setText(spannableStringBuilder);
        // Each input gets its own ButtonEnableWatcher (0 for phone, 1 for captcha). The hint span
        // covers all six hint characters, and the true flag makes AbsoluteSizeSpan read 16 as dip.
        getBinding().phoneInput.addTextChangedListener(new ButtonEnableWatcher(this, 0));
        TextView textView3 = getBinding().phoneInput;
        SpannableString spannableString = new SpannableString("请输入手机号");
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 6, 33);
        textView3.setHint(spannableString);
        getBinding().captchaInput.addTextChangedListener(new ButtonEnableWatcher(this, 1));
        TextView textView4 = getBinding().captchaInput;
        SpannableString spannableString2 = new SpannableString("请输入验证码");
        spannableString2.setSpan(new AbsoluteSizeSpan(16, true), 0, 6, 33);
        textView4.setHint(spannableString2);
        // The four flows map to LoginStateObserver ids: 0 for pending, 1 for error, 2 for
        // buttonText, 3 for buttonEnabled.
        Flow pendingFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(getViewModel().pending);
        LoginStateObserver loginStateObserver = new LoginStateObserver(this, null, 0);
        FlowKt.launchIn(new FlowObserver(pendingFlow, loginStateObserver), this);
        Flow errorFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(getViewModel().error);
        LoginStateObserver loginStateObserver2 = new LoginStateObserver(this, null, 1);
        FlowKt.launchIn(new FlowObserver(errorFlow, loginStateObserver2), this);
        Flow buttonTextFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(getViewModel().buttonText);
        LoginStateObserver loginStateObserver3 = new LoginStateObserver(this, null, 2);
        FlowKt.launchIn(new FlowObserver(buttonTextFlow, loginStateObserver3), this);
        Flow buttonEnabledFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(getViewModel().buttonEnabled);
        LoginStateObserver loginStateObserver4 = new LoginStateObserver(this, null, 3);
        FlowKt.launchIn(new FlowObserver(buttonEnabledFlow, loginStateObserver4), this);
    }

    public final FragmentLoginBinding getBinding() {
        return (FragmentLoginBinding) this.bindingDelegate$delegate.getValue();
    }

    public final ResendCodeViewModel getViewModel() {
        return (ResendCodeViewModel) this.viewModel$delegate.getValue();
    }
}
