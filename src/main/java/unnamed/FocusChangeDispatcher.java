/*
 * Wraps an audio focus listener: each focus change is packed into a FocusChangeTask with this
 * dispatcher and passed to ByteUtil.runOnHandler with a Handler owned by the dispatcher.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class FocusChangeDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public FocusChangeDispatcher(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        Looper looper = handler.getLooper();
        String tag = ByteUtil.DEFAULT_TAG;
        // Only the supplied handler's Looper is reused; the new Handler has a null callback, so it
        // never uses the supplied handler's callback.
        this.handler = new Handler(looper, null);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        FocusChangeTask task = new FocusChangeTask(focusChange, 0, this);
        ByteUtil.runOnHandler(handler, task);
    }
}
