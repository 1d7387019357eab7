/*
 * Sends a timestamped request chosen by kind: kinds 0 and 1 cast the payload to a String, with 1
 * adding a fixed 0, and other kinds send the id of a LessonProgressViewModel payload's current
 * lesson.
 */
package app.lesson

import app.api.ApiProvider

internal class TimedRequest(
    private val kind: Int,
    private val payload: Any,
    private val timestamp: Long,
) {
    suspend fun send(): Any? = when (kind) {
        0 -> ApiProvider.get().sendTimed(payload as String, timestamp)
        1 -> ApiProvider.get().sendTimedWithMode(payload as String, timestamp, 0)
        else -> ApiProvider.get().sendLessonTimed(
            timestamp,
            (payload as LessonProgressViewModel).currentLesson.id(),
        )
    }
}
