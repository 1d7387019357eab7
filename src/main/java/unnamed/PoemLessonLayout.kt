/*
 * Missing from the first commit; written from PoemLessonFragment, which reads the views of its
 * layout (fragment_poem, through ContentBinding) with these functions. The exercise controls of the
 * layout are the bottom bar: check submits, redo retries (the hint button), next goes on (the
 * answer button).
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyraren.archaism.R

class PoemLessonLayout(private val binding: ContentBinding) {
    private val root: View get() = binding.root
    private val bottom: BottomBarBinding by lazy { BottomBarBinding(binding.exerciseControls) }

    fun popupContainer(): ViewGroup = root.findViewById(R.id.popup_container)
    fun resultView(): View = root.findViewById(R.id.result_container)
    fun resultImage(): ImageView = root.findViewById(R.id.state)
    fun exerciseContainer(): ViewGroup = root.findViewById(R.id.course_container)
    fun progressBar(): ProgressBar = root.findViewById(R.id.progress)
    fun menuButton(): ImageView = root.findViewById(R.id.menu_button)
    fun backButton(): ImageView = root.findViewById(R.id.close)
    fun playerContainer(): FrameLayout = root.findViewById(R.id.player_container)
    fun bottomBar(): BottomBarBinding = bottom
}

/**
 * The recitation's bottom bar over the layout's exercise controls. As the exercise host's button
 * bar (checkBar) its check button is the submit button, its hint and retry buttons the redo and
 * next buttons (the pair the fragment hides once a result is closed) and its read-material button
 * the original-text button (btn_recite).
 */
class BottomBarBinding(val root: LinearLayout) {
    private val layout: View = root.parent as View
    val submitButton: TextView = layout.findViewById(R.id.check)
    val hintButton: TextView = layout.findViewById(R.id.redo)
    val answerButton: TextView = layout.findViewById(R.id.next)
    val checkBar: CheckBarBinding =
        CheckBarBinding(root, submitButton, hintButton, layout.findViewById(R.id.btn_recite), answerButton)
}

/** The pad layout's check button (the exercise controls' check, the bottom bar's submit button). */
val CoursePlayerBase.PlayerViews.checkButton: TextView
    get() = exerciseControls.findViewById(R.id.check)

/**
 * The poem view model of the step views that read one (learn: PoemCardView2, follow-read:
 * FollowReadView, recite: PoemReciteView, summary: LessonSummaryView); other panels have none and
 * ignore it.
 */
var AnswerPanelBase.viewModelPoem: PoemViewModel2?
    get() = when (this) {
        is PoemReciteView -> getViewModelPoem()
        is PoemCardView2 -> viewModelPoem
        is FollowReadView -> viewModelPoem
        is LessonSummaryView -> viewModelPoem
        else -> null
    }
    set(value) {
        when (this) {
            is PoemReciteView -> this.viewModelPoem = value
            is PoemCardView2 -> this.viewModelPoem = value
            is FollowReadView -> this.viewModelPoem = value
            is LessonSummaryView -> this.viewModelPoem = value
        }
    }

/** The old layout's player strip: shown in the learning and summary stages, hidden in the exercises. */
fun PlayerLayoutController.showPlayer() = showPanels()

fun PlayerLayoutController.hidePlayer() = hidePanels()

/**
 * The summary of the recited lines (poem/summary_recitation) on the page's summary view (stage 4,
 * LessonSummaryView): study time and accuracy, as CourseSummaryView.bindSummary shows a lesson's
 * (whole minutes, at least 1).
 */
fun PlayerLayoutController.showSummary(summary: com.cyraren.archaism.data.PoemSummaryResponse) {
    viewModel.rootView.findViewById<TextView>(R.id.duration)?.text = maxOf(Math.round(summary.durations / 60f), 1).toString()
    viewModel.rootView.findViewById<TextView>(R.id.accuracy)?.text = Math.round(summary.statistics.accuracy * 100).toString()
}
