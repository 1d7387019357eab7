/*
 * Missing from the first commit; written from its caller. Delivers the mine tab's statistics state
 * (HomeViewModel.stateFlow) to the accuracy rings: on Success each ring shows the first entry of
 * its list (recent_accuracy, appreciation_recent_accuracy, poetic_recent_accuracy), or 暂无 when
 * the list is empty. Other states leave the rings as they are.
 */
package unnamed

import com.cyraren.archaism.data.StatisticsResponse
import kotlin.coroutines.Continuation

class HomeObserver(
    private val fragment: HomeFragment,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value !is ResponseWrapper.Success) return
        val stats = value.data as? StatisticsResponse ?: return
        val binding = fragment.binding.value as FragmentHomeBinding
        HomeFragment.bindAccuracy(fragment, binding.classicalRing, binding.classicalRatio, stats.recentAccuracy.firstOrNull())
        HomeFragment.bindAccuracy(fragment, binding.appreciationRing, binding.appreciationRatio, stats.appreciationRecentAccuracy.firstOrNull())
        HomeFragment.bindAccuracy(fragment, binding.poeticRing, binding.poeticRatio, stats.poeticRecentAccuracy.firstOrNull())
    }
}
