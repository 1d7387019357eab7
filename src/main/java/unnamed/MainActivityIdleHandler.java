/*
 * An idle handler that MainActivity queues once its tabs are set up; it returns false, so the
 * message queue removes it after its first run. It follows the link that SchemeActivity handed on
 * under KEY_SCHEME when no main activity was alive (a kzai:// link on a cold start), the way a
 * link reaches SchemeHandler while the main activity lives.
 */
package unnamed;

import android.os.MessageQueue;

import com.cyraren.archaism.activity.MainActivity;

public final class MainActivityIdleHandler implements MessageQueue.IdleHandler {
    public final MainActivity activity;

    public MainActivityIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        int n = MainActivity.PLACEHOLDER_INDEX;
        String scheme = this.activity.getIntent().getStringExtra("KEY_SCHEME");
        if (scheme != null && scheme.length() > 0) {
            SchemeHandler.handle(this.activity, scheme, new ProviderLambda(24));
        }
        return false;
    }
}
