/*
 * Missing from the first commit; written from its caller (AudioPlayerViewModel.load, launched on
 * the view model scope): plays one track of the playlist. The old player is released, the state
 * goes to PREPARING, and a new MediaPlayer prepares the URL at the given speed. When prepared it
 * starts (PLAYING) unless a pause arrived while preparing (pendingPlay), then it stays PAUSED.
 * At the end of a track the next one of the list is loaded; after the last the state is
 * COMPLETED. A failing source gives ERROR.
 */
package unnamed

import android.media.MediaPlayer
import android.media.PlaybackParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlayTrackCoroutine(
    private val viewModel: AudioPlayerViewModel,
    private val speed: Float,
    private val url: String,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        viewModel.release()
        viewModel.playState.value = PlayerState.PREPARING
        val player = MediaPlayer()
        viewModel.mediaPlayer = player
        try {
            player.setDataSource(url)
            player.setOnPreparedListener { mp ->
                if (viewModel.mediaPlayer !== mp) return@setOnPreparedListener
                try {
                    mp.playbackParams = PlaybackParams().setSpeed(speed)
                } catch (ignored: Exception) {
                }
                if (viewModel.pendingPlay) {
                    viewModel.pendingPlay = false
                    viewModel.playState.value = PlayerState.PAUSED
                } else {
                    mp.start()
                    viewModel.playState.value = PlayerState.PLAYING
                }
            }
            player.setOnCompletionListener { mp ->
                if (viewModel.mediaPlayer !== mp) return@setOnCompletionListener
                val next = viewModel.currentIndex + 1
                if (next < viewModel.playList.size) {
                    viewModel.load(viewModel.playList, next, viewModel.speed)
                } else {
                    viewModel.playState.value = PlayerState.COMPLETED
                }
            }
            player.setOnErrorListener { mp, _, _ ->
                if (viewModel.mediaPlayer === mp) viewModel.playState.value = PlayerState.ERROR
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            viewModel.playState.value = PlayerState.ERROR
        }
        return Unit
    }
}
