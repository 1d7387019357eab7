/*
 * Coroutine block run for each value of one of four LoginFragment flows, chosen by $r8$classId.
 * Ids 0 and 1 take a Result2 (login state and captcha result), 2 the send-captcha button text, 3 a
 * Boolean for that button. create copies the id and fragment into a fresh instance holding the
 * emitted value in L$0. invoke builds that instance and runs invokeSuspend at once with Unit. No
 * branch suspends, so each emission is fully handled within one call.
 */
package app.lesson;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.data.SendCaptchaResponse;
import com.cyraren.archaism.widget.loading.LottieProgress;

import app.core.Failure;
import app.core.Progress;
import app.core.Result2;
import app.core.Success;
import app.core2.AppSettings;
import app.nav.LoginNavigator;
import app.privacy.LoadingDialog;
import app.ui.animation.LoadingIndicator;
import app.ui.base.BaseActivity;
import app.ui.base.DialogDismissListener;
import app.ui.base.DialogShowListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginStateObserver extends SuspendLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds the emitted value; only create sets it, so invokeSuspend must run on an instance
     * returned from create.
     */
    public Object L$0;
    public final LoginFragment this$0;

    public LoginStateObserver(LoginFragment loginFragment, Continuation continuation, int classId) {
        this.$r8$classId = classId;
        this.this$0 = loginFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The branches differ only in the id passed on; the value is stored as is and cast later
        // in invokeSuspend.
        switch (this.$r8$classId) {
            case 0:
                LoginStateObserver loginStateObserver = new LoginStateObserver(this.this$0, continuation, 0);
                loginStateObserver.L$0 = obj;
                return loginStateObserver;
            case 1:
                LoginStateObserver loginStateObserver2 = new LoginStateObserver(this.this$0, continuation, 1);
                loginStateObserver2.L$0 = obj;
                return loginStateObserver2;
            case 2:
                LoginStateObserver loginStateObserver3 = new LoginStateObserver(this.this$0, continuation, 2);
                loginStateObserver3.L$0 = obj;
                return loginStateObserver3;
            default:
                LoginStateObserver loginStateObserver4 = new LoginStateObserver(this.this$0, continuation, 3);
                loginStateObserver4.L$0 = obj;
                return loginStateObserver4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // These casts fix the value type per id: Result2 for 0 and 1, String for 2,
                // Boolean for 3. Any other type throws ClassCastException.
                LoginStateObserver loginStateObserver = (LoginStateObserver) create((Result2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loginStateObserver.invokeSuspend(unit);
                return unit;
            case 1:
                LoginStateObserver loginStateObserver2 = (LoginStateObserver) create((Result2) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                loginStateObserver2.invokeSuspend(unit2);
                return unit2;
            case 2:
                LoginStateObserver loginStateObserver3 = (LoginStateObserver) create((String) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                loginStateObserver3.invokeSuspend(unit3);
                return unit3;
            default:
                LoginStateObserver loginStateObserver4 = (LoginStateObserver) create((Boolean) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                loginStateObserver4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SendCaptchaResponse sendCaptchaResponse;
        switch (this.$r8$classId) {
            case 0:
                Result2 result2 = (Result2) this.L$0;
                // Rethrows if the resume value is a failure; invoke passes Unit, so this check
                // passes.
                kotlin.ResultKt.throwOnFailure(obj);
                boolean isSuccess = result2 instanceof Success;
                LoginFragment loginFragment = this.this$0;
                // On Success, the dialog of a BaseActivity host is dismissed and
                // LoginNavigator.afterLogin runs with the activity. Failure only dismisses the
                // dialog. Any other Result2 that is not Progress is ignored.
                if (isSuccess) {
                    Context context = loginFragment.getContext();
                    BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                    if (baseActivity != null) {
                        baseActivity.dismissDialog();
                    }
                    LoginNavigator.afterLogin(loginFragment.requireActivity());
                } else if (result2 instanceof Failure) {
                    Context context2 = loginFragment.getContext();
                    BaseActivity baseActivity2 = context2 instanceof BaseActivity ? (BaseActivity) context2 : null;
                    if (baseActivity2 != null) {
                        baseActivity2.dismissDialog();
                    }
                } else if (result2 instanceof Progress) {
                    Context context3 = loginFragment.getContext();
                    BaseActivity baseActivity3 = context3 instanceof BaseActivity ? (BaseActivity) context3 : null;
                    // The dialog is touched only while the host is a BaseActivity that is neither
                    // destroyed nor finishing, so no window is shown for an activity that is going
                    // away.
                    if (baseActivity3 != null && !baseActivity3.isDestroyed() && !baseActivity3.isFinishing()) {
                        // The dialog is created once and cached in baseActivity3.dialog; later
                        // Progress values reuse it. Its show and dismiss listeners get the
                        // activity, and a LottieProgress loaded from lottie_loading.json supplies
                        // the icon drawable.
                        if (baseActivity3.dialog == null) {
                            LoadingDialog loadingDialog = new LoadingDialog(baseActivity3);
                            loadingDialog.setOnShowListener(new DialogShowListener(baseActivity3));
                            loadingDialog.setOnDismissListener(new DialogDismissListener(baseActivity3));
                            baseActivity3.dialog = loadingDialog;
                            loadingDialog.setCanceledOnTouchOutside(false);
                            LoadingDialog loadingDialog2 = baseActivity3.dialog;
                            if (loadingDialog2 != null) {
                                LottieProgress.Companion.getClass();
                                LoadingIndicator indicator = loadingDialog2.animator = new LottieProgress("lottie_loading.json");
                                ImageView icon = loadingDialog2.icon;
                                Context dialogContext = loadingDialog2.getContext();
                                Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
                                icon.setImageDrawable(indicator.getDrawable(dialogContext));
                            }
                        }
                        Dialog dialog = baseActivity3.dialog;
                        if (dialog != null) {
                            // Set non-cancelable on every Progress so the Back key cannot close
                            // it; touches outside were already disabled at creation.
                            dialog.setCancelable(false);
                        }
                        LoadingDialog loadingDialog3 = baseActivity3.dialog;
                        if (loadingDialog3 != null) {
                            TextView messageView = loadingDialog3.messageView;
                            // Non-empty text is set and shown with VISIBLE; empty text is cleared
                            // and hidden with GONE.
                            if (!TextUtils.isEmpty("正在登录...")) {
                                messageView.setText("正在登录...");
                                messageView.setVisibility(0);
                            } else {
                                messageView.setText(null);
                                messageView.setVisibility(8);
                            }
                        }
                        Dialog dialog2 = baseActivity3.dialog;
                        // show is called only when the dialog is not already showing, so repeated
                        // Progress values do not reopen it.
                        if (dialog2 == null || !dialog2.isShowing()) {
                            LoadingDialog loadingDialog4 = baseActivity3.dialog;
                            if (loadingDialog4 != null) {
                                loadingDialog4.show();
                            }
                        }
                        LoadingDialog shownDialog = baseActivity3.dialog;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Result2 captchaResult = (Result2) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                if (captchaResult instanceof Success) {
                    AppSettings appSettings = AppSettings.instance;
                    appSettings.getClass();
                    // Only a Success is handled, and the field is filled only when the Boolean
                    // obtained from autoInputCaptcha is true.
                    if ((Boolean) AppSettings.autoInputCaptcha.x(appSettings, AppSettings.properties[5])) {
                        TextView textView = this.this$0.getBinding().captchaInput;
                        Object data = ((Success) captchaResult).data;
                        // If data is null or not a SendCaptchaResponse, setText receives null,
                        // which leaves the captcha field empty.
                        if (data instanceof SendCaptchaResponse) {
                            sendCaptchaResponse = (SendCaptchaResponse) data;
                        } else {
                            sendCaptchaResponse = null;
                        }
                        textView.setText(sendCaptchaResponse != null ? sendCaptchaResponse.getCaptcha() : null);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                this.this$0.getBinding().sendCaptchaButton.setText(str);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                // Inverted: true disables the send-captcha button and false enables it.
                this.this$0.getBinding().sendCaptchaButton.setEnabled(!bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
