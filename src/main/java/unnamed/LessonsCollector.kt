/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment, which collects
 * Analytics.lessonsFlow with it: new LessonsCollector(fragment, null, 3)). On each lessons/list
 * reply it takes the server's progress into the stored one, works out the current lesson
 * (UserSession.getStudyTime, else the first lesson) and the finished ones (history entries with
 * is_finished 1), and lays out the map: on pads the level list, on phones the curved map
 * (SmoothCurveView) with a level card (SelectToggleAction) before each level's lesson rows, zigzag
 * as the older layer's map did. The current row becomes targetView; then a lesson asked for by the
 * launch arguments is opened.
 */
package unnamed

import android.graphics.Color
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Lesson
import com.cyraren.archaism.data.LessonsResponse
import com.cyraren.archaism.data.Level
import com.cyraren.archaism.widget.SmoothCurveView
import kotlin.coroutines.Continuation

class LessonsCollector(
    private val fragment: ClassicalTextFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val response = value as? LessonsResponse ?: return
        if (fragment.view == null) return
        // The server's progress (logged in) replaces the stored one.
        response.userProgress?.let { server ->
            val local = UserSession.getUserProgress()
            local.lessonId = server.lessonId
            local.lessonStep = server.lessonStep
            local.articleIndex = server.articleIndex
            local.stepNum = server.stepNum
            local.finishedState = server.finishedState
            local.latestLessonId = server.latestLessonId
            LocalCache.put("KEY_STUDY_PROGRESS", local)
        }
        fragment.levels = response.levels
        val lessons = response.levels.flatMap { it.lessons }
        val current = UserSession.getStudyTime()
        val selected = (lessons.firstOrNull { it.id == current } ?: lessons.firstOrNull())?.id
        // A new current lesson (after 下一课) is centred again at the next layout, as the first was.
        if (selected != fragment.selectedLessonId) fragment.initialScroll = true
        fragment.selectedLessonId = selected
        val finished = response.lessonHisList.filter { it.finishedState == 1 }.map { it.lessonId }.toSet()
        // Logged out there is no history on the server: lessons finished here are kept.
        fragment.finishedLessonIds = if (UserSession.isLoggedIn()) finished else finished + fragment.finishedLessonIds
        if (ScreenUtil.isPad()) {
            fragment.coroutineScope.setItems(response.levels, null, null)
        } else {
            buildMap(response.levels)
        }
        ClassicalTextFragment.openPendingLesson(fragment, response)
    }

    private fun buildMap(levels: List<Level>) {
        val binding = fragment.getBinding()
        val curve: SmoothCurveView = binding.container ?: return
        curve.removeAllViews()
        curve.getPoints().clear()
        curve.selectedPoint = null
        fragment.targetView = null
        val width = ScreenUtil.screenWidth()
        // Six x positions make the zigzag, as in the older map.
        val xs = intArrayOf(
            BundleUtils.dp(90), width / 2 - BundleUtils.dp(45), width / 2 + BundleUtils.dp(45),
            width - BundleUtils.dp(90), width / 2 + BundleUtils.dp(45), width / 2 - BundleUtils.dp(45),
        )
        var y = BundleUtils.dp(160)
        var pointIndex = -1
        val inflater = LayoutInflater.from(fragment.requireContext())
        levels.forEachIndexed { levelIndex, level ->
            pointIndex = (pointIndex + 1) % xs.size
            val x = xs[pointIndex]
            val card = inflater.inflate(R.layout.layout_level, curve, false)
            val title = card.findViewById<TextView>(R.id.title)
            val intro = card.findViewById<TextView>(R.id.intro)
            card.findViewById<TextView>(R.id.index).text = HighlightSpans.toChineseNumeral(levelIndex + 1)
            card.findViewById<TextView>(R.id.count).text = "${level.lessons.size}篇"
            title.text = level.name
            title.visibility = View.GONE
            intro.text = level.intro
            intro.visibility = View.GONE
            val cardParams = ViewGroup.MarginLayoutParams(BundleUtils.dp(117), BundleUtils.dp(135))
            cardParams.topMargin = y - BundleUtils.dp(135) / 2
            cardParams.marginStart = x - BundleUtils.dp(117) / 2
            curve.addView(card, cardParams)
            ClickBinder2.bindClick(card, SelectToggleAction(card, title, level, intro, fragment, x))
            curve.getPoints().add(PointF(x.toFloat(), y.toFloat()))
            y += BundleUtils.dp(160)
            level.lessons.forEachIndexed { index, lesson ->
                pointIndex = (pointIndex + 1) % xs.size
                val lessonX = xs[pointIndex]
                val row = bindRow(inflater, curve, level, lesson, index)
                val rowParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rowParams.topMargin = y - BundleUtils.dp(20)
                rowParams.marginStart = lessonX - BundleUtils.dp(20)
                curve.addView(row, rowParams)
                val point = PointF(lessonX.toFloat(), y.toFloat())
                curve.getPoints().add(point)
                if (lesson.id == fragment.selectedLessonId) {
                    curve.selectedPoint = point
                    fragment.targetView = row
                }
                y += if (index == level.lessons.size - 1) BundleUtils.dp(160) else BundleUtils.dp(130)
            }
        }
        curve.invalidate()
        // Centres the current row after the first layout and keeps the arrow in step.
        val scrollView = binding.scrollView
        if (scrollView != null) {
            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(fragment.layoutListener)
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(fragment.layoutListener)
            scrollView.setOnScrollChangeListener(fragment.layoutListener)
        }
        fragment.mainHandler.post { if (fragment.view != null) fragment.updateScrollArrow() }
    }

    private fun bindRow(inflater: LayoutInflater, parent: ViewGroup, level: Level, lesson: Lesson, index: Int): View {
        val row = inflater.inflate(R.layout.item_classical_lesson, parent, false) as LinearLayout
        val check = row.findViewById<ImageView>(R.id.check)
        val currentDot = row.findViewById<ImageView>(R.id.current_dot)
        val currentLabel = row.findViewById<TextView>(R.id.current_label)
        val name = row.findViewById<TextView>(R.id.name)
        val sequence = row.findViewById<TextView>(R.id.sequence)
        val vip = row.findViewById<ImageView>(R.id.vip)
        sequence.text = "${index + 1}/${level.lessons.size}"
        name.text = lesson.name
        val finished = fragment.finishedLessonIds.contains(lesson.id)
        val selected = lesson.id == fragment.selectedLessonId
        currentLabel.visibility = if (selected) View.VISIBLE else View.GONE
        currentDot.visibility = if (selected) View.VISIBLE else View.GONE
        check.visibility = if (!selected && finished) View.VISIBLE else View.GONE
        vip.visibility = if (lesson.isVip() == 1 && !UserSession.isMember()) View.VISIBLE else View.GONE
        row.setBackgroundResource(if (selected) R.drawable.shape_classical_lesson_current else R.drawable.shape_classical_lesson_default)
        val textColor = if (selected) Color.parseColor("#FF4F2D28") else if (finished) Color.parseColor("#FF866955") else Color.parseColor("#FFC6A892")
        name.setTextColor(textColor)
        sequence.setTextColor(textColor)
        ClickBinder2.bindClick(row, LessonClickHandler(1, fragment, lesson))
        return row
    }
}
