/*
 * Missing from the first commit; written from its caller. The exam tab (HomeFragment2) collects two
 * sources with it: mode 0 follows Analytics.currentState (the current user), mode 1 follows
 * Analytics.changes (exam progress records). Each value after the first user state reloads the
 * exam list from page 1. Java callers build it as new StatsCollector(fragment, null, mode): the
 * suspend lambda (value) -> Unit, seen from Java as a Function2 for FlowKt.onEach.
 */
package unnamed

import kotlin.coroutines.Continuation

class StatsCollector(
    private val fragment: HomeFragment2,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    private var seenFirst = false

    override suspend fun invoke(value: Any?) {
        when (mode) {
            // A null state (no user yet) changes nothing shown.
            0 -> if (!seenFirst) {
                seenFirst = true
            } else if (value != null && fragment.view != null) {
                fragment.refreshData()
            }
            else -> if (value != null && fragment.view != null) fragment.refreshData()
        }
    }
}
