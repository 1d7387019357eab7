/*
 * Contract for a media renderer: its capabilities and name, readiness and end state, rendering
 * over a time range, volume, and skipping.
 */
package unnamed;

public interface Renderer extends MediaRenderer {
    MessageThrottler getCapabilities();

    String getName();

    boolean hasDataAt(long j);

    boolean isEnded();

    boolean isReady();

    void reset();

    void render(long j, long j2) throws ServerListenerWeakRef;

    void setVolume(float f, float f2) throws ServerListenerWeakRef;

    long skipBytes(long j, long j2);
}
