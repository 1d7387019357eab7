/*
 * Missing from the first commit; written from its caller (MemorizationHomeFragment, which tells
 * its two instances apart by kind). Kind 0 follows Analytics.changes (a reported progress record)
 * and kind 1 Analytics.updates (reported recitation progress): each value reloads the recitation
 * home; kind 1 also marks the pad line list for a reload on the next resume.
 */
package unnamed

import kotlin.coroutines.Continuation

class HomeEventCollector(
    private val fragment: MemorizationHomeFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value == null) return
        if (kind == 1) {
            fragment.needsRefresh = true
        }
        fragment.viewModel.reload()
    }
}

private fun androidx.lifecycle.ViewModelLazy<*>.reload() {
    (value as RecitationHomeViewModel).loadHome()
}
