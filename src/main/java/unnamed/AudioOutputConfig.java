/*
 * Reads eight values out of an AudioRoutingState once, at construction, so later changes to that
 * state's primitive fields do not change this object; the encoder, sink and device fields still
 * point at the same objects the state held.
 */
package unnamed;

import android.media.AudioDeviceInfo;

// Immutable snapshot of the routing state
public final class AudioOutputConfig {
    public final AudioFormatHolder encoder;
    public final AudioRoute sink;
    public final AudioDeviceInfo device;
    public final boolean direct;
    public final int channels;

    public final int sampleRate;
    public final boolean passthrough;
    public final int bufferSize;

    /**
     * Each field is read straight from the state with no checks, so a null state throws
     * NullPointerException.
     */
    public AudioOutputConfig(AudioRoutingState audioRoutingState) {
        this.encoder = audioRoutingState.owner;
        this.sink = audioRoutingState.route;
        this.device = audioRoutingState.device;
        this.direct = audioRoutingState.enabled;
        this.channels = audioRoutingState.volumeIndex;

        this.sampleRate = audioRoutingState.maxIndex;
        this.passthrough = audioRoutingState.routed;
        this.bufferSize = audioRoutingState.mode;
    }
}
