/*
 * Forwards each volume change for an index to the PlaybackHost it was built with, which is also
 * handed to the superclass.
 */
package unnamed;

public final class ScrollListener extends ExamSwitchListener {
    public final PlaybackHost host;

    public ScrollListener(PlaybackHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void onVolumeChanged(int index, float volume) {
        PlaybackHost.applyVolume(this.host, index, volume);
    }
}
