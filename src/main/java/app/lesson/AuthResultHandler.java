/*
 * Turns the results of the verification-code request and the login request into toasts and
 * LiveData states on LoginViewModel, and index picks which of four results one instance handles.
 * Index 0 posts a Success to codeState and index 1 posts a failure to codeState and stops the
 * countdown. Index 2 stores a successful login and index 3, or any other value, posts a login
 * failure. Success branches cast the value to HttpResult and failure branches cast it to
 * RequestException, so each instance must be given the type that matches its index or the cast
 * throws ClassCastException.
 */
package app.lesson;

import android.os.CountDownTimer;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.utils.net.HttpResult;

import app.core.SaveLoginTask;
import app.core.SessionManager;
import app.core.StateFactory;
import app.core.Success;
import app.core.ToastUtil;
import app.core2.AppScope;
import app.errors.RequestException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles the results of sending a verification code and of logging in.
 */
public final class AuthResultHandler implements Function1 {
    /**
     * Picks the branch that invoke runs. It is fixed at construction, so one class serves as
     * several different callbacks.
     */
    public final int index;
    public final LoginViewModel viewModel;

    public AuthResultHandler(LoginViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                {
                    HttpResult result = (HttpResult) value;
                    ToastUtil.showToast("发送成功");
                    // The HttpResult payload is wrapped in a new Success and posted with setValue.
                    // LiveData requires setValue to be called on the main thread.
                    androidx.lifecycle.MutableLiveData codeState = this.viewModel.codeState;
                    Object data = result.getData();
                    Success success = new Success();
                    success.data = data;
                    codeState.setValue(success);
                    break;
                }
            case 1:
                {
                    RequestException exception = (RequestException) value;
                    String message = exception.errorMessage;
                    // A null errorMessage is shown as an empty toast rather than being passed on
                    // as null.
                    ToastUtil.showToast(message == null ? "" : message);
                    LoginViewModel model = this.viewModel;
                    model.codeState.h(StateFactory.failure(exception, 2));
                    // cancel stops the scheduled ticks, and a cancelled CountDownTimer does not
                    // call onFinish itself. onFinish is therefore called by hand so that its
                    // end-of-countdown handling still runs. The field is then cleared and counting
                    // is set to FALSE.
                    CountDownTimer timer = model.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    CountDownTimer timer1 = model.countDownTimer;
                    if (timer1 != null) {
                        timer1.onFinish();
                    }
                    model.countDownTimer = null;
                    model.counting.h(Boolean.FALSE);
                    break;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData loginState = this.viewModel.loginState;
                    HttpResult result = (HttpResult) value;
                    LoginInfo info = (LoginInfo) result.getData();
                    // A response whose data is null counts as a failed login. It shows a
                    // string-resource toast and posts a failure that carries no exception.
                    if (info != null) {
                        // The static SessionManager fields are set before loginState is updated,
                        // because setValue notifies active observers synchronously and they would
                        // otherwise see the old session. Saving the login runs in a coroutine
                        // launched on AppScope and is not awaited, so success is posted before it
                        // completes.
                        SessionManager.loginInfo = info;
                        SessionManager.token = info.getToken();
                        BuildersKt.launch((CoroutineScope) AppScope.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLoginTask(info, null));
                        Success success = new Success();
                        success.data = info;
                        loginState.setValue(success);
                    } else {
                        ToastUtil.showToastRes(R.string.login_failed);
                        loginState.h(StateFactory.failure(null, 3));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Login failure shows the same toast and failure state as case 1 but leaves
                    // the countdown timer alone.
                    RequestException exception = (RequestException) value;
                    String message = exception.errorMessage;
                    ToastUtil.showToast(message == null ? "" : message);
                    this.viewModel.loginState.h(StateFactory.failure(exception, 2));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
