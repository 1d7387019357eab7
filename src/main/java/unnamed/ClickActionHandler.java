package unnamed;

import android.text.Editable;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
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
        Unit unit = Unit.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (action) {
            case 0:
                ((ImageView) value).getClass();
                loginFragment.requireActivity().onBackPressed();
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
                        MutableLiveData codeState = viewModel.codeSent;
                        ResponseWrapper.companion.getClass();
                        // codeState goes to loading, the resend countdown starts and countingDown
                        // is set before the request launches, so the screen shows the pending
                        // request at once.
                        codeState.setValue(new ResponseWrapper.Loading(true, ""));
                        viewModel.countDownTimer = new ResendCodeTimer(viewModel).start();
                        viewModel.loading.setValue(Boolean.TRUE);
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        RequestCallbacks call = new RequestCallbacks();
                        int initToken = LoginViewModel.INIT_TOKEN;
                        // The request block carries the phone number; LoginCallback kinds 2 and 3
                        // are wired as the success and error handlers.
                        call.onLoad = new TextQueryLambda(phone, 2);
                        call.onError = new LoginResultHandler(viewModel, 2);
                        call.onEmpty = new LoginResultHandler(viewModel, 3);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Launches the call in the view model's scope and passes UiDispatcher.MAIN
                        // along.
                        CoreUtils.requestFlow(call, null, scope, Dispatchers.getMain(), 2);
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
