/*
 * An idle handler that reads MainActivity.PLACEHOLDER_INDEX and returns false, so the message
 * queue removes it after its first run.
 */
package unnamed;

import android.os.MessageQueue;

import com.cyraren.archaism.activity.MainActivity;

public final class MainActivityIdleHandler implements MessageQueue.IdleHandler {

    public MainActivityIdleHandler() {
    }

    @Override
    public final boolean queueIdle() {
        int n = MainActivity.PLACEHOLDER_INDEX;
        return false;
    }
}
