/*
 * Samples frame counters every five seconds until the coroutine is cancelled, derives an average
 * frame time and fps, and passes the fps to onFpsUpdate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 每 5 秒统计一次帧数据，并通过 [FrameStatsTracker.onFpsUpdate] 回调当前帧率。
 */
suspend fun FpsMonitor.monitorFps() {
    while (currentCoroutineContext().isActive) {
        delay(5000) // 5秒采样一次

        val count = this@monitorFps.frameCount
        // This is whole-number division: an elapsedTotal of 5000 over 300 frames gives 16, so fps
        // is 1000.0 / 16 = 62.5, and zero frames gives 0 fps.
        val avgFrameTime = if (count > 0L) this@monitorFps.elapsedTotal / count else 0L
        val currentFps = if (avgFrameTime > 0L) 1000.0 / avgFrameTime else 0.0
        val renderTime = this@monitorFps.renderTimeTotal

        val perfData = FpsMonitor.Stats(
            count,
            renderTime,
            if (count > 0L) renderTime.toDouble() / count else 0.0,
            currentFps,
            this@monitorFps.droppedFrames,
            this@monitorFps.frameTimes.toList()
        )
        this@monitorFps.onFpsUpdate?.invoke(perfData.fps)
    }
}

/**
 * The job ResumeStopObserver launches for an [FpsMonitor]: runs [monitorFps] until cancelled.
 */
class FpsMonitorTask(
    private val monitor: FpsMonitor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.monitorFps()
    }
}
