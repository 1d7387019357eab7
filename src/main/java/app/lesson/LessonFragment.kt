/*
 * Lays out a scrolling lesson map. Each level's lessons arrive from the view model and are added
 * as item views at dp coordinates on the curve view. Clicking an unlocked item opens a guide or
 * course screen. After each batch is placed, a posted runnable updates the up/down arrow and, the
 * first time only, scrolls to the current lesson. The arrow, the runnable and addLessonItem all
 * share currentItemView. Lessons are fetched either at once or after the plan dialog, depending on
 * the user role; logged-in users also request their progress for the last day.
 */
package app.lesson

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.core.AppCaches
import app.core.RenderConstants
import app.core.SessionManager
import app.factory.HttpCallCoroutine
import app.factory.launchSafe
import app.flow.collectIn
import app.privacy.PlanSelectDialog
import app.ui.base.BaseFragment
import app.util.ColorUtils
import app.util.setClickListener
import com.cyraren.archaism.R
import com.cyraren.archaism.activity.CourseActivity
import com.cyraren.archaism.activity.GuideActivity
import com.cyraren.archaism.data.Lesson
import com.cyraren.archaism.data.Level
import com.cyraren.archaism.data.UserProgress
import com.cyraren.archaism.databinding.StudyFragmentBinding
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers

class LessonFragment : BaseFragment() {
    /**
     * Inflated on first access, which is createView returning its root.
     */
    private val binding by lazy { StudyFragmentBinding.inflate(layoutInflater) }
    /**
     * The owner is the activity, so this instance is shared with anything else in the same
     * activity that asks for it this way.
     */
    private val viewModel: LessonViewModel2 by viewModels({ requireActivity() })

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by addLessonItem to the last learnable item it adds. While it is null, updateArrow hides
     * the arrow and arrow clicks do nothing.
     */
    private var currentItemView: View? = null
    /**
     * Limits the automatic scroll in scrollRunnable to the first batch of lessons, so later
     * emissions do not move the user's scroll position.
     */
    private var isFirstLoad = true

    // Refreshes the arrow and, on the first load, scrolls the current lesson into view
    private val scrollRunnable = Runnable {
        updateArrow()
        if (isFirstLoad) {
            isFirstLoad = false
            val itemY = currentItemView?.y?.toInt() ?: 0
            // This puts the item dp(40) above the viewport centre. For example, with item y 1000,
            // viewport height 800 and dp(40) as 120 px, scrollY becomes 1000 - 400 - 120 = 480.
            binding.scrollView.scrollY = itemY - binding.scrollView.height / 2 - ColorUtils.dp(40)
        }
    }

    override fun createView(inflater: LayoutInflater): View = binding.root

    override fun onViewCreated(view: View) {
        binding.arrow.setClickListener {
            if (currentItemView != null) {
                val scrollY = binding.scrollView.scrollY
                // The scroll target simplifies to item y - viewport height + dp(40) + item height.
                // This brings the item's bottom into view with about dp(40) of room. For example,
                // y 2000, height 800, dp(40) 120 and item height 120 give 1440.
                binding.scrollView.smoothScrollTo(0, scrollY + (currentItemView!!.y.toInt() - scrollY - binding.scrollView.height + ColorUtils.dp(40) + currentItemView!!.height))
            }
        }
        // openLesson reads SessionManager.progress when it opens the current lesson.
        AppCaches.scheduler.collectIn(this) {
            SessionManager.progress = it
        }
        AppCaches.liveDataA.asFlow().collectIn(this) {
        }
        AppCaches.observableB.asFlow().collectIn(this) {
        }
        // Each emission adds item views and curve points to the ones already there; none are
        // removed first.
        viewModel.lessons.asFlow().collectIn(this) { levels ->
            levels?.forEach { level ->
                level?.lessons?.let { lessons ->
                    lessons.forEachIndexed { index, lesson ->
                        val splitL = lesson.locationX.split("*")
                        val splitT = lesson.locationY.split("*")
                        val (x, y) = if (level.reverse) {
                            ColorUtils.dp(splitL[1].toInt()) to ColorUtils.dp(splitT[1].toInt())
                        } else {
                            ColorUtils.dp(splitL[0].toInt()) to ColorUtils.dp(splitT[0].toInt())
                        }
                        // Learned means the converted x equals level.destinationX, and learnable
                        // comes from currentLesson. The next lesson is null for the last lesson in
                        // the level.
                        addLessonItem(level, lesson, lessons.getOrNull(index + 1), x == level.destinationX, lesson.currentLesson, index, x, y)
                    }
                }
            }
            // Posting defers the arrow and scroll work until after the current main-thread
            // message, by which point the new views' y and height values can be used.
            mainHandler.post(scrollRunnable)
        }
        // A role of -1 shows the plan dialog first, and lessons are fetched only from its
        // callback.
        if (SessionManager.userRole == -1) {
            PlanSelectDialog(requireContext(), true) {
                viewModel.fetchLessons()
            }.show()
        } else {
            viewModel.fetchLessons()
        }

        // Users who are not logged in skip the progress request.
        if (!SessionManager.isLoggedIn) return
        val scope = viewModel.viewModelScope
        val httpCall = HttpCallCoroutine<Any?>()
        httpCall.request = {
            val now = System.currentTimeMillis() / 1000
            fetchProgress(now - TimeUnit.DAYS.toSeconds(1), now)
        }
        httpCall.onSuccess = { }
        httpCall.onError = { }
        // Runs in the activity-scoped view model's scope rather than the fragment's.
        httpCall.launchSafe(scope = scope, dispatcher = Dispatchers.Main)
    }

