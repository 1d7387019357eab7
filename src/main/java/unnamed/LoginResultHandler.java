/*
 * Handles four outcomes of two requests, picked by the which field: a login result or error, and a
 * code-send result or error. Login outcomes update the shared UserSession state and a feature
 * flag, then post a response on the view model's loginChannel; code-send outcomes post on
 * codeChannel. The code-send error path also stops the countdown timer and sends false on sending.
 * Every branch returns Unit.
 */
package unnamed;

import android.os.CountDownTimer;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginResultHandler implements Function1 {
    public final int which;
    public final LoginViewModel viewModel;

    public LoginResultHandler(LoginViewModel viewModel, int which) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.which;
        Unit unit = Unit.INSTANCE;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    HttpResult result = (HttpResult) obj;
                    int requestId = LoginViewModel.requestId;
                    LoginInfo data = (LoginInfo) result.getData();
                    // A null data payload counts as a failed login: the failure toast is shown and
                    // a default response is posted instead of Success.
                    if (data != null) {
                        // The user is saved and the in-memory loginInfo and user fields are set
                        // before anything is posted, so all three reflect the new login by the
                        // time the channel receives Success.
                        UserSession.setCurrentUser(data.getUser());
                        UserSession.loginInfo = data;
                        UserSession.user = data.getUser();
                        User user = data.getUser();
                        AppSettings featureFlags = AppSettings.INSTANCE;
                        // The reminder flag is on only for push status 1; for example, status 0 or
                        // 2 stores false.
                        boolean studyReminderEnabled = user.getPushStatus() == 1;
                        AppSettings.studyReminderEnabled.setValue(featureFlags, AppSettings.delegatedProperties[7], studyReminderEnabled);
                        UserSession.saveLoginInfo();
                        // The screens that follow the app events reload for the new user (course
                        // tab, mine tab, as the older layer's login posts "action_login").
                        Analytics.INSTANCE.logEvent("action_login");
                        loginViewModel.loginResult.setValue(new ResponseWrapper.Success(data));
                    } else {
                        MessageToaster.show(R.string.login_failed);
                        loginViewModel.loginResult.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                    }
                    return unit;
                }
            case 1:
                {
                    ApiException error = (ApiException) obj;
                    int requestId = LoginViewModel.requestId;
                    String message = error.errorMessage;
                    // A null error message is shown as an empty toast rather than skipped.
                    MessageToaster.show(message != null ? message : "");
                    loginViewModel.loginResult.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, error, 2));
                    return unit;
                }
            case 2:
                {
                    HttpResult result2 = (HttpResult) obj;
                    int requestId = LoginViewModel.requestId;
                    // A fixed confirmation toast is shown before the Success carrying the response
                    // data is sent on codeChannel.
                    MessageToaster.show("发送成功");
                    loginViewModel.codeSent.setValue(new ResponseWrapper.Success(result2.getData()));
                    return unit;
                }
            default:
                {
                    ApiException error2 = (ApiException) obj;
                    int requestId = LoginViewModel.requestId;
                    String message2 = error2.errorMessage;
                    MessageToaster.show(message2 != null ? message2 : "");
                    loginViewModel.codeSent.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, error2, 2));
                    CountDownTimer countDownTimer = loginViewModel.countDownTimer;
                    if (countDownTimer != null) {
                        // cancel stops the timer from calling onFinish by itself, so onFinish is
                        // then called directly to run its finish steps at once. Clearing the field
                        // afterwards means a repeat of this path finds no timer and skips both
                        // calls.
                        countDownTimer.cancel();
                    }
                    CountDownTimer countDownTimer2 = loginViewModel.countDownTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.onFinish();
                    }
                    loginViewModel.countDownTimer = null;
                    loginViewModel.loading.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
