/*
 * The names the mistake page (MistakeReviewFragment) gives things that exist under other names:
 * the click binding with its repeat-tap guard (ClickBinder2), the one-line poem the recite detour
 * sets on the poem view model (the same state the review screen resets, see PoemViewModel2), and
 * the answer lock of the exercise view model (as ReviewExerciseViews' playbackEnabled).
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cyraren.archaism.R
import com.cyraren.archaism.data.ClozeVerse
import com.cyraren.archaism.data.MajorQuestion
import com.cyraren.archaism.data.MajorQuestionContent
import com.cyraren.archaism.data.MajorQuestionInfo
import com.cyraren.archaism.data.MajorQuestionInfoResponse
import com.cyraren.archaism.data.MajorQuestionSentence
import com.cyraren.archaism.data.PoemHomeResponse
import com.cyraren.archaism.data.PoeticLine
import com.cyraren.archaism.data.Question

/** Binds a click through ClickBinder2 (which drops a second tap that follows too soon). */
fun View.clickWithTrigger(action: (View) -> Unit) {
    bindClick(action)
}

fun View.singleClick(action: (View) -> Unit) {
    bindClick(action)
}

/** The lines being recited. */
operator fun PoemViewModel2.LineList.invoke(): List<PoeticLine> = list

fun PoemViewModel2.currentLine(): PoeticLine = currentPoem

var PoemViewModel2.poemHome: PoemHomeResponse?
    get() = homeResponse
    set(value) {
        homeResponse = value
    }

var PoemViewModel2.progress: Int
    get() = position
    set(value) {
        position = value
    }

var PoemViewModel2.checked: Boolean
    get() = submitted
    set(value) {
        submitted = value
    }

val PoemHomeResponse.lines: MutableList<PoeticLine>
    get() = poeticLines

/** The mistake page's submittable flag is the host's answer lock. */
var ExerciseViewModel.canSubmit: Boolean
    get() = answerLocked
    set(value) {
        answerLocked = value
    }

/*
 * The views of the mistake page (fragment_mistake_review) under the names the page reads; each is
 * looked up in the page root on the call.
 */

val ExerciseResultViews.titleLayout: View
    get() = rootView.findViewById(R.id.title_layout)

/** The check bar (layout_check_bar included as check_bar): check, read material, retry. */
val ExerciseResultViews.checkBar: CheckBarBinding
    get() = CheckBarBinding.bind(rootView.findViewById(R.id.check_bar))

/** The phone side panel (the reading material / original text over the page). */
val ExerciseResultViews.layoutInterpretation: View
    get() = rootView.findViewById(R.id.layout_interpretation)

/** The side panel's content frame (its list and empty text). */
val ExerciseResultViews.contentView: ViewGroup
    get() = rootView.findViewById(R.id.content_view)

val ExerciseResultViews.checkView: View
    get() = rootView.findViewById(R.id.check_view)

val ExerciseResultViews.favoriteIcon: ImageView
    get() = rootView.findViewById(R.id.favorite_icon)

/** The frame the question's panel goes into. */
val ExerciseResultViews.questionContainer: FrameLayout
    get() = rootView.findViewById(R.id.question_container)

val ExerciseResultViews.majorPanel: View?
    get() = rootView.findViewById(R.id.major_panel)

val ExerciseResultViews.majorTitle: TextView?
    get() = rootView.findViewById(R.id.major_title)

val ExerciseResultViews.emptyView: View?
    get() = rootView.findViewById(R.id.empty_view)

/** The side contents that may be open over the page (each null where the layout lacks it). */
val ExerciseResultViews.transparentCenter: Lazy<View?>
    get() = lazy { rootView.findViewById<View>(R.id.transparent_center) }

val ExerciseResultViews.aiAnswer: Lazy<View?>
    get() = lazy { rootView.findViewById<View>(R.id.ai_answer) }

val ExerciseResultViews.bottomAiPanel: Lazy<View?>
    get() = lazy { rootView.findViewById<View>(R.id.bottom_ai_panel) }

fun ExerciseResultViews.setHighlighted(highlighted: Boolean) = setPanelHighlighted(highlighted)

/** The phone side panel closes (opening is PlayerLayoutController.show). */
fun PlayerLayoutController.hide() {
    hidePanels()
    viewModel.rootView.findViewById<View>(R.id.layout_interpretation)?.visibility = View.GONE
}

