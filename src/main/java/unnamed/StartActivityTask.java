/*
 * Starts the intent from the launcher's activity, or from the config context when there is no
 * activity, and logs that fallback. If starting throws, the error is logged and reported, the
 * host's status is set to "scheme_failed" under lock and one waiting thread is woken. On success
 * nothing is written and nobody is notified.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class StartActivityTask implements Runnable {
    public final ActivityLauncher host;
    public final Intent intent;
    public final Object lock;

    public StartActivityTask(ActivityLauncher launcher, Intent intent, Object lock) {
        this.host = launcher;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.host.activity;
            if (activity != null) {
                activity.startActivity(this.intent);
            } else {
                Logger4.info(this.host.config, "biz", "ErrActNull2", "");
                Context context = this.host.config.context;
                // If both the activity and the context are null, nothing starts and no status is
                // set.
                if (context != null) {
                    context.startActivity(this.intent);
                }
            }
        } catch (Throwable error) {
            Logger4.error(this.host.config, "biz", "ErrActEx2", error);
            ActivityErrorReporter.report(this.host.config, this.host.activity, "startActivityEx");
            // notify must be called while holding the monitor of lock. Setting the status inside
            // the same block means a thread woken from lock.wait sees the new status.
            synchronized (this.lock) {
                try {
                    this.host.status = "scheme_failed";
                    this.lock.notify();
                } catch (Throwable notifyError) {
                    Logger4.error(this.host.config, "biz", "BSAResultEx", notifyError);
                }
            }
        }
    }
}
