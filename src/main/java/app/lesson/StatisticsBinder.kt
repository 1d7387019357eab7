/*
 * Updates a practice fragment in response to one event, with kind choosing the handler. The
 * statistics handler turns a successful StatisticsResponse into text and bar values across the
 * duration, question and accuracy panels, while non-Success results leave the views alone. Both
 * string handlers refresh the host's user data, and the login one also starts an API request on
 * the view model's scope.
 */
package app.lesson

import androidx.lifecycle.viewModelScope
import app.call.ApiCall
import app.core.Result2
import app.core.Success
import app.launcher.RequestLauncher
import app.request.RequestBuilder
import app.util.IoUtils
import com.cyraren.archaism.data.StatisticsResponse
import kotlinx.coroutines.Dispatchers
import kotlin.math.ceil
import kotlin.math.floor

internal class StatisticsBinder(
    private val kind: Int,
    private val event: Any,
    private val host: PracticeFragment,
) {
    /**
     * Kind 0 expects a String login action, 1 a String payment event and every other kind a
     * Result2, so each event must match the kind it is paired with.
     */
    suspend fun invoke(): Unit = when (kind) {
        0 -> onLogin()
        1 -> onVipPaySuccess()
        else -> onStatistics()
    }

    private suspend fun onStatistics(): Unit = when (val result = event as Result2<*>) {
        is Success<*> -> {
            val data = result.data as StatisticsResponse
            // Whole hours round down: a total of 5000 gives 5000 / 3600 = 1.39, shown as 1.
            val hours = IoUtils.roundToInt(floor((data.totalDuration / 3600f).toDouble()).toFloat())
            // Leftover minutes round up: 5000 % 3600 = 1400, and 1400 / 60 = 23.3 becomes 24.
            val minutes = IoUtils.roundToInt(ceil((data.totalDuration % 3600 / 60f).toDouble()).toFloat())
            // An empty list counts as 0. The first entry ends up on the last bar, labelled as
            // today.
            val todayMinutes = IoUtils.roundToInt(ceil(((data.dailyDurations.firstOrNull()?.duration ?: 0) / 60f).toDouble()).toFloat())
            host.binding.durationPanel.hoursText.text = hours.toString()
            host.binding.durationPanel.minutesText.text = minutes.toString()
            // The longest day sets the 100% mark for the seven day bars; an empty list yields 0.
            val max = data.dailyDurations.map { value -> value.duration }.maxOrNull() ?: 0
            val bars = arrayListOf(host.binding.durationPanel.dayBar1, host.binding.durationPanel.dayBar2, host.binding.durationPanel.dayBar3, host.binding.durationPanel.dayBar4, host.binding.durationPanel.dayBar5, host.binding.durationPanel.dayBar6, host.binding.durationPanel.dayBar7)
            bars.forEachIndexed { index, bar ->
                val duration = data.dailyDurations.reversed().getOrNull(index)
                // Math.max(1, max) keeps the divisor nonzero when every day is 0. With durations
                // [30, 60], the reversed list gives bar 1 100% and bar 2 50%, and bars 3 to 7 show
                // 0.
                bar.progress = ((duration?.duration ?: 0) * 100f) / Math.max(1, max)
                // Only the seventh bar gets a label, built from the first entry's minutes,
                // whichever bar that entry is drawn on.
                if (index == bars.size - 1) bar.setCustomText("今日\n${todayMinutes}m")
            }
            // The total adds every category in the response, including any not drawn as one of the
            // five bars.
            host.binding.questionPanel.totalText.text = data.questionCounts.sumOf { count -> count.count }.toString()
            // The bar scale also comes from the largest count over all categories, so a larger
            // undrawn category shrinks every bar.
            val counts = data.questionCounts.map { count -> count.count }.maxOrNull() ?: 0
            val questionBars = arrayListOf(host.binding.questionPanel.questionBar1, host.binding.questionPanel.questionBar2, host.binding.questionPanel.questionBar3, host.binding.questionPanel.questionBar4, host.binding.questionPanel.questionBar5)
            questionBars.forEachIndexed { index, bar ->
                // Each bar shows one question category, in the order 6, 2, 3, 4, 5.
                val category = when (index) {
                    0 -> 6
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 5
                }
                // A category absent from the response shows as 0.
                val value = data.questionCounts.firstOrNull { count -> count.category == category }?.count ?: 0
                bar.progress = value * 100f / Math.max(1, counts)
                // Zero-count bars get no setCustomText call.
                if (value > 0) bar.setCustomText(value.toString())
            }
            // Accuracy views follow the same 6, 2, 3, 4, 5 category order as the question bars; a
            // missing category passes null to showAccuracy.
            host.showAccuracy(host.binding.accuracyPanel.accuracyView1, host.binding.accuracyPanel.accuracyText1, data.recentAccuracy.firstOrNull { count -> count.category == 6 })
            host.showAccuracy(host.binding.accuracyPanel.accuracyView2, host.binding.accuracyPanel.accuracyText2, data.recentAccuracy.firstOrNull { count -> count.category == 2 })
            host.showAccuracy(host.binding.accuracyPanel.accuracyView3, host.binding.accuracyPanel.accuracyText3, data.recentAccuracy.firstOrNull { count -> count.category == 3 })
            host.showAccuracy(host.binding.accuracyPanel.accuracyView4, host.binding.accuracyPanel.accuracyText4, data.recentAccuracy.firstOrNull { count -> count.category == 4 })
            host.showAccuracy(host.binding.accuracyPanel.accuracyView5, host.binding.accuracyPanel.accuracyText5, data.recentAccuracy.firstOrNull { count -> count.category == 5 })
        }
        else -> Unit
    }

    private suspend fun onLogin(): Unit = when (val target = event as String) {
        "action_login" -> {
            val owner = host.viewModel
            val scope = owner.viewModelScope
            val builder = RequestBuilder()
            // ApiCall(5) is sent, with its success and error results routed to ViewModelCallback
            // codes 0 and 1 on the same view model.
            builder.request = ApiCall(5)
            builder.onSuccess = ViewModelCallback(owner, 0)
            builder.onError = ViewModelCallback(owner, 1)
            RequestLauncher.launch(builder, scope = scope, dispatcher = Dispatchers.Main)
            host.updateUser()
            host.updateDifficulty()
        }
        else -> Unit
    }

    private suspend fun onVipPaySuccess(): Unit = when (val target = event as String) {
        "vip_pay_success" -> host.updateUser()
        else -> Unit
    }
}
