/*
 * Suspend extension that reads a tick channel, publishing the running count to the view model's
 * elapsed value.
 */
package app.lesson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

// Counts ticks while recording and stops the recording after 16 ticks.
suspend fun CoroutineScope.recordLoop(ticker: ReceiveChannel<Unit>, viewModel: VoiceRecordViewModel) {
    var seconds = 0
    for (tick in ticker) {
        seconds++
        if (ticker.isClosedForReceive) break
        viewModel.elapsed.update(seconds)
        if (seconds >= 16) {
            viewModel.stopRecording()
            break
        }
    }
    // Cancels the channel after either break or normal end of iteration.
    ticker.cancel()
}
