/*
 * Missing from the first commit; written from its caller. The mine tab (HomeFragment) collects two
 * Analytics sources with it: mode 0 (sharedEvents, the app events) rebinds the header and the
 * user card, and on a login also reloads the statistics, as the older layer's statistics page does
 * on "action_login"; mode 1 (stateSource) reloads the statistics. Java callers build it as
 * new HomeCollector(fragment, null, mode): a suspend (value) -> Unit, a Function2 for FlowKt.onEach.
 */
package unnamed

import kotlin.coroutines.Continuation

class HomeCollector(
    private val fragment: HomeFragment,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (fragment.view == null) return
        when (mode) {
            0 -> {
                fragment.bindHeader()
                fragment.bindUserStats()
                if (value == "action_login") (fragment.viewModel.value as HomeViewModel).refresh()
            }
            else -> (fragment.viewModel.value as HomeViewModel).refresh()
        }
    }
}
