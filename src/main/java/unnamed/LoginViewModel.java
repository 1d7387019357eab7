/*
 * Missing from the first commit; written from LoginFragment, LoginTask, LoginResultHandler and
 * ClickActionHandler (and the older layer's ResendCodeViewModel): the login screen's state.
 * loginResult: the login request (ResponseWrapper); codeSent: the code request (ResponseWrapper);
 * loading: true while the resend countdown runs (the code button is disabled); message: the code
 * button's text (countdown). countDownTimer is the running countdown, stopped when the model is
 * cleared.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
    public static int requestId;
    public static final int INIT_TOKEN = 0;

    public final MutableLiveData loginResult = new MutableLiveData();
    public final MutableLiveData codeSent = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    public CountDownTimer countDownTimer;

    @Override
    protected final void onCleared() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        this.countDownTimer = null;
        this.loading.setValue(Boolean.FALSE);
    }
}
