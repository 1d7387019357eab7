package unnamed;

/**
 * Callbacks for playback seeks, state changes and volume changes.
 */
public interface PlaybackListener2 {
    void onSeek(int i5);

    void onStateChanged(int i5);

    void onVolumeChanged(int i5, float f5);
}