/** The side panel's hide image runs listener. */
fun PlayerLayoutController.setOnCloseListener(listener: () -> Unit) {
    viewModel.extraIcon?.bindClick { listener() }
}

/* The split pane of the tablet page is the StateController over the page's ResultPanel. */

val StateController.isShowing: Boolean
    get() = visible

val StateController.callbacks: ResultPanel
    get() = host

val StateController.animationState: PaneAnimationState?
    get() = state

fun StateController.hide() = reset()

fun StateController.show(content: ViewGroup) = showContent(content)

/** The item list DSL of the page's lists: a row kind per item class, bound by onBind. */
inline fun <reified T> ItemRegistry.register(noinline inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding, configure: ItemBuilder.() -> Unit) {
    val builder = ItemBuilder(this, T::class.java.name)
    CoreUtils.configure(builder, { _: Any?, _: Any?, _: Any? -> Unit })
    builder.configure()
    register(ItemFilterRequest(inflate, null), builder)
}

/** The row's bind: block gets the item, with the row's binding as its receiver. */
fun ItemBuilder.onBind(block: ViewBinding.(Any?) -> Unit) {
    CoreUtils.configure(this, { holder: Any?, _: Any?, item: Any? -> (holder as Receiver<*, *, *>).binding.block(item) })
}

fun ArticleList.addItem(item: Any?) = add(item)

fun ArticleList.addItems(items: Collection<*>) = addAll(items)

/* The answer panels, results and data under the page's names. */

fun AnswerPanelBase.canLookupMajor(): Boolean = hasMajorLookup()

fun AnswerPanelBase.render() = bindQuestion()

fun AnswerPanelBase.isAnswered(): Boolean = isFinished()

val AnswerPanelBase.result: QuestionResult?
    get() = reviewResult

var AnswerPanelBase.imagePaneVisible: Boolean
    get() = !getHasReferenceImagePane()
    set(value) {
        setImagePaneVisible(value)
    }

fun QuestionResult.isDone(): Boolean = isSuccess

/** A pause waiting for the track to finish preparing (pendingPlay): cleared when the page pauses. */
var AudioPlayerViewModel.isPlaying: Boolean
    get() = pendingPlay
    set(value) {
        pendingPlay = value
    }

/** The text (lesson or poem) a question is set on. */
val Question.relatedId: Long
    get() = srcId

val Question.title: String
    get() = content.title

val ClozeVerse.parts: List<String>
    get() = content

var MajorQuestion.info: MajorQuestionInfo
    get() = majorQuestionInfo
    set(value) {
        majorQuestionInfo = value
    }

val MajorQuestionInfoResponse.info: MajorQuestionInfo?
    get() = majorQuestion

val MajorQuestionInfo.contents: List<MajorQuestionContent>
    get() = content

val MajorQuestionInfo.title: String
    get() = name

val MajorQuestionInfo.subject: String
    get() = heading

val MajorQuestionContent.sentences: List<MajorQuestionSentence>
    get() = sentence

/** The reading material of a major question (majorQuestions/{id}). */
object MajorQuestionApi {
    suspend fun getInfo(majorQuestionId: Long): MajorQuestionInfoResponse? =
        SharedHttpClient.getClient().getMajorQuestionInfo(majorQuestionId).data as MajorQuestionInfoResponse?
}

/** The players2 request under the page's names: request is its block, execute runs it here. */
var <T> RequestBuilder<T>.request: (suspend () -> T?)?
    get() = block
    set(value) {
        block = value
    }

@Suppress("UNCHECKED_CAST")
suspend fun <T> RequestBuilder<T>.execute() {
    try {
        val loaded = block?.invoke()
        onSuccess?.invoke(loaded as T)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e)
    }
}

/** The sentence rows of a reading material in section 1, one kind per sentence type (0 to 3). */
data class AnalysisSentenceItem(val sentence: MajorQuestionSentence)

data class TranslationSentenceItem(val sentence: MajorQuestionSentence)

data class ExplanationSentenceItem(val sentence: MajorQuestionSentence)

data class NoteSentenceItem(val sentence: MajorQuestionSentence)

/** The major question a stored mistake belongs to (its reading material), when it has one. */
val ErrorNotebookItemModel.majorId: Long?
    get() = majorQuestion?.majorQuestionInfo?.id
