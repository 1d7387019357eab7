package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.efs.sdk.base.core.util.NetworkUtil;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class ClickActionHandler implements Function1 {

    public final int action;

    public final LoginFragment fragment;

    public ClickActionHandler(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String phone;
        int action = this.action;
        UnitResult unit = UnitResult.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (action) {
            case 0:
                ((ImageView) value).getClass();
                loginFragment.binding().onBackPressed();
                return unit;
            case 1:
                ((TextView) value).getClass();
                LoginViewModel viewModel = loginFragment.getViewModel();
                Editable text = loginFragment.getBinding().phoneInput.getText();
                if (text != null) {
                    phone = text.toString();
                } else {
                    phone = null;
                }
                // The phone must be exactly 11 characters, all digits. For example "1380013800"
                // (10 digits) fails and only the prompt toast is shown.
                if (phone != null && phone.length() != 0 && phone.length() == 11 && TextUtils.isDigitsOnly(phone)) {
                    ArchaismApplication.companion.getClass();
                    // Without a connection, only the network error toast appears; no state, timer
                    // or request changes.
                    if (!NetworkUtil.isConnected(ArchaismApplication.Companion.getApplication())) {
                        MessageToaster.showRes(R.string.error_network);
                    } else {
                        ObservableValue codeState = viewModel.codeState;
                        ResponseWrapper.companion.getClass();
                        // codeState goes to loading, the resend countdown starts and countingDown
                        // is set before the request launches, so the screen shows the pending
                        // request at once.
                        codeState.update(new ResponseWrapper.Loading(true, ""));
                        viewModel.resendTimer = new ResendCountDownTimer(viewModel).start();
                        viewModel.countingDown.update(Boolean.TRUE);
                        TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                        RequestCall call = new RequestCall();
                        int initToken = LoginViewModel.INIT_TOKEN;
                        // The request block carries the phone number; LoginCallback kinds 2 and 3
                        // are wired as the success and error handlers.
                        call.request = new ApiCallBlock(phone, 2, null);
                        call.onSuccess = new LoginCallback(viewModel, 2);
                        call.onError = new LoginCallback(viewModel, 3);
                        TaskDispatcher dispatcher = DispatcherProvider.DEFAULT;
                        // Launches the call in the view model's scope and passes UiDispatcher.MAIN
                        // along.
                        RequestRunner.launch(call, null, scope, UiDispatcher.MAIN, 2);
                    }
                } else {
                    MessageToaster.showText("请输入手机号");
                }
                return unit;
            case 2:
                ((ImageView) value).getClass();
                // Each click inverts the current selected state of the agreement check.
                loginFragment.getBinding().agreementCheck.setSelected(!loginFragment.getBinding().agreementCheck.isSelected());
                return unit;
            case 3:
                ((String) value).getClass();
                WebViewActivity.Companion.start(WebViewActivity.companion, loginFragment.getContext(), "用户协议", "https://reader.example/user-agreement");
                return unit;
            default:
                ((String) value).getClass();
                WebViewActivity.Companion.start(WebViewActivity.companion, loginFragment.getContext(), "隐私政策", "https://reader.example/privacy-policy");
                return unit;
        }
    }
}
