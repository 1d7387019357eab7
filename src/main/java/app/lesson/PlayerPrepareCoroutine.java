/*
 * Coroutine body launched by AudioPlayerViewModel.playUrls that swaps in a new MediaPlayer for one
 * URL. It releases the previous player, sets the data source and starts asynchronous preparation.
 * It then attaches prepared, completion and error listeners, stores the player on the view model
 * and applies the playback speed. Failures while creating the player are printed and set the state
 * to ERROR.
 */
package app.lesson;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerPrepareCoroutine extends SuspendLambda implements Function2 {
    public final AudioPlayerViewModel viewModel;
    public final float speed;
    public final String url;

    public PlayerPrepareCoroutine(AudioPlayerViewModel audioPlayerViewModel, float f, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
        this.speed = f;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model, speed and URL into a new instance tied to the given
        // continuation.
        float f = this.speed;
        String str = this.url;
        return new PlayerPrepareCoroutine(this.viewModel, f, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        MutableStateFlow stateFlow = audioPlayerViewModel.playerStateFlow;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The old player is stopped and freed first, so the view model holds only one player
            // at a time.
            audioPlayerViewModel.release();
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this.url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                mediaPlayer.release();
                throw e;
            }
            mediaPlayer.setOnPreparedListener(new PreparedListener(mediaPlayer, audioPlayerViewModel));
            mediaPlayer.setOnCompletionListener(new CompletionListener(audioPlayerViewModel, 0));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(audioPlayerViewModel, 0));
            // Listeners and the field are set only after prepareAsync returned without throwing.
            audioPlayerViewModel.mediaPlayer = mediaPlayer;
            float f = this.speed;
            // A failure to apply the speed is only printed; the player stays in place and the
            // method continues.
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                Intrinsics.checkNotNullExpressionValue(playbackParams, "getPlaybackParams(...)");
                playbackParams.setSpeed(f);
                mediaPlayer.setPlaybackParams(playbackParams);
                stateFlow.i(PlayerState.PLAYING);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not the speed step succeeded, so PREPARING is the last state emitted
            // on this path.
            stateFlow.i(PlayerState.PREPARING);
        } catch (Exception e2) {
            e2.printStackTrace();
            stateFlow.i(PlayerState.ERROR);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new instance and runs its body at once; the body never suspends, so it finishes
     * within this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PlayerPrepareCoroutine playerPrepareCoroutine = (PlayerPrepareCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerPrepareCoroutine.invokeSuspend(unit);
        return unit;
    }
}
