/*
 * Fetches one page of error-notebook entries from the API, passing the query's filters, the
 * requested page index and a fixed page size of 20.
 */
package unnamed

class PageLoader(private val query: NotebookQuery, private val nextPageIndex: Int) {

    suspend fun load(): Any? {
        val s = SharedHttpClient.getClient()

        return s.getErrorNotebookList(
            query.type,
            query.mastery,
            query.startDate,
            query.endDate,
            query.minErrTimes,
            query.maxErrTimes,
            nextPageIndex,
            20 // page size
        )
    }
}
