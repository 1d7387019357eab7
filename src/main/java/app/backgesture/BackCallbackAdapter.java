/*
 * Forwards platform predictive-back callbacks to a BackListener, wrapping each BackEvent in a
 * BackEventCompat. Start, progress and cancel reach the listener only while the host's
 * activeListener is set.
 */
package app.backgesture;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import backevent.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackProgressHost helper;
    public final BackListener listener;

    public BackCallbackAdapter(BackProgressHost helper, BackListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override public final void onBackCancelled() {
        if (helper.activeListener != null) {
            listener.cancel();
        }
    }

    /**
     * Unlike the other three callbacks, this one skips the activeListener check, so a completed
     * back gesture reaches the listener even when the host has none set.
     */
    @Override public final void onBackInvoked() {
        listener.invoke();
    }

    @Override public final void onBackProgressed(BackEvent backEvent) {
        if (helper.activeListener != null) {
            BackEventCompat event = new BackEventCompat(backEvent);
            listener.progress(event);
        }
    }

    @Override public final void onBackStarted(BackEvent backEvent) {
        if (helper.activeListener != null) {
            BackEventCompat event = new BackEventCompat(backEvent);
            listener.start(event);
        }
    }
}
