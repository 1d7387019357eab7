/*
 * Mutable audio routing state bound to one AudioFormatHolder; it starts with the default route,
 * volume index 0, and both maxIndex and mode at -1.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRoutingState {
    public AudioDeviceInfo device;
    public boolean enabled;
    public boolean routed;
    public final AudioFormatHolder holder;

    public AudioRoutingState(AudioFormatHolder audioFormatHolder) {
        this.holder = audioFormatHolder;
        this.route = AudioRoute.DEFAULT;
        this.volumeIndex = 0;
        this.maxIndex = -1;
        this.mode = -1;
    }

    public int maxIndex;
    public int mode;
    public AudioRoute route;
    public int volumeIndex;
}
