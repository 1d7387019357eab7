/*
 * Performs one of three suspend network requests for paged list models. The request is chosen by
 * kind, and its parameters are read from the owner, which is cast to the model type that kind
 * expects.
 */
package unnamed

/**
 * Suspend request blocks for the paged list models; [kind] selects which request is made.
 */
class SuspendLoaderLambda(
    private val owner: Any, completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Any kind other than 0 or 1 loads poetic lines; an owner of the wrong type makes the cast
     * throw ClassCastException.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> loadExamList(owner as ExamFilterModel)
        1 -> loadPoemSummary(owner as PoemViewModel2)
        else -> loadMorePoem(owner as PoemLineState)
    }

    /**
     * Requests one page of the exam list, 20 entries per page.
     */
    private suspend fun loadExamList(dc: ExamFilterModel): Any? {
        return SharedHttpClient.getClient().getExamList(
            dc.regionId,
            dc.examTypeId,
            dc.literatureId,
            dc.subjectId,
            dc.page,
            20,
        )
    }

    /**
     * Requests the summary for the current lines, passing their ids comma-separated.
     */
    private suspend fun loadPoemSummary(qc: PoemViewModel2): Any? {
        // Ids are joined in list order, so lines with ids 4, 7 and 9 are sent as "4,7,9".
        return SharedHttpClient.getClient().getPoemSummary(qc.lines.items().map { it.id }.joinToString(","), qc.mode)
    }

    /**
     * Requests the poetic lines for the current page.
     */
    private suspend fun loadMorePoem(vc: PoemLineState): Any? {
        return SharedHttpClient.getClient().getPoeticLineList(vc.pageNumber.value.toInt(), vc.poemId, vc.count)
    }
}
