/*
 * Sends a ReportRequest built from TimedGate's sessionKey and a code chosen by type: countdownA
 * for 1, countdownB for any other value. It returns the API's result.
 */
package app.core

import app.api.ApiProvider
import com.cyraren.archaism.data.ReportRequest

suspend fun ReportCoroutine(type: Int, attempts: Long, score: Long, durationMs: Long): Any? {
    val api = ApiProvider.lessonApi()
    val ring = TimedGate.sessionKey
    val code = if (type == 1) TimedGate.countdownA else TimedGate.countdownB
    return api.report(ReportRequest(ring, code, type, attempts, score, durationMs))
}
