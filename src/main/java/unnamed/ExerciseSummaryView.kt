/*
 * Shows the summary after an exercise: it inflates its layout, binds the required child views,
 * places the title below the status bar and fills the duration metric on refresh. Kotlin runs
 * property initializers and init blocks in declaration order. The first init block must therefore
 * stay above zoneId and the second block, which reads binding. Large screens hide the score list
 * during refresh.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.cyraren.archaism.R
import androidx.viewbinding.ViewBindings
import kotlin.math.roundToInt
import unnamed.ClickBinder2 as ClickUtil
import unnamed.ReviewSummaryHandler as SummaryViewAction

class ExerciseSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnswerPanelBase(context, attrs, defStyleAttr) {

    val binding: ExerciseSummaryBinding

    init {
        val rawRoot = LayoutInflater.from(context).inflate(R.layout.exercise_summary, this, false)
        addView(rawRoot)
        // Views such as accuracy, the metric rows and listTopDivider are optional and may stay
        // null. Only the views checked in the nested chain below are required.
        val accuracy = ViewBindings.findChildViewById(rawRoot, R.id.accuracy) as TextView?
        val accuracyLayout = ViewBindings.findChildViewById(rawRoot, R.id.accuracy_layout) as MaterialCardView?
        val accuracyMetricView = ViewBindings.findChildViewById<View>(rawRoot, R.id.accuracy_metric)
        val accuracyMetric = if (accuracyMetricView != null) MetricBinding.bind(accuracyMetricView) else null
        val accuracyTitle = ViewBindings.findChildViewById(rawRoot, R.id.accuracy_title) as TextView?
        val accuracyUnit = ViewBindings.findChildViewById(rawRoot, R.id.accuracy_unit) as TextView?
        var missingId = R.id.core_word_layout
        var created: ExerciseSummaryBinding? = null
        if ((ViewBindings.findChildViewById(rawRoot, R.id.core_word_layout) as MaterialCardView?) != null) {
            missingId = R.id.core_word_title
            if ((ViewBindings.findChildViewById(rawRoot, R.id.core_word_title) as TextView?) != null) {
                missingId = R.id.count
                val count = ViewBindings.findChildViewById(rawRoot, R.id.count) as TextView?
                if (count != null) {
                    missingId = R.id.count_layout
                    if ((ViewBindings.findChildViewById(rawRoot, R.id.count_layout) as MaterialCardView?) != null) {
                        val countTitle = ViewBindings.findChildViewById(rawRoot, R.id.count_title) as TextView?
                        val countUnit = ViewBindings.findChildViewById(rawRoot, R.id.count_unit) as TextView?
                        val divider = ViewBindings.findChildViewById(rawRoot, R.id.divider) as ImageView?
                        val durationMetricView = ViewBindings.findChildViewById<View>(rawRoot, R.id.duration_metric)
                        val durationMetric =
                            if (durationMetricView != null) MetricBinding.bind(durationMetricView) else null
                        val listTopDivider = ViewBindings.findChildViewById<View>(rawRoot, R.id.list_top_divider)
                        missingId = R.id.next_lesson
                        if ((ViewBindings.findChildViewById(rawRoot, R.id.next_lesson) as TextView?) != null) {
                            missingId = R.id.next_lesson_layout
                            val nextLessonLayout = ViewBindings.findChildViewById<View>(rawRoot, R.id.next_lesson_layout)
                            if (nextLessonLayout != null) {
                                missingId = R.id.next_lesson_name
                                if ((ViewBindings.findChildViewById(rawRoot, R.id.next_lesson_name) as TextView?) != null) {
                                    missingId = R.id.score_list
                                    val scoreList =
                                        ViewBindings.findChildViewById(rawRoot, R.id.score_list) as RecyclerView?
                                    if (scoreList != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById(rawRoot, R.id.title) as TextView?
                                        if (title != null) {
                                            // Reached only when every required view was found.
                                            // rawRoot is cast to FrameLayout, so the layout's root
                                            // must be one.
                                            created = ExerciseSummaryBinding(
                                                rawRoot as FrameLayout,
                                                accuracy,
                                                accuracyMetric,
                                                count,
                                                durationMetric,
                                                listTopDivider,
                                                nextLessonLayout,
                                                scoreList,
                                                title,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null binding here means a required view is missing, and construction fails with that
        // view's resource name.
        binding = created
            ?: throw NullPointerException(
                "Missing required view with ID: " + rawRoot.resources.getResourceName(missingId)
            )
    }

    val zoneId = java.time.ZoneId.systemDefault()

    /**
     * The keyword score rows of the round (ReviewKeyword), listed in score_list (DispatchLambda
     * 14) and filled from the round's summary (ReviewSummaryHandler: keywordList).
     */
    @JvmField
    val keywordList = ArticleList()

    /** The same rows under the name DispatchLambda 14 reads. */
    @JvmField
    val items: ArticleList = keywordList

    init {
        val title = binding.title
        val params = title.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = params.topMargin
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is not found, and the margin is then
        // left as it is. Otherwise a 16 px margin with a 72 px status bar becomes 88 px.
        params.topMargin = topMargin + if (identifier > 0) {
            context.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
        title.layoutParams = params
        ClickUtil.onClick(binding.nextLessonLayout, SummaryViewAction(this, 0))
        RecyclerDsl.setUpBindings(binding.scoreList, DispatchLambda(14, context, this))
    }

    public override fun bindQuestion() {
        if (ScreenUtil.isLargeScreen()) {
            binding.scoreList.visibility = View.GONE
        }
        var minutes = 0
        ExerciseActionLambda(this, 0).invoke()
        // Elapsed time since the exercise start is read in seconds as a float, and a negative
        // value is clamped to 0.
        var seconds = (System.currentTimeMillis() - viewModelExercise.startedAt) / 1000.0f
        if (seconds < 0.0f) {
            seconds = 0.0f
        }
        if (seconds != 0.0f) {
            // Zero seconds skips rounding and shows 0 minutes. Otherwise 125 s, for example, gives
            // about 2.08, which rounds to 2, and a negative rounded result keeps 0.
            val rounded = (seconds / 60.0f).roundToInt()
            if (rounded >= 0) {
                minutes = rounded
            }
        }
        val text = minutes.toString()
        val metric = binding.durationMetric
        // The duration row is optional in the layout, so its texts are set only when that row was
        // found at inflation.
        if (metric != null) {
            metric.title.text = "\u672c\u6b21\u5b66\u4e60"
            (metric.value as TextView).text = text
            (metric.unit as TextView).text = "\u5206\u949f"
        }
    }
}
