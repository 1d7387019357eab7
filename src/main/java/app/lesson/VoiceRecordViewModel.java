/*
 * Records microphone audio, exposing recording state, playing state and elapsed time as LiveData.
 * e opens a 16 kHz mono 16-bit AudioRecord, picks a .wav output file, and launches a background
 * coroutine, a producer job and a loop coroutine given that job. g stops and releases the recorder
 * and cancels the job; f stops and releases any MediaPlayer. onCleared calls g then f, so clearing
 * the view model frees both.
 */
package app.lesson;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaPlayer;

import channels.CoroutineBuilders;
import channels.Job;
import channels.OverflowMode;
import app.core.ObservableLiveData;
import app.core.StorageDirs;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineOptions;
import coroutines.GlobalScope;
import app.exercise.ui.RecognizeResultLambda;
import app.exercise.ui.RecordingCoroutine;
import support.PermissionSettings;

import java.io.File;

public final class VoiceRecordViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Non-null from e until g sets it back to null.
     */
    public AudioRecord audioRecord;
    public final ObservableLiveData elapsed;
    public final ObservableLiveData isPlaying;
    public final ObservableLiveData isRecording;
    /**
     * Kept so g can cancel it; it stays null if e failed before the job was created.
     */
    public Job recordingJob;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public MediaPlayer mediaPlayer = null;
    public File outputFile = null;

    {
        ObservableLiveData ob = new ObservableLiveData();
        this.isPlaying = ob;
        ObservableLiveData ob2 = new ObservableLiveData();
        this.isRecording = ob2;
        ObservableLiveData ob3 = new ObservableLiveData();
        this.elapsed = ob3;
        this.statusLiveData = new androidx.lifecycle.MutableLiveData();
    }

    @Override
    public final void onCleared() {
        // Recording is torn down before playback; both methods tolerate null fields, so this is
        // safe even if neither ever started.
        g();
        f();
    }

    public final void e(Context context) {
        System.currentTimeMillis();
        try {
            // Source 1 is MIC, 16 is CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT; the buffer is
            // twice the minimum. If getMinBufferSize returns a negative error code, the doubled
            // size is invalid, the constructor throws, and the catch below absorbs it.
            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
            AudioRecord audioRecord = new AudioRecord(1, 16000, 16, 2, minBufferSize * 2);
            this.audioRecord = audioRecord;
            // 1 is STATE_INITIALIZED. On failure, audioRecord is already assigned but not
            // recording, and a later g still releases it.
            if (audioRecord.getState() != 1) {
                throw new IllegalStateException("AudioRecord initialization failed");
            }
            AudioRecord audioRecord2 = this.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.startRecording();
            }
            AudioRecord audioRecord3 = this.audioRecord;
            // 3 is RECORDSTATE_RECORDING; startRecording can return without recording, for example
            // when another client holds the microphone.
            if (audioRecord3 == null || audioRecord3.getRecordingState() != 3) {
                throw new IllegalStateException("Failed to start recording");
            }
            // Elapsed is reset before the recording flag goes true, so observers never see the
            // previous take's time with the new state.
            this.elapsed.setValue(0);
            // The file is named by the current time in milliseconds, "<millis>.wav", inside
            // StorageDirs.getDir(10).
            this.outputFile = new File(StorageDirs.getDir(10), System.currentTimeMillis() + ".wav");
            this.isRecording.setValue(true);
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineDispatchers.background, new RecordingCoroutine(this, null, 3), 2);
            // The job is stored in the field before the loop coroutine receives it, so g can
            // cancel it.
            Job job = this.recordingJob = CoroutineBuilders.produce(GlobalScope.INSTANCE, PermissionSettings.combine(CoroutineDispatchers.main, EmptyContext.INSTANCE), 0, OverflowMode.SUSPEND, CoroutineOptions.DEFAULT, new RecognizeResultLambda(2, null));
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new RecordLoopCoroutine(job, this, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stop and release are each guarded against a null player, and any exception is printed. The
     * reference is then cleared and isPlaying set false regardless, so repeated calls are
     * harmless.
     */
    public final void f() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mediaPlayer = null;
        this.isPlaying.setValue(false);
    }

    public final void g() {
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                try {
                    // stop has its own catch, so release still runs when stop throws, for example
                    // on a recorder that never started.
                    audioRecord.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AudioRecord audioRecord2 = this.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after release so a later e creates a fresh recorder, and repeated g calls see
        // null and skip the calls.
        this.audioRecord = null;
        Job job = this.recordingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.isRecording.setValue(false);
    }
}
