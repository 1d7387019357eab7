/*
 * Handles the audio and navigation taps of an exercise as a Kotlin `Function1`; the argument is
 * ignored and `kind` picks the action on the owning `ExerciseHost`. One branch toggles the
 * question audio, one stops recording, and one toggles playback of the recorded answer. The last
 * clears audio and moves to the next exercise. The branches keep the question player and the
 * recording player from sounding at once by stopping or releasing one before starting the other.
 */
package app.exercise.ui;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import app.collections.ArrayHelper;
import app.flow.ValueFlow;
import app.lesson.AudioPlayerViewModel;
import app.lesson.CompletionListener;
import app.lesson.PlayerErrorListener;
import app.lesson.PlayerState;
import app.lesson.PreparedStarter;
import app.lesson.RecordViewModel;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class AudioClickHandler implements Function1 {

    /**
     * Fixed at construction; 0 to 2 pick specific actions and any other value goes to the
     * advance-to-next branch.
     */
    public final int kind;
    public final ExerciseHost owner;

    public AudioClickHandler(ExerciseHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        final ExerciseHost exerciseHost = this.owner;
        switch (kind) {
            case 0: {
                // Reads the current player state's ordinal: 2 pauses, 3 resumes, and any other
                // state starts the question audio from scratch.
                int ordinal = ((PlayerState) ((ValueFlow) exerciseHost.getViewModelAudioPlay().playerState.flow).getValue()).ordinal();
                if (ordinal == 2) {
                    exerciseHost.getViewModelAudioPlay().pause();
                } else if (ordinal != 3) {
                    String url3 = exerciseHost.getQuestion().getDetail().getAudioUrl();
                    // A question without an audio URL makes the tap do nothing.
                    if (url3 != null) {
                        exerciseHost.getViewModelRecord().stopPlayback();
                        exerciseHost.getViewModelAudioPlay().playUrls(ArrayHelper.asList(new String[]{url3}), 0, 0.8f);
                    }
                } else {
                    exerciseHost.getViewModelAudioPlay().resume();
                }
                return Unit.INSTANCE;
            }
            case 1:
                exerciseHost.getViewModelRecord().stopRecording();
                return Unit.INSTANCE;
            case 2: {
                // Uses the recording view model's `isPlaying` as a toggle; a null value counts as
                // not playing, so playback is started.
                if (Intrinsics.areEqual(exerciseHost.getViewModelRecord().isPlaying.d(), Boolean.TRUE)) {
                    exerciseHost.getViewModelRecord().stopPlayback();
                } else {
                    AudioPlayerViewModel viewModelAudioPlay = exerciseHost.getViewModelAudioPlay();
                    // The question player is released and forced to `STOPPED` before the recording
                    // plays, so its state no longer reads as paused or playing.
                    viewModelAudioPlay.release();
                    viewModelAudioPlay.playerStateFlow.setValue(PlayerState.STOPPED);
                    RecordViewModel viewModelRecord = exerciseHost.getViewModelRecord();
                    final MutableLiveData startPlayback = viewModelRecord.isPlaying;
                    // Plays back the recorded answer
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        viewModelRecord.mediaPlayer = mediaPlayer;
                        final File file = viewModelRecord.outputFile;
                        // Plays the file the recording view model last wrote to; `prepareAsync`
                        // returns at once and `PreparedStarter` starts playback when preparation
                        // ends.
                        mediaPlayer.setDataSource(file != null ? file.getAbsolutePath() : null);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new PreparedStarter(mediaPlayer));
                        mediaPlayer.setOnCompletionListener(new CompletionListener(viewModelRecord, 1));
                        mediaPlayer.setOnErrorListener(new PlayerErrorListener(viewModelRecord, 1));
                        // `isPlaying` turns true as soon as setup succeeds, before audio actually
                        // starts; any exception during setup resets it to false instead.
                        startPlayback.setValue(Boolean.TRUE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        startPlayback.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ExerciseHost tmps = exerciseHost;
                // Stops both players before telling the listener to advance, so no audio carries
                // over into the next exercise.
                AudioPlayerViewModel.playUrlsFromIndex(tmps.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                tmps.getViewModelRecord().stopPlayback();
                ExerciseStateListener stateChangeListener = tmps.getStateChangeListener();
                if (stateChangeListener != null) {
                    stateChangeListener.onNext();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
