/*
 * Sends one study-history report and returns whether it succeeded. A skip returns true with no
 * request, and any exception counts as failure.
 */
package unnamed

import com.cyraren.archaism.data.StudyHistoryReportRequest

internal suspend fun reportStudy(
    skip: Boolean,
    text: String,
    from: Long?,
    times: StudyWindow,
    type: Int,
    targetId: Long?,
    key: String,
    onSuccess: () -> Unit
): Boolean {
    if (skip) return true
    val reported = runCatching {
        val api = SharedHttpClient.getClient()
        // When from is null, the window's start is used. The text is sent only for type 2.
        val request = StudyHistoryReportRequest(
            type,
            targetId,
            if (type == 2) text else null,
            from ?: times.startTime,
            times.endTime,
            key
        )
        val result = api.reportStudyHistory(request)
        result.isSuccess() && result.data != null
    }.getOrDefault(false)
    if (reported) {
        onSuccess()
    }
    return reported
}
