/*
 * Checks once a second and, after more than 15 seconds since startTime, sets overLimit, calls
 * onTimedOut and stops.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun ExerciseViewModel.startTimeoutWatchdog(
    startTime: kotlin.jvm.internal.Ref.LongRef,
    onTimedOut: () -> Unit
) {
    while (true) {
        delay(1000)
        if (System.currentTimeMillis() - startTime.element > 15000L) {
            overLimit = true
            onTimedOut()
            return
        }
    }
}
