/*
 * Handles the click callbacks of a LoginFragment and picks the action by kind: 0 goes back through
 * the host activity, 1 checks the phone field and starts a code request, 2 flips the agreement
 * check, and 3 or any other value opens one of two web pages. Kind 1 works through the fragment's
 * ResendCodeViewModel. It updates error, timer and buttonEnabled, then launches a Pipeline on that
 * model's scope, and both result callbacks of the Pipeline are AuthResultHandler instances bound
 * to the same model.
 */
package app.lesson;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;

import app.context.AppContainer;
import app.core.ToastUtil;
import app.core.TimedGate;
import app.core2.Pipeline;
import app.privacy.StoreValueLambda;
import app.request.ExceptionFactory;
import app.util.compare.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActionClickHandler implements Function1 {
    /**
     * Fixed at construction, so one instance serves exactly one branch of invoke and each
     * clickable view needs its own handler.
     */
    public final int kind;

    public final LoginFragment fragment;

    public ActionClickHandler(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) obj;
                Intrinsics.checkNotNullParameter(imageView, "it");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "it");
                ResendCodeViewModel viewModel = this.fragment.getViewModel();
                Editable text = this.fragment.getBinding().phoneInput.getText();
                // A null Editable gives a null phone, which fails the check below and falls
                // through to the prompt toast; for example "12345678901" passes, while
                // "1234567890" (10 digits) or "1234567890a" does not.
                String phone = text != null ? text.toString() : null;
                // A phone number is accepted only as exactly 11 digits
                if (phone != null && phone.length() != 0 && phone.length() == 11 && TextUtils.isDigitsOnly(phone)) {
                    ArchaismApplication application = ArchaismApplication.instance;
                    // Without a connection only the network error toast is shown, no view model
                    // state changes and no request starts.
                    if (!NetworkUtil.isConnected(AppContainer.getContext())) {
                        ToastUtil.showToastResource(R.string.error_network);
                    } else {
                        // These three updates run synchronously before the request is launched, so
                        // they do not wait for its result, and the new ResendTimer reference
                        // replaces whatever timer held before.
                        viewModel.error.setValue(TimedGate.createDefaultResult());
                        viewModel.timer = new ResendTimer(viewModel).start();
                        viewModel.buttonEnabled.setValue(Boolean.TRUE);
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        Pipeline pipeline = new Pipeline();
                        // The dispatcher carries the validated phone string, and inbound and
                        // outbound get AuthResultHandler kinds 0 and 1, both writing back to the
                        // same view model.
                        pipeline.dispatcher = new StoreValueLambda(phone, null, 1);
                        pipeline.inbound = new AuthResultHandler(viewModel, 0);
                        pipeline.outbound = new AuthResultHandler(viewModel, 1);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        ExceptionFactory.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
                    }
                } else {
                    ToastUtil.showToast("请输入手机号");
                }
                return Unit.INSTANCE;
            case 2:
                ImageView imageView2 = (ImageView) obj;
                Intrinsics.checkNotNullParameter(imageView2, "it");
                // Reads the current selection and writes its inverse, so two clicks return the
                // check to where it started.
                this.fragment.getBinding().agreeCheck.setSelected(!this.fragment.getBinding().agreeCheck.isSelected());
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                int state = WebViewActivity.initialState;
                PermissionHelper.openWebView(this.fragment.requireContext(), "用户协议", "https://app.example/user-agreement");
                return Unit.INSTANCE;
            // Catches kind 4 and every other value not matched above, including negative ones.
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                int state2 = WebViewActivity.initialState;
                PermissionHelper.openWebView(this.fragment.requireContext(), "隐私政策", "https://app.example/privacy-policy");
                return Unit.INSTANCE;
        }
    }
}
