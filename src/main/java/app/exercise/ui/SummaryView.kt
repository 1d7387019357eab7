/*
 * Shows an end-of-exercise summary with accuracy rings and ratio labels for five problem
 * categories, plus count bars, a title and a keep-on button. The constructor inflates the layout,
 * checks every child it needs and builds the nested bindings. bindData then loads an
 * ExerciseSummary through viewModelExercise and fills the five accuracy rows with bindAccuracy.
 * Tapping keep-on reports state 5 to stateChangeListener.
 */
package app.exercise.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.dinuscxj.progressbar.CircleProgressBar
import com.google.android.material.card.MaterialCardView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.ExerciseCategory
import com.cyraren.archaism.data.ExerciseSummary
import com.cyraren.archaism.widget.VerticalProgressBar
import common.RequestBuilder
import databinding.ExerciseSummaryBinding
import databinding.PracticeAccuracyBinding
import databinding.PracticeCountBinding
import format.toPercent
import kotlinx.coroutines.Dispatchers
import listener.setOnClick
import request.execute
import androidx.viewbinding.ViewBindings

/**
 * Extends ExerciseView but overrides only bindData, so submit and reset keep the inherited
 * behaviour.
 */
class SummaryView(context: Context) : ExerciseView(context, null, 0) {

    val binding: ExerciseSummaryBinding

