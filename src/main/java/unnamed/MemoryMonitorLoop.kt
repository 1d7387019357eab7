/*
 * Samples memory in a loop on behalf of a MemoryMonitor. The sample counter and peak values are
 * kept on the monitor. Each snapshot, and any high-usage reading, goes to the monitor's optional
 * callbacks.
 */
package unnamed

import android.os.Debug
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Background loop that samples JVM heap and native memory usage every 5 seconds
 * while the launching coroutine is active.
 */
class MemoryMonitorLoop(
    private val monitor: MemoryMonitor,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each iteration:
     * 1. Samples [Runtime] heap and [Debug] native heap
     * 2. Builds a snapshot with a monotonically increasing sequence
     * 3. Updates the peak values and reports the snapshot
     * 4. Reports the heap usage when it reaches 256 MB
     * 5. Sleeps 5 seconds
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val runtime = monitor.runtime
            val totalMemory = runtime.totalMemory()
            // Used heap is allocated heap minus its free part; for example, 200 MB total with 50
            // MB free gives 150 MB.
            val heapUsed = totalMemory - runtime.freeMemory()
            val heapMax = runtime.maxMemory()
            val nativeSize = Debug.getNativeHeapAllocatedSize()

            val snapshot = MemoryMonitor.MemorySnapshot(
                heapUsed,
                totalMemory,
                heapMax,
                nativeSize,
                heapUsed + nativeSize,
                monitor.count,
            )
            // The snapshot is built before the increment, so the first sample carries the
            // monitor's starting count.
            monitor.count += 1L

            // Update peak values
            monitor.peak = max(monitor.peak, snapshot.used)
            monitor.peakCombined = max(monitor.peakCombined, snapshot.combined)

            monitor.onSample?.invoke(snapshot)

            // Report when heap usage reaches 256 MB
            val used = snapshot.used
            // Integer division truncates: exactly 256 MB triggers the callback, while one byte
            // less gives 255 and does not.
            if (used / 1024L / 1024L >= 256L) {
                monitor.onHighUsage?.invoke(used)
            }

            // delay is cancellable, so cancelling the scope ends the loop during the sleep as well
            // as at the isActive check.
            delay(5000L)
        }
    }
}
