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
        // Tips show when they are forced, or for a user without access who has nonzero study time
        // and no cached result yet.
        val shouldShowTips: Boolean =
            recitationHolder.alwaysShowTips ||
                (!UserSession.isAccessGranted() &&
                    UserSession.getStudyTime() != 0 &&
                    recitationHolder.cachedResult == null)
        val showError: Boolean = recitationHolder.showError
        // The same callback class serves both outcomes, with 0 for success and 1 for failure.
        val onSuccess = RecitationResultCallback(recitationHolder, 0)
        val onFailure = RecitationResultCallback(recitationHolder, 1)
        val refreshBlock = RecitationRefreshBlock(text, recitationHolder, null, 4)
        return ApiCallHelper.runWithDefaults(
            tag = tag,
            mode = 2,
            poemId = recitationId,
            scores = scores,
            recitationId = nullableId,
            mayShowTips = shouldShowTips,
            showError = showError,
            onSuccess = onSuccess,
            onFailure = onFailure,
            answerIndex = recitationId,
            refreshBlock = refreshBlock
        )
    }
}
