/*
 * Missing from the first commit; written from its caller (MemorizationHomeFragment). Follows
 * Analytics.refreshes, the signal that the user's grade changed: the grade label is written again
 * and the home of the new grade is loaded (the cached response is per grade, so it is dropped).
 */
package unnamed

import kotlin.coroutines.Continuation

class HomeSignalCollector(
    private val fragment: MemorizationHomeFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value == null) return
        fragment.binding.value.let { (it as FragmentPoemHomeBinding).gradeText.text = MemorizationHomeFragment.gradeName() }
        val viewModel = fragment.viewModel.value as RecitationHomeViewModel
        viewModel.homeResponse = null
        viewModel.loadHome()
    }
}
