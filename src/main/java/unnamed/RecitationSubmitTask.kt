/*
 * Submits a poem recitation through ApiCallHelper. It takes scores, the record id, the tip and
 * error flags, and the callbacks from the view model, and adds the recitation text to the refresh
 * block.
 */
package unnamed

internal class RecitationSubmitTask(
    private val recitationId: String,
    private val recitationHolder: PoemViewModel2,
    private val text: String?
) {

    suspend fun invokeSuspend(): Any? {
        val tag: String = "recitation:$recitationId"
        val scores: String = PoemViewModel2.getScores(recitationHolder)
        val id: Long? = recitationHolder.recordId
        // A missing or non-positive record id is sent as null, e.g. 0 becomes null while 42 stays
        // 42.
        val nullableId: Long? = if (id != null && id.toLong() > 0) id else null
        // The progress report is skipped once it went through, or for a user without access who
        // has nonzero study time and no summary yet.
        val shouldShowTips: Boolean =
            recitationHolder.alwaysShowTips ||
                (!UserSession.isAccessGranted() &&
                    UserSession.getStudyTime() != 0L &&
                    recitationHolder.cachedResult == null)
        val showError: Boolean = recitationHolder.showError
        // The same callback class marks both reports done: 0 the progress report, 1 the study report.
        val onSuccess = RecitationResultCallback(recitationHolder, 0)
        val onFailure = RecitationResultCallback(recitationHolder, 1)
        val refreshBlock = RecitationRefreshBlock(text, recitationHolder, null, 4)
        return runWithDefaults(
            tag,
            2,
            null,
            source = recitationId,
            token = scores,
            sessionId = nullableId,
            skipChecks = shouldShowTips,
            forceRefresh = showError,
            onResult = onSuccess,
            onError = onFailure,
            tag = recitationId,
            callback = refreshBlock
        )
    }
}

/**
 * The recitation's report steps done (RecitationSubmitTask): kind 0 after the progress report went
 * through, kind 1 after the study report did, so neither is sent twice.
 */
class RecitationResultCallback(private val recitationHolder: PoemViewModel2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            recitationHolder.alwaysShowTips = true
        } else {
            recitationHolder.showError = true
        }
        return Unit
    }
}

/** The progress report of the recited lines (poem/report_progress): text holds their ids. */
class RecitationRefreshBlock(
    private val text: String?,
    private val recitationHolder: PoemViewModel2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val result = recitationHolder.reportProgress(text.orEmpty(), PoemViewModel2.getScores(recitationHolder))
        val reported = (result as com.cyraren.archaism.utils.net.Result).isSuccess()
        // The recitation home reloads on the reported line ids (MemorizationHomeFragment).
        if (reported) Analytics.updates.postValue(text)
        return reported
    }
}
