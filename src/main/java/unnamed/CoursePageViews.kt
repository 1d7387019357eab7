/*
 * Missing from the first commit; written from its callers, CoursePageFragment (the knowledge
 * course, fragment_knowledge) and ContentItemBinder (the rows of its card list): the names those
 * two files give the views and values they use, over the classes that hold them, and the card
 * navigation rules of the card step.
 *
 * The pad player views (CoursePlayerBase.PlayerViews): the navigation bar is nav_controls with its
 * previous / next buttons and the optional "去做题" button (btn_nav_more); the side panel that is
 * cleared before the original text or the card list is shown is pad_left_result; the list of the
 * card tree / the cards / the original text (the "graph", set up by LessonBindingHandler 2 on the
 * page's contentList) is pad_left_list; the page controls (page_controls) show with it, and the
 * two graph hint views (graph_hint, graph_extra) stay hidden on this page.
 *
 * The action bar of the exercise step is the page's check / next / redo buttons (exercise_controls)
 * in the shape of the check bar the feedback presenter drives (next in the hint slot, redo in the
 * retry slot, as on the review screen); the host's start button is redo and its end button next.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.AllCard
import com.cyraren.archaism.data.Card

val CoursePlayerBase.PlayerViews.navBar: ConstraintLayout
    get() = navControls

val CoursePlayerBase.PlayerViews.prevButton: TextView
    get() = navPrevButton

val CoursePlayerBase.PlayerViews.nextButton: TextView
    get() = navNextButton

val CoursePlayerBase.PlayerViews.exerciseButton: TextView?
    get() = navMoreButton

val CoursePlayerBase.PlayerViews.sidePanel: FrameLayout
    get() = padLeftResult

val CoursePlayerBase.PlayerViews.pageControls: View
    get() = contentRow.rootView.findViewById(R.id.page_controls)

val CoursePlayerBase.PlayerViews.graphToggle: RecyclerView
    get() = padLeftList

val CoursePlayerBase.PlayerViews.hintView: View
    get() = contentRow.rootView.findViewById(R.id.graph_hint)

val CoursePlayerBase.PlayerViews.extraView: View
    get() = contentRow.rootView.findViewById(R.id.graph_extra)

/** The action bar of the course page (see the file comment). */
fun ExerciseResultViews.actionBar(): CheckBarBinding =
    CheckBarBinding(
        null,
        rootView.findViewById(R.id.check),
        rootView.findViewById(R.id.next),
        null,
        rootView.findViewById(R.id.redo)
    )

/** The redo button (the retry slot). */
val CheckBarBinding.startButton: TextView
    get() = retryButton

/** The next button (the hint slot). */
val CheckBarBinding.endButton: TextView
    get() = hintButton

// ContentItemBinder's names.

/** The page views whose title and subtitle the list rows write. */
fun CoursePageFragment.headerBinding(): ExerciseResultViews = getBinding()

val ExerciseResultViews.title: TextView?
    get() = getTitleText()

val CoursePageFragment.GraphNode.card: AllCard
    get() = allCard

val CardPayload.headerSelected: Boolean
    get() = isParentSelected

val CardPayload.selectedChildId: String?
    get() = childId

val CardBinding.indexText: TextView
    get() = circle

val ItemGuideGraphNodeBinding.headerRow: LinearLayout
    get() = header

val ItemGuideGraphNodeBinding.titleText: TextView
    get() = name

val ItemGuideGraphNodeBinding.numberText: TextView
    get() = circle

val ItemGuideGraphNodeBinding.childList: LinearLayout
    get() = childrenContainer

/**
 * The card navigation of the card step. The order of the cards is the all-cards tree read
 * depth-first (each top-level card, then its children); a card is found there by matches. Without
 * a card there is nothing to navigate and the side panel hides. A card missing from the tree (or a
 * course without a tree) keeps both directions open: the pager itself stops at its ends. The
 * "去做题" button shows on the last card of the tree, and on every card when the place is unknown.
 */
object CardNavigation {

    class State(
        val hidePanel: Boolean,
        val hasPrevious: Boolean,
        val hasNext: Boolean,
        val canExercise: Boolean
    )

    /**
     * Whether a tree entry (id) stands for the card: its id, its card_id as text, or its
     * relation_card_id as text when that is positive.
     */
    @JvmStatic
    fun matches(id: String?, cardId: String?, cardNumber: Long, relationCardId: Long): Boolean {
        if (id == null) return false
        return id == cardId || id == cardNumber.toString() ||
            (relationCardId > 0L && id == relationCardId.toString())
    }

    @JvmStatic
    fun evaluate(card: Card?, allCards: List<AllCard>): State {
        if (card == null) {
            return State(hidePanel = true, hasPrevious = false, hasNext = false, canExercise = false)
        }
        val order = ArrayList<String?>()
        for (top in allCards) {
            order.add(top.getId())
            for (child in top.getChildren()) {
                order.add(child.getId())
            }
        }
        val index = order.indexOfFirst { matches(it, card.getId(), card.getCardId(), card.getRelationCardId()) }
        if (index < 0) {
            return State(hidePanel = false, hasPrevious = true, hasNext = true, canExercise = true)
        }
        val last = index == order.size - 1
        return State(hidePanel = false, hasPrevious = index > 0, hasNext = !last, canExercise = last)
    }
}

