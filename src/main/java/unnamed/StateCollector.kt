/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment, which collects
 * ClassicalTextViewModel.stateFlow with it). On pads the exercise statistics card (stats_panel,
 * 习题统计) shows the reply of duration/statistics: the total of answered questions, and for the
 * question categories 6, 2, 3, 4 and 5 (the older layer's order) a count bar scaled to the largest
 * count and a ring with the recent accuracy (暂无 without one). Other states leave it as it is.
 * The same name is a multi-role collector (kind picks the owner's case): PoemReciteView builds
 * kinds 0-2 (player state, recorder loudness, recorder status: added by the recitation part);
 * the two-argument form of ClassicalTextFragment is kind 3.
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
            0 -> onPlayerState(owner as PoemReciteView, value)
            1 -> onVolume(owner as PoemReciteView, value)
            2 -> onRecorderStatus(owner as PoemReciteView, value)
        }
    }

    /** PoemReciteView kind 0: the read-aloud button shows whether the line's audio plays. */
    private fun onPlayerState(view: PoemReciteView, value: Any?) {
        val button = view.binding.readAloud
        button.playing = value == PlayerState.PLAYING
        if (!button.playing) {
            button.icon2.visibility = android.view.View.VISIBLE
        }
    }

    /** PoemReciteView kind 1: each loudness value (0 to 100) goes to the wave and keeps speech alive. */
    private fun onVolume(view: PoemReciteView, value: Any?) {
        val volume = (value as Int)
        if (view.isRecording) {
            view.binding.wave.setValue(volume)
            PoemReciteView.markSpeechActivity(view, volume)
        }
    }

    /** PoemReciteView kind 2: a recorder that stops by itself while recording ends the recording. */
    private fun onRecorderStatus(view: PoemReciteView, value: Any?) {
        if (value == false && view.isRecording) {
            view.finishRecognition(RecognizeMode.MANUAL)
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
