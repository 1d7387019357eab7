/*
 * Builds an exam summary screen inside an ExerciseView. The init block inflates the layout, checks
 * that each expected child exists, wraps the kept ones in an ExamSummaryBinding, pushes the title
 * below the status bar and wires the continue button and the score list. bindData later fills
 * those views from viewModelExam and viewModelExercise, so it needs the binding and adapter that
 * init creates. One adapter instance is shared between the list setup and every bindData call.
 */
package ui.exam.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exercise.ui.ExerciseView
import app.core.TaggedHolder
import com.bumptech.glide.f_2
import com.google.android.material.card.MaterialCardView
import com.cyraren.archaism.R
import databinding.ExamSummaryBinding
import recycler.RecyclerBinder
import unnamed.ClickBinder2
import androidx.viewbinding.ViewBindings

class ExamSummaryView(context: Context) : ExerciseView(context, null, 0) {

    val binding: ExamSummaryBinding
    /**
     * The same adapter is attached to the list in init and refilled by bindData, so the list never
     * needs a new adapter.
     */
    private val scoreAdapter = TaggedHolder(java.util.ArrayList<Any?>())

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.exam_summary, this, false)
        addView(view)

        // Every child of the layout must be present, otherwise the layout is broken
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        // Views not stored in a val are only checked for presence; a missing one throws with its
        // resource name before the binding is built.
        ViewBindings.findChildViewById(view, R.id.divider) as ImageView? ?: missingView(R.id.divider)
        val info = ViewBindings.findChildViewById(view, R.id.info) as TextView? ?: missingView(R.id.info)
        val keepOn = ViewBindings.findChildViewById(view, R.id.keep_on) as TextView? ?: missingView(R.id.keep_on)
        val score = ViewBindings.findChildViewById(view, R.id.score) as TextView? ?: missingView(R.id.score)
        ViewBindings.findChildViewById(view, R.id.score_icon) as ImageView? ?: missingView(R.id.score_icon)
        ViewBindings.findChildViewById(view, R.id.score_layout) as MaterialCardView?
            ?: missingView(R.id.score_layout)
        val scoreList = ViewBindings.findChildViewById(view, R.id.score_list) as RecyclerView?
            ?: missingView(R.id.score_list)
        ViewBindings.findChildViewById(view, R.id.score_title) as TextView? ?: missingView(R.id.score_title)
        ViewBindings.findChildViewById(view, R.id.score_unit) as TextView? ?: missingView(R.id.score_unit)
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView? ?: missingView(R.id.title)
        ViewBindings.findChildViewById(view, R.id.type) as TextView? ?: missingView(R.id.type)
        ViewBindings.findChildViewById(view, R.id.view) ?: missingView(R.id.view)
        // The root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        binding = ExamSummaryBinding(view as FrameLayout, info, keepOn, score, scoreList, title)

        // 获取状态栏高度
        val adjustParams =
            binding.title.layoutParams as ViewGroup.MarginLayoutParams
        // getIdentifier returns 0 when the dimen is absent, which gives no offset; e.g. a 24px
        // status bar turns a 16px top margin into 40px.
        val statusBarHeight = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        ).let { resId ->
            if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
        }
        adjustParams.topMargin += statusBarHeight
        // Assigning layoutParams again makes the view apply the changed margin.
        binding.title.layoutParams = adjustParams

        // 前往查看解析
        ClickBinder2.setOnClick(binding.keepOn) { go(AnswerLevel.DETAIL) }

        // 查看题目得分列表
        RecyclerBinder.setup(binding.scoreList) {
            binding.scoreList.layoutManager = LinearLayoutManager(context)
            binding.scoreList.adapter = scoreAdapter
        }
    }

    override fun bindData() {
        // e.g. year 2020 and title "Math" render as "2020年Math".
        binding.title.text = "${viewModelExam.extraData.year}年${viewModelExam.extraData.title}"
        // Question counts and total scores are summed over all major questions; an empty list
        // gives "0题0分".
        binding.info.text = "${viewModelExam.majorQuestions.sumOf { it.majorQuestionInfo.questionCount() }}" +
                "题${viewModelExam.majorQuestions.sumOf { it.majorQuestionInfo.totalScore() }}分"
        // Scores are summed as Double, then narrowed to Float; with no scores the sum is 0.
        binding.score.text = f_2.h(1, viewModelExercise.scores.values.sumOf { it.score.toDouble() }.toFloat())
        scoreAdapter.setItems(viewModelExercise.scores.values.toList())
        // The continue button shows only when a next exam exists.
        if (viewModelExam.nextExam != null) {
            binding.keepOn.visibility = View.VISIBLE
        } else {
            binding.keepOn.visibility = View.GONE
        }
    }
}
