/*
 * Describes one audio focus request: its gain, handler, attributes and listener. On SDK 26 and
 * later it also builds the platform request object up front. Below 26, focusRequest stays null and
 * the listener is wrapped in a FocusChangeDispatcher together with the handler. Equality and
 * hashing use only the gain, listener, handler and attributes.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestWrapper {
    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesHolder audioAttributes;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final Object focusRequest;

    public AudioFocusRequestWrapper(int n, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributesHolder audioAttributes2, boolean bl) {
        this.focusGain = n;
        this.handler = handler;
        this.audioAttributes = audioAttributes2;
        // Below SDK 26 the listener is wrapped with the handler, so focusListener holds the
        // FocusChangeDispatcher rather than the listener that was passed in.
        if (Build.VERSION.SDK_INT < 26) {
            onAudioFocusChangeListener = new FocusChangeDispatcher(onAudioFocusChangeListener, handler);
        }
        this.focusListener = onAudioFocusChangeListener;
        if (Build.VERSION.SDK_INT >= 26) {
            // The delayed-gain flag bl is only passed to the builder and is not stored, so it
            // plays no part in equals or hashCode.
            this.focusRequest = AudioFocusApi26.asBuilder(AudioFocusApi26.newBuilder(n).setAudioAttributes(audioAttributes2.toPlatform())).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).setAcceptsDelayedFocusGain(bl).build();
            return;
        }
        this.focusRequest = null;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        boolean bl2 = this == object;
        if (!bl2) {
            if (object instanceof AudioFocusRequestWrapper) {
                AudioFocusRequestWrapper other = (AudioFocusRequestWrapper) object;
                if (this.focusGain == other.focusGain && Objects.equals(this.focusListener, other.focusListener) && Objects.equals(this.handler, other.handler) && Objects.equals(this.audioAttributes, other.audioAttributes)) {
                    bl = true;
                    return bl;
                }
            }
            bl = false;
        } else {
            bl = true;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // The trailing false is a constant, so it changes every hash in the same way.
        return Objects.hash(this.focusGain, this.focusListener, this.handler, this.audioAttributes, false);
    }
}
