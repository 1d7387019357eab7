/*
 * Handles four kinds of state updates for a CourseFragment, chosen by `variant`: login or logout
 * actions, VIP payment results, user progress, and a lessons result that is drawn as a curved
 * lesson map. `invoke` casts `state` to the type its branch expects, so passing the wrong type
 * throws ClassCastException. The map builder places level headers and lesson items on a repeating
 * cycle of six x positions while moving y down the screen. It also passes a lock flag that stays
 * true until the lesson whose id equals `SessionManager.getUserId()` is reached.
 */
package app.lesson

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.core.Result2
import app.core.ScreenUtils
import app.core.SessionManager
import app.core.Success
import app.network.RequestBuilder
import app.requests.launchRequest
import app.ui.dp
import app.vip.VipPayRequests
import com.cyraren.archaism.R
import com.cyraren.archaism.data.LessonsResponse
import com.cyraren.archaism.data.UserProgress
import kotlinx.coroutines.Dispatchers

class LessonMapContinuation(
    private val frag: CourseFragment,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * 状态分发入口
     */
    override suspend fun invoke(state: Any?) {
        when (variant) {
            0 -> handleLogout(state as String)
            1 -> handleVipPay(state as String)
            2 -> handleProgress(state as UserProgress)
            else -> buildLessonMap(state as Result2)
        }
    }

    /**
     * 登录或登出后刷新课程
     */
    private fun handleLogout(state: String) {
        // Only these two action strings refetch the lessons; any other string is ignored.
        when (state) {
            "action_logout", "action_login" -> frag.viewModel.fetchLessons()
        }
    }

    private fun handleVipPay(state: String) {
        when (state) {
            "vip_pay_success" -> {
                frag.viewModel.fetchLessons()
                val viewModel = frag.viewModel
                // `fetchLessons` runs for every successful payment, but the VIP request is
                // launched only when a user is logged in, and it runs on the main dispatcher
                // within the view model scope.
                if (SessionManager.isLoggedIn()) {
                    val scope = viewModel.viewModelScope
                    val request = RequestBuilder<Any?>()
                    request.call = VipPayRequests.call
                    request.onSuccess = VipPayRequests.onSuccess
                    request.onError = VipPayRequests.onError
                    launchRequest(request, scope = scope, dispatcher = Dispatchers.Main)
                }
            }
        }
    }

    private fun handleProgress(progressResult: UserProgress) {
        val lessonsState = frag.viewModel.lessons
        val value = lessonsState.value
        val success = value as? Success
        // Returns early unless the lessons state currently holds a Success with a LessonsResponse,
        // so progress is ignored until lessons have loaded.
        val levels = success?.data as? LessonsResponse ?: return

        if (SessionManager.getUserId() != progressResult.lessonId) return

        SessionManager.getProgress().lessonStep = progressResult.lessonStep
        SessionManager.getProgress().stepNum = progressResult.stepNum
        // On completion, a logged-out session has its progress reset to step 0 of the current
        // lesson, or lesson 0 if there is none.
        if (progressResult.isComplete) {
            frag.viewModel.fetchLessons()
            if (!SessionManager.isLoggedIn()) {
                val lessonId = frag.viewModel.currentLesson?.id ?: 0L
                SessionManager.getProgress().lessonId = lessonId
                SessionManager.getProgress().lessonStep = 0
                SessionManager.getProgress().stepNum = 0
            }
        }
        // Progress is saved on every path that passes both guards, whether or not the lesson is
        // complete.
        SessionManager.saveProgress()
    }

    /**
     * 按关卡和课程依次排布曲线节点
     */
    private fun buildLessonMap(result: Result2) {
        if (result !is Success) return
        val lessonsResponse = result.data as LessonsResponse
        val levels = lessonsResponse.levels
        // Example: if the width is 1080 and dp(45) is 90, then left=180, center=450, right1=630,
        // right2=900, left2=630 and left3=450, so nodes swing right and then back left.
        val width = ScreenUtils.getScreenWidth()
        val left = dp(90)
        val center = width / 2 - dp(45)
        val right1 = width / 2 + dp(45)
        val right2 = width - dp(90)
        val left2 = width / 2 + dp(45)
        val left3 = width / 2 - dp(45)

        val points = arrayOf(left, center, right1, right2, left2, left3)

        // 初始y坐标
        var y = dp(160)
        var levelIndex = 0
        // 关卡与课程共用的横向坐标序号
        var pointIndex = -1
        // Lessons before the matching one are passed atCurrent=true; the match and every later
        // lesson get false.
        var lock = true

        frag.binding.curve.apply {
            // The curve is hidden only when no points have been recorded yet. Existing views and
            // points are then cleared so a rebuild starts empty.
            if (getPoints().isEmpty()) {
                visibility = View.INVISIBLE
            }
            // 清除坐标点
            removeAllViews()
            clear()
        }

        for (level in levels) {
            levelIndex++
            pointIndex = (pointIndex + 1) % points.size
            // 大写数字序号
            val days = listOf(
                "零", "壹", "贰", "叁",
                "肆", "伍", "陆", "柒",
                "捌", "玖", "拾"
            )
            // `levelIndex` counts from 1, so the numeral at index 0 is never used, and an 11th
            // level throws.
            if (levelIndex < 0 || levelIndex >= 11) {
                throw IllegalArgumentException("只支持0-10的数字转换")
            }
            val toNumber = days[levelIndex]

            frag.binding.curve.apply {
                val view = LayoutInflater.from(frag.requireContext()).inflate(
                    R.layout.layout_level, null, false
                )
                view.findViewById<TextView>(R.id.index).text = toNumber
                view.findViewById<TextView>(R.id.title).text = level.name
                view.findViewById<TextView>(R.id.count).text = "${level.lessons.size}篇"

                // 自适应横向坐标
                val params = ViewGroup.MarginLayoutParams(dp(117), dp(135))
                // The 117×135 dp header is centred on (points[pointIndex], y).
                params.topMargin = y - dp(135) / 2
                params.marginStart = points[pointIndex] - dp(117) / 2
                addView(view, params)

                // 记录曲线顶点
                getPoints().add(PointF(points[pointIndex].toFloat(), y.toFloat()))
                invalidate()
                // The first lesson of a level sits 160 dp below its header.
                y += dp(160)
            }

            var lessonIndex = -1

            for (lesson in level.lessons) {
                lessonIndex++
                pointIndex = (pointIndex + 1) % points.size
                val left4 = points[pointIndex]
                // 下一课
                val lesson2 = level.lessons.getOrNull(lessonIndex + 1)
                // 判断是否为当前课程
                if (lesson.id == SessionManager.getUserId()) {
                    frag.addLessonItem(
                        level, lesson, lesson2,
                        atCurrent = false,
                        success = true,
                        index = lessonIndex,
                        x = left4,
                        y = y
                    )
                    lock = false
                } else {
                    frag.addLessonItem(
                        level, lesson, lesson2,
                        atCurrent = lock,
                        success = false,
                        index = lessonIndex,
                        x = left4,
                        y = y
                    )
                }
                // Lessons within a level are 130 dp apart. After the last lesson the gap is 160
                // dp, so the next header gets extra space.
                y += if (lessonIndex == level.lessons.size - 1) dp(160) else dp(130)
            }
        }

        val view = frag.currentItemView
        // If a current item view exists, a ScrollToAnswerListener is attached and runs after the
        // next global layout pass, once positions are known.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(ScrollToAnswerListener(view, frag))
    }
}
