/*
 * Runs a check for one job name: it claims the name in a shared pending set, builds a time window,
 * starts two jobs concurrently in the caller's scope and combines their Boolean results. The name
 * is released in a finally block, so a failed or cancelled run never leaves it claimed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckTask(
    private val skipChecks: Boolean,
    private val forceRefresh: Boolean,
    private val jobName: String,
    private val startTime: Long,
    private val endTime: Long,
    private val timeout: Long,
    private val streamSyncTimeout: Long,
    private val tag: String,
    private val callback: suspend CoroutineScope.() -> Any?,
    private val onResult: () -> Unit,
    private val source: String,
    private val sessionId: Long?,
    private val retries: Int,
    private val userId: Long?,
    private val token: String,
    private val onError: () -> Unit,
) {

    suspend fun run(scope: CoroutineScope): Boolean {
        // When both flags are set the check passes at once, before any name is claimed, so there
        // is nothing to release.
        if (skipChecks && forceRefresh) {
            return true
        }
        // Only one check may run per job name at a time.
        if (!ApiCallHelper.pendingTags.add(jobName)) {
            return false
        }

        val window = TimeWindowFactory.create(startTime, endTime, timeout, streamSyncTimeout, tag)
        val runAndNotifyJob =
            scope.async { runAndNotify(skipChecks, { callback() as Boolean }, onResult) }
        val reportStudyJob = scope.async {
            reportStudy(
                forceRefresh,
                source,
                sessionId,
                window,
                retries,
                userId,
                token,
                onError,
            )
        }

        try {
            // The report job is awaited only if this one passed; otherwise its result is ignored.
            // A non-Boolean result throws here, and the finally block still runs.
            var checksPassed = runAndNotifyJob.await() as Boolean
            checksPassed = checksPassed && (reportStudyJob.await() as Boolean)

            if (checksPassed) {
                Analytics.checkPassed.post(true)
            }

            return checksPassed
        } finally {
            ApiCallHelper.pendingTags.remove(jobName)
        }
    }
}
