/*
 * Runs a 60-second countdown that ticks once a second and writes an enabled flag and a status
 * label into the host's observable fields. While ticking, the flag is TRUE and the label shows the
 * whole seconds left, truncated, so 59400 ms shows 59. On finish, the flag is FALSE and the label
 * has no count.
 */
package unnamed;

import android.os.CountDownTimer;

public final class ResendCodeTimer extends CountDownTimer {
    public final LoginViewModel owner;

    public ResendCodeTimer(LoginViewModel host) {
        super(60000L, 1000L);
        this.owner = host;
    }

    @Override
    public final void onFinish() {
        LoginViewModel host = this.owner;
        host.loading.setValue(java.lang.Boolean.FALSE);
        host.message.setValue("|  重新发送");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LoginViewModel host = this.owner;
        host.loading.setValue(java.lang.Boolean.TRUE);
        host.message.setValue("|  重新发送(" + (millisUntilFinished / 1000) + ")");
    }
}
