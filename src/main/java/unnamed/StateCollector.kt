/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment, which collects
 * ClassicalTextViewModel.stateFlow with it). On pads the exercise statistics card (stats_panel,
 * 习题统计) shows the reply of duration/statistics: the total of answered questions, and for the
 * question categories 6, 2, 3, 4 and 5 (the older layer's order) a count bar scaled to the largest
 * count and a ring with the recent accuracy (暂无 without one). Other states leave it as it is.
 * The same name is a multi-role collector (kind picks the owner's case): PoemReciteView builds
 * kinds 0-2 (its part adds those cases); the two-argument form of ClassicalTextFragment is kind 3.
 */
package unnamed

import android.widget.TextView
import com.cyraren.archaism.data.RecentAccuracy
import com.cyraren.archaism.data.StatisticsResponse
import com.cyraren.archaism.widget.VerticalProgressBar
import com.dinuscxj.progressbar.CircleProgressBar
import kotlin.coroutines.Continuation

class StateCollector(
    private val owner: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(fragment: ClassicalTextFragment, completion: Continuation<Any?>?) : this(fragment, completion, 3)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            3 -> onStatistics(owner as ClassicalTextFragment, value)
        }
    }

    private fun onStatistics(fragment: ClassicalTextFragment, value: Any?) {
        if (value !is ResponseWrapper.Success) return
        val data = value.data as? StatisticsResponse ?: return
        if (fragment.view == null) return
        val stats = fragment.getBinding().problemStats ?: return
        stats.countView.text = data.questionCounts.sumOf { it.count }.toString()
        val max = data.questionCounts.maxOfOrNull { it.count } ?: 0
        val categories = intArrayOf(6, 2, 3, 4, 5)
        val rings: Array<CircleProgressBar> = arrayOf(stats.problem1Ring, stats.problem2Ring, stats.problem3Ring, stats.problem4Ring, stats.problem5Ring)
        val bars: Array<VerticalProgressBar> = arrayOf(stats.problem1Count, stats.problem2Count, stats.problem3Count, stats.problem4Count, stats.problem5Count)
        val ratios: Array<TextView> = arrayOf(stats.problem1Ratio, stats.problem2Ratio, stats.problem3Ratio, stats.problem4Ratio, stats.problem5Ratio)
        categories.forEachIndexed { index, category ->
            val count = data.questionCounts.firstOrNull { it.category == category }?.count ?: 0
            bars[index].setProgress(count * 100f / Math.max(1, max))
            showAccuracy(rings[index], ratios[index], data.recentAccuracy.firstOrNull { it.category == category })
        }
    }

    private fun showAccuracy(ring: CircleProgressBar, text: TextView, accuracy: RecentAccuracy?) {
        if (accuracy == null) {
            ring.progress = 0
            text.text = "暂无"
        } else {
            ring.progress = accuracy.accuracy.toInt()
            text.text = "${accuracy.accuracy.toInt()}%"
        }
    }
}
