/*
 * Checked exception for a failed audio track setup that keeps an error code and whether recovery
 * is possible.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, int i5, AudioFormatHolder audioFormatHolder, boolean z, Exception exc) {
        this(createMessage(i, i2, i3, i4, i5, audioFormatHolder, z), i, audioFormatHolder, z, exc);
    }

    /**
     * Appends the five config ints, then the format, then " (recoverable)" only when z is true.
     * The format is kept only in the message, not in a field.
     */
    private static String createMessage(int i, int i2, int i3, int i4, int i5, AudioFormatHolder audioFormatHolder, boolean z) {
        StringBuilder s = CoreUtils.startWithInts(i, i2, "AudioTrack init failed ", " Config(", ", ");
        CoreUtils.appendInts(s, i3, ", ", i4, ", ");
        s.append(i5);
        s.append(") ");
        s.append(audioFormatHolder);
        s.append(z ? " (recoverable)" : "");
        return s.toString();
    }

    public AudioTrackInitException(String str, int i, AudioFormatHolder audioFormatHolder, boolean z, Throwable th) {
        super(str, th);
        this.errorCode = i;
        this.isRecoverable = z;
    }
}
