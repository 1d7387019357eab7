/*
 * The names the review screen (ReviewExerciseFragment) gives the views of its exercise layout
 * (fragment_exercises), over the lookups of ExerciseResultViews: the action bar's check, next and
 * redo buttons in the shape of the check bar the feedback presenter drives (next in the hint slot,
 * redo in the retry slot), the close image, the frame the panes go into, the result container and
 * the AI score cancel image. The review's answer lock is the exercise view model's answerLocked.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.data.ClozeVerse
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.Quote
import com.cyraren.archaism.data.ReviewMixedDetailResponse

val ExerciseResultViews.footer: CheckBarBinding
    get() {
        val buttons = BottomBarViewLookup(this, 0).invoke() as ActionButtons
        return CheckBarBinding(null, buttons.checkButton, buttons.nextButton, null, buttons.redoButton)
    }

/** The action bar's next button (the check bar's hint slot). */
val CheckBarBinding.continueButton: TextView
    get() = hintButton

val ExerciseResultViews.closeButton: ImageView
    get() = getCloseImage()

val ExerciseResultViews.paneContainer: FrameLayout
    get() = frameContainer

val ExerciseResultViews.overlayContainer: ViewGroup
    get() = getContentContainer()

val ExerciseResultViews.avatarView: ImageView
    get() = getThumbnail()

var ExerciseViewModel.playbackEnabled: Boolean
    get() = answerLocked
    set(value) {
        answerLocked = value
    }

/*
 * More names of the review screen (D2-review), each over what the views, panels, results and
 * questions already hold.
 */

/** The phone page's back image (state, lookup 2): it exits at once (ReviewClickHandler 2). */
val ExerciseResultViews.backButton: ImageView
    get() = getPrimaryImage()

/** The container the phone sentence panel is sized in (content_layout). */
val ExerciseResultViews.playerContainer: ViewGroup
    get() = getBodyContainer()

/** The views of the phone sentence panel the player controller drives. */
val PlayerLayoutController.playerView: ExerciseResultViews
    get() = viewModel

/** The panel's drag handle. */
fun ExerciseResultViews.coverView(): View? = getPlaceholderView()

/** The panel's hide image. */
val ExerciseResultViews.imageView: ImageView?
    get() = getExtraIcon()

/** The panel's sentence list. */
val ExerciseResultViews.listView: RecyclerView?
    get() = getExtraText()

/** Tablets show no sentence panel: its translation label goes too. */
fun PlayerLayoutController.hideControls() = hideLabel()

/**
 * Sets up the phone sentence panel in container: the hide image runs onClose, and the list shows
 * items with the rows that onRegistry registers on the list's ItemRegistry.
 */
fun PlayerLayoutController.setup(container: ViewGroup, items: ArticleList, onClose: () -> Any?, onRegistry: (ItemRegistry) -> Any?) {
    container.updateLayoutParams {
        height = ScreenUtil.screenHeight() - ScreenUtil.navigationBarHeight
    }
    playerView.imageView?.bindClick(ClickLambda(20, HostActionLambda(onClose, 0)))
    setupList(items, onRegistry)
}

/** The panel's list shows items with the rows that onRegistry registers on its ItemRegistry. */
fun PlayerLayoutController.setupList(items: ArticleList, onRegistry: (ItemRegistry) -> Any?) {
    playerView.listView?.setup { registry ->
        ItemClickLambda(this, items, { 0 }, 2).invoke(registry)
        onRegistry(registry)
    }
}

/** Closes the sentence panel of the question left: the divider goes back to the bottom. */
fun PlayerLayoutController.stop() = setSplitPosition(ScreenUtil.screenHeight() - ScreenUtil.navigationBarHeight)

/** ReadAloudView checks itself and shows no check button. */
fun AnswerPanelBase.showsCheckButton(): Boolean = isSubmittable()

/** A panel whose answer is right is done with. */
fun AnswerPanelBase.isFinished(): Boolean = isAnswerCorrect()

/** The recite pane reads the poem view model of the host. */
fun AnswerPanelBase.setViewModelPoem(viewModel: PoemViewModel2) {
    (this as? PoemReciteView)?.viewModelPoem = viewModel
}

/** A result that is not a wrong answer (0 right, -1 graded by the AI check). */
val QuestionResult.isSuccess: Boolean
    get() = resultCode != 1

val QuestionResult.code: Int
    get() = resultCode

/** The review's id: the round id. */
val ReviewMixedDetailResponse.reviewId: Long
    get() = roundId

val Question.questionId: Long
    get() = id

/** The id of the text (lesson or poem) the question belongs to. */
val Question.poemId: Long
    get() = lessonId

val Question.text: String
    get() = content.title

/** The poem a question is set on, named by the question's source. */
class QuestionPoem(val title: String?, val author: String? = null)

val Question.poem: QuestionPoem
    get() = QuestionPoem(content.source)

/** A cloze verse's words and the pinyin over each. */
val ClozeVerse.words: List<String>
    get() = content

val ClozeVerse.annotations: List<String>
    get() = pinyin

var Quote.text: String
    get() = original
    set(value) {
        original = value
    }

var Quote.annotation: String
    get() = pinyin
    set(value) {
        pinyin = value
    }

/** The review screen's pending task (a launched job; nothing keeps one yet). */
typealias ReviewTask = kotlinx.coroutines.Job