    /**
     * Every lookup must succeed, or construction throws a NullPointerException naming the missing
     * resource. Lookups whose result is discarded, such as accuracy_layout or the name labels,
     * serve only to require that the view is present.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.exercise_summary, this, false)
        addView(view)
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.accuracy_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.accuracy_layout))
        ViewBindings.findChildViewById<TextView>(view, R.id.accuracy_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.accuracy_title))
        val count = ViewBindings.findChildViewById<TextView>(view, R.id.count)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count))
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.count_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_layout))
        ViewBindings.findChildViewById<TextView>(view, R.id.count_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_title))
        ViewBindings.findChildViewById<TextView>(view, R.id.count_unit)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_unit))
        val keepOn = ViewBindings.findChildViewById<TextView>(view, R.id.keep_on)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.keep_on))
        // The accuracy and count sections both use the ids problem1 to problem5, so each child
        // search starts from its own section root; searching from the outer view could return the
        // other section's view.
        val wAccuracy = ViewBindings.findChildViewById<View>(view, R.id.summary_accuracy)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.summary_accuracy))
        val accuracyProblem1 = ViewBindings.findChildViewById<CircleProgressBar>(wAccuracy, R.id.problem1)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem1))
        ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem1_name)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem1_name))
        val accuracyProblem1Ratio = ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem1_ratio)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem1_ratio))
        val accuracyProblem2 = ViewBindings.findChildViewById<CircleProgressBar>(wAccuracy, R.id.problem2)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem2))
        ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem2_name)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem2_name))
        val accuracyProblem2Ratio = ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem2_ratio)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem2_ratio))
        val accuracyProblem3 = ViewBindings.findChildViewById<CircleProgressBar>(wAccuracy, R.id.problem3)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem3))
        ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem3_name)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem3_name))
        val accuracyProblem3Ratio = ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem3_ratio)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem3_ratio))
        val accuracyProblem4 = ViewBindings.findChildViewById<CircleProgressBar>(wAccuracy, R.id.problem4)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem4))
        ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem4_name)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem4_name))
        val accuracyProblem4Ratio = ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem4_ratio)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem4_ratio))
        val accuracyProblem5 = ViewBindings.findChildViewById<CircleProgressBar>(wAccuracy, R.id.problem5)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem5))
        ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem5_name)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem5_name))
        val accuracyProblem5Ratio = ViewBindings.findChildViewById<TextView>(wAccuracy, R.id.problem5_ratio)
            ?: throw NullPointerException("Missing required view with ID: " + wAccuracy.resources.getResourceName(R.id.problem5_ratio))
        // The accuracy binding receives the section root plus each ring and its ratio label in
        // order; the name labels are checked above but not passed in.
        val accuracy =
            PracticeAccuracyBinding(
                wAccuracy as ConstraintLayout,
                accuracyProblem1,
                accuracyProblem1Ratio,
                accuracyProblem2,
                accuracyProblem2Ratio,
                accuracyProblem3,
                accuracyProblem3Ratio,
                accuracyProblem4,
                accuracyProblem4Ratio,
                accuracyProblem5,
                accuracyProblem5Ratio,
                0
            )
        // The count section is searched the same way, yielding five VerticalProgressBar views for
        // PracticeCountBinding.
        val wCount = ViewBindings.findChildViewById<View>(view, R.id.summary_count)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.summary_count))
        val countProblem1 = ViewBindings.findChildViewById<VerticalProgressBar>(wCount, R.id.problem1)
            ?: throw NullPointerException("Missing required view with ID: " + wCount.resources.getResourceName(R.id.problem1))
        val countProblem2 = ViewBindings.findChildViewById<VerticalProgressBar>(wCount, R.id.problem2)
            ?: throw NullPointerException("Missing required view with ID: " + wCount.resources.getResourceName(R.id.problem2))
        val countProblem3 = ViewBindings.findChildViewById<VerticalProgressBar>(wCount, R.id.problem3)
            ?: throw NullPointerException("Missing required view with ID: " + wCount.resources.getResourceName(R.id.problem3))
        val countProblem4 = ViewBindings.findChildViewById<VerticalProgressBar>(wCount, R.id.problem4)
            ?: throw NullPointerException("Missing required view with ID: " + wCount.resources.getResourceName(R.id.problem4))
        val countProblem5 = ViewBindings.findChildViewById<VerticalProgressBar>(wCount, R.id.problem5)
            ?: throw NullPointerException("Missing required view with ID: " + wCount.resources.getResourceName(R.id.problem5))
        val countRoot =
            PracticeCountBinding(
                wCount as ConstraintLayout,
                countProblem1,
                countProblem2,
                countProblem3,
                countProblem4,
                countProblem5
            )
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // view is cast to FrameLayout, so the layout's root must be one; count and keepOn come
        // from the outer view, not from either section.
        binding =
            ExerciseSummaryBinding(
                view as FrameLayout,
                count,
                keepOn,
                accuracy,
                countRoot,
                title
            )
        // Offset title top margin by status bar height
        (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Looks up the platform's status_bar_height dimension by name; an id of 0 or less
            // means it is absent, and the offset falls back to 0.
            val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusHeight = if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
            // The offset is added to the margin from the layout, so 48px from XML plus a 63px
            // status bar gives 111px. This runs once, in the constructor, so the offset does not
            // stack.
            topMargin += statusHeight
            // Reassigning layoutParams is what makes the edited margin take effect and requests a
            // new layout.
            title.layoutParams = this
        }

        // keepOn needs no data, so its click only reports state 5 and leaves the next step to the
        // listener.
        keepOn.setOnClick {
            stateChangeListener?.onStateChanged(5)
        }
    }

    override fun bindData() {
        // Copies the property into a local, so the request block and the scope below both use one
        // fixed instance.
        val viewModelExercise = viewModelExercise
        // Fills the five accuracy rows in category order, pairing problemN of the summary with
        // ring and ratio label N.
        val onSuccess = { s: ExerciseSummary ->
            bindAccuracy(binding.accuracy.accuracyProblem1, binding.accuracy.accuracyProblem1Ratio, s.problem1)
            bindAccuracy(binding.accuracy.accuracyProblem2, binding.accuracy.accuracyProblem2Ratio, s.problem2)
            bindAccuracy(binding.accuracy.accuracyProblem3, binding.accuracy.accuracyProblem3Ratio, s.problem3)
            bindAccuracy(binding.accuracy.accuracyProblem4, binding.accuracy.accuracyProblem4Ratio, s.problem4)
            bindAccuracy(binding.accuracy.accuracyProblem5, binding.accuracy.accuracyProblem5Ratio, s.problem5)
        }
        // onFinish is empty, so success and error both end with nothing extra, and on error the
        // rings keep whatever they showed before.
        val onFinish = {}
        val scope = viewModelExercise.viewModelScope
        val request = RequestBuilder<ExerciseSummary>()
        // block calls loadSummary on the view model; onSuccess receives the summary, and onError
        // only calls onFinish.
        request.block = { viewModelExercise.loadSummary() }
        request.onSuccess = { summary ->
            onSuccess(summary)
            onFinish()
        }
        request.onError = { onFinish() }
        // Runs in the view model's scope with the main dispatcher, so the request is tied to the
        // view model's lifetime.
        request.execute(scope = scope, dispatcher = Dispatchers.Main)
    }

    companion object {
        /**
         * Shows one category's accuracy as a ring value and an "N%" label. A missing category, or
         * a null percent, zeroes the ring, hides it with GONE so it takes no space, and shows the
         * placeholder "暂无". Otherwise a progress of 85 becomes ring value 85 and label "85%", and
         * the ring is made visible.
         */
        fun bindAccuracy(view: CircleProgressBar, textView: TextView, category: ExerciseCategory?) {
            val progress = if (category != null) category.accuracy.toPercent() else null
            if (progress == null) {
                view.setProgress(0)
                view.visibility = View.GONE
                textView.text = "暂无"
                return
            }
            // Visibility is set explicitly because a ring hidden by an earlier null category would
            // otherwise stay GONE.
            view.setProgress(progress)
            textView.text = progress.toString() + "%"
            view.visibility = View.VISIBLE
        }
    }
}
