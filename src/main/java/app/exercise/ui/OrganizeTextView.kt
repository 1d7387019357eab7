/*
 * Shows an ordering exercise as two drag-flow layouts. Option words start in flow, a click moves
 * an item into answer and back, and the answer's items joined in order form the reply. bindData
 * fills both layouts and can prefill the answer from the stored solution. submit sends the reply
 * to the server when a session is logged in, or checks it locally otherwise, and reports results
 * through stateChangeListener. reset restores the starting layout.
 */
package app.exercise.ui

import adapter.CourseDragAdapter
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.cyraren.archaism.R
import com.cyraren.archaism.data.HighlightText
import app.core2.ApiCalls
import app.core2.AppSettings
import databinding.OrganizeTextBinding
import review.ReviewResult
import app.core.QuestionStats
import app.core.SessionManager
import util.dp2px
import app.lesson.QuestionRequestBuilder
import java.util.regex.Pattern
import androidx.viewbinding.ViewBindings

class OrganizeTextView(context: Context) : ExerciseView(context, null, 0) {

    val binding: OrganizeTextBinding

    /**
     * Each required child must exist in the inflated layout; a missing one throws with its
     * resource name rather than failing later on a null view.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_organize_text, this, false)
        addView(view)
        val answer = ViewBindings.findChildViewById<DragFlowLayout>(view, R.id.answer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.answer))
        val content = ViewBindings.findChildViewById<TextView>(view, R.id.content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
        val flow = ViewBindings.findChildViewById<DragFlowLayout>(view, R.id.flow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flow))
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        binding = OrganizeTextBinding(view as ConstraintLayout, answer, content, flow, title)
        // Clicking an item hands its TextBean to the other layout's manager, so items move between
        // answer and flow in both directions.
        answer.setOnItemClickListener { item, _ ->
            (item?.tag as TextBean?)?.let { btn ->
                binding.flow.dragItemManager.a(btn, -1, false, true)
            }
        }
        answer.setDragAdapter(CourseDragAdapter(1))
        flow.setOnItemClickListener { item, _ ->
            (item?.tag as TextBean?)?.let { btn ->
                binding.answer.dragItemManager.a(btn, -1, false, true)
            }
        }
        flow.setDragAdapter(CourseDragAdapter(2))
    }

    override fun bindData() {
        binding.apply {
            title.text = question.content.title
            val contentText = question.content.text
            val keywords = question.content.keywords
                ?.map { data ->
                    HighlightText().apply {
                        text = data.word
                        startIndex = data.startIndex
                    }
                }
            content.text = com.bumptech.glide.f_2.r(contentText, keywords, false)
            flow.dragItemManager.c()
            val answers = question.content.options ?: listOf()
            flow.dragItemManager.b(answers.map { TextBean(it) })
            answer.dragItemManager.c()
            (answer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Reserves 64dp per row of four options, rounding up: 10 options give 10 / 4 + 1 =
                // 3 rows, while 0 options give a height of 0.
                height = ((if (answers.size % 4 == 0) answers.size / 4 else (answers.size / 4 + 1)) * dp2px(64))
                answer.layoutParams = this
            }
            // The solution is stripped of punctuation, symbols and spaces, then cut greedily into
            // options. For example, "abc." with options "a", "ab" and "c" becomes "ab" then "c".
            // An option may be used more than once, and the loop stops early if no option fits the
            // rest, which leaves the rest unplaced.
            if (AppSettings.instance.autoInputAnswer2) {
                flow.dragItemManager.c()
                val str = question.content.answer
                val noPunc = Pattern.compile("[\\p{P}\\p{S}]").matcher(str).replaceAll("")
                var remaining = noPunc.replace(" ", "")
                val chosen = ArrayList<String>()
                // Greedily take the longest option the remaining answer starts with
                while (remaining.length > 0) {
                    val best = answers.filter { remaining.startsWith(it, false) }.maxByOrNull { it.length } ?: break
                    chosen.add(best)
                    remaining = remaining.substring(best.length)
                }
                for (data in chosen) {
                    answer.dragItemManager.a(TextBean(data))
                }
                stateChangeListener?.onStateChanged(1)
            }
        }
    }

    override fun submit() {
        super.submit()
        // The reply is the answer items' texts in their current order with no separator, matching
        // the spaceless form that checkAnswer compares against.
        val str = binding.answer.dragItemManager.d().map { (it.tag as TextBean).text }.joinToString("")
        binding.answer.setDraggable(false)
        if (SessionManager.isLoggedIn()) {
            // trySubmit is true only while reviewCount is 0. onFinish re-enables dragging and
            // reports state 0, while the response callback re-enables dragging, stores the result
            // and reports state 3.
            val trySubmit = reviewCount == 0
            val onFinish = {
                binding.answer.setDraggable(true)
                stateChangeListener?.onStateChanged(0)
            }
            ApiCalls.launch(
                scope = viewModelExercise.viewModelScope,
                call = QuestionRequestBuilder(
                    question = question,
                    answer = str,
                    trySubmit = trySubmit,
                    viewModelExercise = viewModelExercise,
                    onFinish = onFinish
                ) { rsp ->
                    binding.answer.setDraggable(true)
                    reviewResult = rsp
                    stateChangeListener?.onStateChanged(3)
                }
            )
        } else {
            // When no session is logged in, dragging stays off after the local check until reset
            // turns it back on.
            checkAnswer(this, str)
        }
    }

    /**
     * Brings the view back to its bound state: dragging is on, and flow is refilled with one
     * TextBean per option, or with none when options is null.
     */
    override fun reset() {
        super.reset()
        binding.answer.setDraggable(true)
        binding.answer.dragItemManager.c()
        binding.flow.dragItemManager.c()
        binding.flow.dragItemManager.b(
            question.content.options.let { data -> data ?: listOf() }.map { TextBean(it) })
    }

    companion object {
        /**
         * Removes punctuation, symbols and spaces from the solution only, then compares it with
         * the reply. For example, solution "a, b" becomes "ab", so reply "ab" yields code 0 and
         * anything else yields 1. The unstripped solution is kept as correctAnswer, and
         * per-question stats are recorded locally only when no session is logged in.
         */
        fun checkAnswer(view: OrganizeTextView, answer: String) {
            val str = view.question.content.answer
            val noPunc = Pattern.compile("[\\p{P}\\p{S}]").matcher(str).replaceAll("")
            val result = ReviewResult(if (noPunc.replace(" ", "") == answer) 0 else 1, 0)
            result.correctAnswer = view.question.content.answer
            view.reviewResult = result
            view.stateChangeListener?.onStateChanged(3)
            if (!SessionManager.isLoggedIn()) {
                QuestionStats.recordAnswer(
                    view.question.lessonId,
                    view.question.id,
                    view.isCorrect()
                )
            }
        }
    }
}
