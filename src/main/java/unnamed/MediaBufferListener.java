/*
 * Callback run when a media buffer is ready, given its time, a total and two formats.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaBufferListener {
    void onBufferReady(long timeUs, long total, AudioFormatHolder lastFormat, MediaFormat outputFormat);
}
