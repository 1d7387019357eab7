/*
 * The shared "check then report" call (ApiCallHelper.runWithDefaults$default is its Java
 * default-argument form): runs a CheckTask in a child scope. callback runs unless skipChecks, and
 * onResult after it returned true; the study report runs unless forceRefresh, and onError after it
 * succeeded. Returns whether both passed. Parameter names follow CheckTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun runWithDefaults(
    jobName: String,
    retries: Int,
    userId: Long?,
    source: String? = null,
    token: String? = null,
    sessionId: Long? = null,
    skipChecks: Boolean = false,
    forceRefresh: Boolean = false,
    onResult: Function0<*> = ActionCallback(13),
    onError: Function0<*>,
    startTime: Long = 0L,
    endTime: Long = 0L,
    timeout: Long = 0L,
    streamSyncTimeout: Long = 0L,
    tag: String = "",
    callback: suspend CoroutineScope.() -> Any?,
): Boolean = coroutineScope {
    CheckTask(
        skipChecks, forceRefresh, jobName, startTime, endTime, timeout, streamSyncTimeout, tag,
        callback, { onResult.invoke() }, source ?: "", sessionId, retries, userId, token ?: "", { onError.invoke() },
    ).run(this)
}
