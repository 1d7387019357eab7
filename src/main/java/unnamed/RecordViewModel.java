/*
 * Microphone recorder of the current exercise panels (read-aloud). startRecording opens a 16 kHz
 * mono PCM AudioRecord and reads it on a background thread, handing every buffer to the given
 * receiver (RealtimeVoiceRecognition's ChunkReceiver) and publishing the buffer's loudness, 0 to
 * 100, on stateFlow for the wave view. Without the microphone (no permission, no device) the
 * record never initializes and isRecording stays false, which the session reads as a failed start.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecordViewModel extends ViewModel {
    public static final int SAMPLE_RATE = 16000;

    /** Loudness of the last buffer read, 0 to 100; 0 when idle. */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** Whether the recorder runs (posted on start and stop); PoemReciteView watches it. */
    public final MutableLiveData statusFlow = new MutableLiveData(Boolean.FALSE);
    public AudioRecord audioRecord;
    public Thread readThread;
    public volatile boolean recording;

    public final boolean isRecording() {
        return this.recording;
    }

    public final void startRecording(Function2 chunkReceiver) {
        stopRecording();
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minSize, SAMPLE_RATE / 5);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return;
            }
            record.startRecording();
        } catch (RuntimeException e) {
            return;
        }
        this.audioRecord = record;
        this.recording = true;
        this.statusFlow.postValue(Boolean.TRUE);
        final short[] buffer = new short[bufferSize];
        Thread thread = new Thread(() -> {
            while (this.recording) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    this.stateFlow.setValue(Integer.valueOf(volumeOf(buffer, read)));
                    chunkReceiver.invoke(buffer, Integer.valueOf(read));
                } else if (read < 0) {
                    break;
                } else {
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }, "exercise-recorder");
        this.readThread = thread;
        thread.start();
    }

    public final void stopRecording() {
        this.recording = false;
        this.statusFlow.postValue(Boolean.FALSE);
        AudioRecord record = this.audioRecord;
        this.audioRecord = null;
        Thread thread = this.readThread;
        this.readThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(500L);
            } catch (InterruptedException ignored) {
            }
        }
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
        }
    }

    /** Drops any recording in progress. */
    public final void cancel() {
        stopRecording();
    }

    /** Back to idle: no loudness shown. */
    public final void reset() {
        this.stateFlow.setValue(Integer.valueOf(0));
    }

    @Override
    protected void onCleared() {
        stopRecording();
    }

    /** Root-mean-square level of the buffer scaled to 0..100. */
    public static int volumeOf(short[] buffer, int size) {
        double sum = 0;
        for (int i = 0; i < size; i++) {
            sum += (double) buffer[i] * buffer[i];
        }
        double rms = Math.sqrt(sum / size);
        return (int) Math.min(100, Math.round(rms * 100 / 32768.0 * 4));
    }
}
