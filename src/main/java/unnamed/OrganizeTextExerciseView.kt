/*
 * Shows an exercise where the learner builds an answer by tapping option chips in a flow layout,
 * each tap appending that option to a draggable answer area. bindQuestion fills the title, the
 * highlighted sentence and the options and sizes the answer area. notifyExerciseChanged freezes
 * the answer, then either submits it through the view model when logged in or grades it locally
 * with checkAnswer. resetReview undoes the freeze and clears the answer so the exercise can be
 * retried.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.cyraren.archaism.R
import com.cyraren.archaism.data.HighlightText
import com.cyraren.archaism.widget.FlowLayout
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import app.core.QuestionStats
import unnamed.ActionRouter as ReviewAction
import unnamed.BundleUtils as ColorUtils
import unnamed.HighlightSpans as HighlightTextUtils

class OrganizeTextExerciseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AnswerPanelBase(context, attrs, defStyleAttr) {

    val binding: OrganizeTextExerciseBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.exercise_organize_text, this, false)
        addView(root)
        val view = ViewBindings.findChildViewById<DragFlowLayout>(root, R.id.answer)
        val view2 = ViewBindings.findChildViewById<TextView>(root, R.id.content)
        val view3 = ViewBindings.findChildViewById<FlowLayout>(root, R.id.flow)
        val view4 = ViewBindings.findChildViewById<TextView>(root, R.id.title)
        // The views are checked in the order answer, content, flow, title, and the first missing
        // one is named in the thrown exception, so the inflated layout must contain all four.
        if (view == null || view2 == null || view3 == null || view4 == null) {
            val missingId = when {
                view == null -> R.id.answer
                view2 == null -> R.id.content
                view3 == null -> R.id.flow
                else -> R.id.title
            }
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
        binding = OrganizeTextExerciseBinding((root as ConstraintLayout), view, view2, view3, view4)
        binding.answer.setOnItemClickListener(ItemClickAction(11, this))
        binding.answer.setDragAdapter(OrganizeDragAdapter())
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Punctuation, symbols and spaces are stripped from the stored answer before an exact
         * comparison, so "a, b." becomes "ab" and matches a submitted "ab". A mismatch gives
         * ReviewResult(1) and a match ReviewResult(0), while the unstripped answer is kept as
         * answerText.
         */
        @JvmStatic
        fun checkAnswer(organizeTextExerciseView: OrganizeTextExerciseView, answer: String) {
            val compilePattern = Regex("[\\p{P}\\p{S}]").replace(organizeTextExerciseView.question.content.answer, "").replace(" ", "")
            val result = CorrectAnswerResult(if (compilePattern != answer) 1 else 0)
            val question = organizeTextExerciseView.question
            result.correctAnswer = question.content.answer
            organizeTextExerciseView.reviewResult = result
            organizeTextExerciseView.stateChangeListener?.updateCheckState(3)
            // Only logged-out sessions record the attempt here, since logged-in ones are handled
            // by SubmitAnswerTask.
            if (!UserSession.isLoggedIn()) {
                QuestionStats.recordAnswer(organizeTextExerciseView.question.lessonId, organizeTextExerciseView.question.id, organizeTextExerciseView.isAnswerCorrect)
            }
        }
    }

    override fun bindQuestion() {
        val titleView = binding.title
        val answerLayout = binding.answer
        titleView.text = question.content.title
        val text = question.content.sentence
        val highlightTextList = question.content.keywords?.map {
            HighlightText().apply {
                setText(it.word)
                startIndex = it.startIndex
            }
        }
        binding.content.text = HighlightTextUtils.applyRedHighlight(text, highlightTextList, false)
        val optionList = question.content.options.orEmpty()
        answerLayout.removeAllViews()
        // Counts rows of four options, rounded up: 9 options give 2 full rows plus one, so 3 rows
        // and a height of 192dp. 8 options give 2 rows, and no options give zero height.
        val dragItems = if (optionList.size % 4 == 0) optionList.size / 4 else (optionList.size / 4) + 1
        val constraintLayout = answerLayout.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.height = dragItems * ColorUtils.dp(64)
        answerLayout.layoutParams = constraintLayout
        refreshOptions()
        if (AppSettings.INSTANCE.autoInputAnswer2) {
            val flow = binding.flow
            for (index in 0 until flow.childCount) {
                val child = flow.getChildAt(index) ?: throw IndexOutOfBoundsException()
                // Visibility 4 is View.INVISIBLE, which hides the chips but keeps their space in
                // the layout.
                child.visibility = View.INVISIBLE
            }
            var answer = Regex("[\\p{P}\\p{S}]").replace(question.content.answer, "").replace(" ", "")
            val matchedDragItems = ArrayList<String>()
            // Split the answer greedily into the longest options it starts with
            while (answer.isNotEmpty()) {
                // Options are never used up, so one option can match more than once. With answer
                // "abc" and options a, ab, c, the result is ab then c. If no option starts the
                // remaining text, the loop stops and that tail is left out of the answer area.
                val longestOption: String? = optionList
                    .filter { answer.startsWith(it) }
                    .maxByOrNull { it.length }
                if (longestOption == null) break
                matchedDragItems.add(longestOption)
                answer = answer.substring(longestOption.length)
            }
            for (item in matchedDragItems) {
                answerLayout.dragItemManager.addItem(DragItem(item))
            }
            stateChangeListener?.updateCheckState(1)
        }
    }

    override fun notifyExerciseChanged() {
        super.notifyExerciseChanged()
        val answerLayout = binding.answer
        // Dragging is turned off first so the order being graded can't change.
        answerLayout.setDraggable(false)
        // The placed items are joined with no separator, so they can be compared with the stripped
        // answer that checkAnswer builds.
        val str = binding.answer.dragItemManager.items.joinToString("", transform = ActionHandler(19) as (Any?) -> CharSequence)
        if (UserSession.isLoggedIn()) {
            val viewModel = viewModelExercise
            val question = question
            // A reviewCount of zero marks this as the first attempt.
            val isFirstAttempt = reviewCount == 0
            val onReview = ReviewAction(13, this)
            val onAnswer = AnswerAction(2, this, str)
            viewModel.viewModelScope.launch(block = SubmitAnswerTask(question, str, isFirstAttempt, viewModel, onReview, onAnswer, 0))
        } else {
            checkAnswer(this, str)
        }
    }

    /**
     * Turns dragging back on, clears the answer and rebuilds the chips from the question.
     */
    override fun resetReview() {
        super.resetReview()
        binding.answer.setDraggable(true)
        binding.answer.removeAllViews()
        refreshOptions()
    }

    /**
     * Rebuilds one chip per option, each tagged with its own text. A tap adds a new drag item and
     * leaves the chip in place, so the same option can be added more than once.
     */
    fun refreshOptions() {
        val flow = binding.flow
        val parent: ViewGroup = binding.flow
        flow.removeAllViews()
        for (option in question.content.options.orEmpty()) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false)
            val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.text)
            if (textView == null) {
                throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.text)}")
            }
            val itemView = (inflate as ConstraintLayout)
            textView.text = option
            itemView.tag = option
            itemView.onClick {
                // Taps are ignored once the answer has been graded correct.
                if (this.isAnswerCorrect) {
                    return@onClick
                }
                binding.answer.dragItemManager.addItem(DragItem(option))
                this.stateChangeListener?.updateCheckState(1)
            }
            parent.addView(itemView)
        }
    }
}
