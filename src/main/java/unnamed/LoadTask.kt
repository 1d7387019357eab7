/*
 * Runs two paged fetches from the shared client with the same page number: the exam list, and the
 * study history with no date bounds and 20 items per page.
 */
package unnamed

internal class LoadTask(private val page: Int) {

    suspend fun invokeSuspend(): Any? {
        val c = SharedHttpClient.getClient()
        return c.getExamList(null, null, null, null, page, 20)
    }

    suspend fun loadPage(): Any? {
        val client = SharedHttpClient.getClient()
        return client.getStudyHistoryList(
            null,
            null,
            page,
            20
        )
    }
}
