package app.lesson;

import android.os.CountDownTimer;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.v0_2;

public final class ResendCodeViewModel extends v0_2 {
    public final c0_2 pending;
    public final c0_2 buttonText;
    public final c0_2 error;
    public final c0_2 buttonEnabled;
    public CountDownTimer timer;

    public ResendCodeViewModel(m0_2 savedStateHandle) {
        this.pending = new c0_2();
        this.buttonText = new c0_2();
        this.error = new c0_2();
        this.buttonEnabled = new c0_2();
    }

    // Stops the countdown and resets the resend button.
    @Override
    public final void d() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.timer;
        if (countDownTimer2 != null) {
            countDownTimer2.onFinish();
        }
        this.timer = null;
        // Reasserts false after the timer is cleared, also when no timer was ever set.
        this.buttonEnabled.h(false);
    }
}
