/*
 * Runnable that calls finish on the activity it was built with, each time it runs.
 */
package unnamed;

import android.app.Activity;

public class ActivityFinisher implements Runnable {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
