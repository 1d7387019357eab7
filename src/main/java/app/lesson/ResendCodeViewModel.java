/*
 * Holds the resend-code screen state as LiveData for pending, button text, error and button
 * enabled, plus a countdown timer that is assigned from outside this class.
 */
package app.lesson;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ResendCodeViewModel extends ViewModel {
    public final MutableLiveData pending;
    public final MutableLiveData buttonText;
    public final MutableLiveData error;
    public final MutableLiveData buttonEnabled;
    public CountDownTimer timer;

    public ResendCodeViewModel(SavedStateHandle savedStateHandle) {
        this.pending = new MutableLiveData();
        this.buttonText = new MutableLiveData();
        this.error = new MutableLiveData();
        this.buttonEnabled = new MutableLiveData();
    }

    // Stops the countdown and resets the resend button.
    @Override
    public final void onCleared() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.timer;
        if (countDownTimer2 != null) {
            // CountDownTimer.cancel does not call onFinish, so it is called directly to run the
            // timer's own reset of text and state.
            countDownTimer2.onFinish();
        }
        this.timer = null;
        this.buttonEnabled.setValue(false);
    }
}
