/*
 * Builds a duration report from ReportClock values and this task's time range, type and offset,
 * then posts it through the shared client.
 */
package unnamed

import com.cyraren.archaism.data.ReportRequest
import kotlin.coroutines.Continuation

internal class ReportRequestTask(
    private val type: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val offset: Long,
    completion: Continuation<Any?>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService = SharedHttpClient.getClient()
        // A zero or negative duration is replaced by its fallback, e.g. duration 0 with fallback
        // 300 sends 300, and the end duration follows the same rule.
        val valCurOrRef =
            if (ReportClock.duration <= 0L) ReportClock.fallback
            else ReportClock.duration
        val valOldOrRef =
            if (ReportClock.endDuration <= 0L) ReportClock.endFallback
            else ReportClock.endDuration
        val reportRequest = ReportRequest(
            valCurOrRef,
            valOldOrRef,
            type,
            startTime,
            endTime,
            offset,
            ReportClock.device
        )
        return apiService.reportDuration(reportRequest)
    }
}