    /**
     * Inflates one lesson item and sets its dot state, title side, styling and position. It then
     * adds the item's point to the curve view and records learnable items as current.
     */
    private fun addLessonItem(level: Level, currentLesson: Lesson, nextLesson: Lesson?, learned: Boolean, learnable: Boolean, index: Int, x: Int, y: Int) {
        val lessonItemView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_lesson, null, false)
        lessonItemView.setClickListener(learned, learnable, currentLesson, nextLesson)
        val studyDotLearned = lessonItemView.findViewById<TextView>(R.id.study_dot_learned)
        studyDotLearned.visibility = if (learned) View.VISIBLE else View.GONE
        // Labels show the 1-based position within the level; the third of eight lessons reads
        // "3/8".
        studyDotLearned.text = "${index + 1}/${level.lessons.size}"
        val studyDotLearnable = lessonItemView.findViewById<TextView>(R.id.study_dot_learnable)
        studyDotLearnable.visibility = if (learnable) View.VISIBLE else View.GONE
        studyDotLearnable.text = "${index + 1}/${level.lessons.size}"
        val studyDotLocked = lessonItemView.findViewById<TextView>(R.id.study_dot_locked)
        // Exactly one of the three dots is visible. Locked is the case where the lesson is neither
        // learned nor learnable.
        studyDotLocked.visibility = if (!learned && !learnable) View.VISIBLE else View.GONE
        studyDotLocked.text = "${index + 1}/${level.lessons.size}"
        val studyVip = lessonItemView.findViewById<ImageView>(R.id.study_vip)
        studyVip.visibility = if (currentLesson.isVip == 1) {
            // The badge shows only for lessons with isVip == 1 when the user is not VIP or there
            // is no user.
            if (SessionManager.user?.isVip != true) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        // Items on the right half of the screen show their title on the left
        val locationLR = x > (RenderConstants.screenWidth / 2)
        val studyTitleLeft = lessonItemView.findViewById<TextView>(R.id.study_title_left)
        studyTitleLeft.text = currentLesson.name
        studyTitleLeft.visibility = if (locationLR) View.VISIBLE else View.GONE
        val studyTitleRight = lessonItemView.findViewById<TextView>(R.id.study_title_right)
        studyTitleRight.text = currentLesson.name
        studyTitleRight.visibility = if (locationLR) View.GONE else View.VISIBLE
        val studyCurrentLeft = lessonItemView.findViewById<TextView>(R.id.study_current_left)
        val studyCurrentRight = lessonItemView.findViewById<TextView>(R.id.study_current_right)
        if (learned) {
            studyTitleLeft.setTextSize(14f)
            studyTitleLeft.setTextColor(Color.parseColor("#FF866955"))
            studyTitleRight.setTextSize(14f)
            studyTitleRight.setTextColor(Color.parseColor("#FF866955"))
            studyCurrentLeft.visibility = View.GONE
            studyCurrentRight.visibility = View.GONE
        } else {
            if (learnable) {
                studyTitleLeft.setTextSize(16f)
                studyTitleLeft.setTextColor(Color.parseColor("#FF4F2D28"))
                studyTitleRight.setTextSize(16f)
                studyTitleRight.setTextColor(Color.parseColor("#FF4F2D28"))
                studyCurrentLeft.visibility = if (locationLR) View.VISIBLE else View.GONE
                studyCurrentRight.visibility = if (locationLR) View.GONE else View.VISIBLE
            } else {
                studyTitleLeft.setTextSize(14f)
                studyTitleLeft.setTextColor(Color.parseColor("#FFC6A892"))
                studyTitleRight.setTextSize(14f)
                studyTitleRight.setTextColor(Color.parseColor("#FFC6A892"))
                studyCurrentLeft.visibility = View.GONE
                studyCurrentRight.visibility = View.GONE
            }
        }
        // Measured with the right title's paint after the size change. The left-titled offset
        // below uses it.
        val titleWidth = studyTitleRight.paint.measureText(currentLesson.name).roundToInt()
        binding.curveView.addView(lessonItemView, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ColorUtils.dp(40)).apply {
            // Centres the dp(40)-tall row vertically on y.
            topMargin = y - ColorUtils.dp(40) / 2
            marginStart = if (locationLR) {
                // This shifts the item left by the title, a dp(9) gap and half the dot, so the dot
                // stays centred on x. At 3x density, x 800, title width 200 and a learnable dot
                // give 800 - 227 - 60 = 513.
                x - (ColorUtils.dp(9) + titleWidth) - (if (learnable) ColorUtils.dp(40) else ColorUtils.dp(30)) / 2
            } else {
                // The learnable dot is dp(40) wide and others are dp(30), so half the dot's width
                // centres it on x.
                x - (if (learnable) ColorUtils.dp(40) else ColorUtils.dp(30)) / 2
            }
        })
        val pointF = PointF(x.toFloat(), y.toFloat())
        binding.curveView.points.add(pointF)
        if (learnable) {
            // If several lessons are learnable, the last one added stays selected.
            binding.curveView.selectedPoint = pointF
        }
        binding.curveView.invalidate()
        if (learnable) {
            currentItemView = lessonItemView
        }
    }

    /**
     * Shows the up arrow when the current item's top is above the viewport and the down arrow when
     * it is below the viewport's bottom. Otherwise, or with no current item, the arrow is hidden.
     */
    private fun updateArrow() {
        if (currentItemView == null) {
            binding.arrow.visibility = View.GONE
        } else {
            val scrollY: Int = binding.scrollView.scrollY
            val viewportHeight: Int = binding.scrollView.height
            val currentItemY: Int = currentItemView?.y?.toInt() ?: 0

            when {
                currentItemY < scrollY -> {
                    binding.arrow.setImageResource(R.drawable.arrow_up)
                    binding.arrow.visibility = View.VISIBLE
                }

                currentItemY > (scrollY + viewportHeight) -> {
                    binding.arrow.setImageResource(R.drawable.arrow_down)
                    binding.arrow.visibility = View.VISIBLE
                }

                else -> binding.arrow.visibility = View.GONE
            }
        }
    }

    /**
     * Locked items get a listener that ignores clicks.
     */
    private fun View.setClickListener(learned: Boolean, learnable: Boolean, currentLesson: Lesson, nextLesson: Lesson?) {
        setClickListener {
            if (learned || learnable) {
                openLesson(currentLesson, nextLesson, learnable)
            }
        }
    }

    /**
     * Lessons of type 1 open GuideActivity and all other types open CourseActivity; both get the
     * same three extras. The current lesson carries SessionManager.progress, while other lessons
     * get a new UserProgress for their id with lessonStep 0.
     */
    private fun openLesson(currentLesson: Lesson, nextLesson: Lesson?, isCurrent: Boolean) {
        if (currentLesson.type == 1) {
            val pairs = arrayOf(
                "KEY_LESSON" to currentLesson,
                "KEY_NEXT_LESSON" to nextLesson,
                "KEY_USER_PROGRESS" to if (isCurrent) {
                    SessionManager.progress
                } else {
                    UserProgress().apply {
                        lessonId = currentLesson.id
                        lessonStep = 0
                    }
                }
            )
            // When the fragment has no activity, nothing is started.
            val context = activity
            if (context != null) {
                val intent = Intent(context, GuideActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.startActivity(intent)
                return
            }
        } else {
            val pairs = arrayOf(
                "KEY_LESSON" to currentLesson,
                "KEY_NEXT_LESSON" to nextLesson,
                "KEY_USER_PROGRESS" to if (isCurrent) {
                    SessionManager.progress
                } else {
                    UserProgress().apply {
                        lessonId = currentLesson.id
                        lessonStep = 0
                    }
                }
            )
            val context = activity
            if (context != null) {
                val intent = Intent(context, CourseActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.startActivity(intent)
            }
        }
    }
}
