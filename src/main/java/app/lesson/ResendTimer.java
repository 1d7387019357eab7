/*
 * Counts down 60 seconds in 1-second ticks and writes the remaining seconds into the view model's
 * button text and enabled state.
 */
package app.lesson;

import android.os.CountDownTimer;

public final class ResendTimer extends CountDownTimer {
    public final ResendCodeViewModel viewModel;

    public ResendTimer(ResendCodeViewModel viewModel) {
        super(60000, 1000);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows 59.
        long seconds = millisUntilFinished / 1000;
        viewModel.buttonEnabled.setValue(true);
        viewModel.buttonText.setValue("|  重新发送(" + seconds + ")");
    }

    @Override
    public void onFinish() {
        viewModel.buttonEnabled.setValue(false);
        viewModel.buttonText.setValue("|  重新发送");
    }
}
