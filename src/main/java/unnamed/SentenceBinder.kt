/*
 * Handles two kinds of event for the poetry analysis list, chosen by kind. Kind 0 reacts to a
 * tapped sentence by queuing audio from that sentence to the end. Any other kind binds one
 * sentence row and highlights it when the shared audio view model is on that row's audio, so the
 * playback state set by one path is what the other shows.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BundleUtils as Dimens
import com.cyraren.archaism.data.HighlightText
import unnamed.HighlightSpans.buildHighlightedText

class SentenceBinder(
    private val host: AppreciationPoetryAnalysisView,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as ItemViewHolder
            val current = p3 as AppreciationPoetryAnalysisView.AnalysisTextWrapper
            // Items are ordered by analysisIndex, then by textIndex. With items (0,0), (0,1),
            // (1,0) and a tap on (0,1), startIndex is 1 and playback covers (0,1) and (1,0).
            val startIndex = (host.items as List<AppreciationPoetryAnalysisView.AnalysisTextWrapper>).indexOfFirst { i ->
                // 找到当前点击的 Item 所在的 Index
                i.analysisIndex > current.analysisIndex ||
                        (i.analysisIndex == current.analysisIndex && i.textIndex >= current.textIndex)
            }

            if (startIndex != -1) {
                val remaining = (host.items as List<AppreciationPoetryAnalysisView.AnalysisTextWrapper>).subList(startIndex, host.items.size)
                // A missing URL becomes an empty string and is dropped before loading, so
                // sentences without audio are skipped and left out of the queue.
                val playList = remaining.map { it.analysisText.mp3Url ?: "" }
                host.viewModelAudioPlay.load(playList.filter { it.isNotEmpty() }, 0, 0.9f)
                host.binding.playButton?.setPlaying(true)
            }
            Unit
        }

        else -> (p1 as Receiver<*, *, AppreciationAnalysisBinding>).let { h ->
            val item = p3 as AppreciationPoetryAnalysisView.AnalysisTextWrapper
            val data = item.analysisText
            val binding = h.binding

            if (ScreenUtil.isLargeScreen()) {
                val horizontalMargin = Dimens.dpToPx(40)

                binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                with(binding.text) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = horizontalMargin
                    lp.marginEnd = horizontalMargin
                    layoutParams = lp
                }
            }
            with(binding) {
                img.visibility = View.GONE
                text.visibility = View.VISIBLE

                text.text = buildHighlightedText(data.content, (data.bold ?: emptyList<HighlightText>()) as List<HighlightText>, false)
                val state = host.viewModelAudioPlay.playListStateFlow.value
                val mp3Url = state.playList.getOrNull(state.currentIndex)
                // The row is compared against the URL at the playlist's current position. An
                // out-of-range currentIndex gives null, which matches no row.
                val isPlaying = mp3Url != null && data.mp3Url == mp3Url
                current.visibility = if (isPlaying) View.VISIBLE else View.GONE
                text.setBackgroundColor(if (isPlaying) Color.parseColor("#179D7558") else Color.TRANSPARENT)
            }
            Unit
        }
    }
}
