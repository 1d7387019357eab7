/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment, which collects
 * Analytics.progressUpdates with it). A lesson screen posts the learner's position there (kept
 * locally when logged out, or after the server took it): the stored progress of that lesson takes
 * the new step, article and step number and is saved. A completed lesson is marked finished on
 * the map; when logged out the map moves on to the next lesson (as the older layer did), and the
 * map is loaded again.
 * The same name is a multi-role collector (kind picks the owner's case): WeekPlanDetailActivity
 * builds kind 5 and CoursePageFragment kind 7 (their parts add those cases); the two-argument form
 * of ClassicalTextFragment is kind 0.
 */
package unnamed

import com.cyraren.archaism.data.UserProgress
import kotlin.coroutines.Continuation

class ProgressCollector(
    private val owner: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(fragment: ClassicalTextFragment, completion: Continuation<Any?>?) : this(fragment, completion, 0)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> onLessonProgress(owner as ClassicalTextFragment, value)
            // WeekPlanDetailActivity (Analytics.weekPlanUpdates): the week's plans changed, so
            // they are requested again.
            5 -> ((owner as com.cyraren.archaism.activity.WeekPlanDetailActivity).`viewModel$delegate`.value as StudyProgressViewModel).requestWeekPlans()
        }
    }

    private fun onLessonProgress(fragment: ClassicalTextFragment, value: Any?) {
        val progress = value as? UserProgress ?: return
        val local = UserSession.getUserProgress()
        local.lessonId = progress.lessonId
        local.lessonStep = progress.lessonStep
        local.articleIndex = progress.articleIndex
        local.stepNum = progress.stepNum
        if (progress.isComplete()) {
            fragment.finishedLessonIds = fragment.finishedLessonIds + progress.lessonId
            if (!UserSession.isLoggedIn()) {
                val lessons = fragment.levels.flatMap { it.lessons }
                val index = lessons.indexOfFirst { it.id == progress.lessonId }
                val next = lessons.getOrNull(index + 1)
                if (next != null) {
                    local.lessonId = next.id
                    local.lessonStep = 0
                    local.articleIndex = 0
                    local.stepNum = 0
                }
            }
        }
        LocalCache.put("KEY_STUDY_PROGRESS", local)
        if (progress.isComplete()) {
            if (UserSession.isLoggedIn()) {
                fragment.getViewModel().loadLessons()
            } else {
                Analytics.lessonsFlow.value?.let { Analytics.lessonsFlow.value = it }
            }
        }
    }
}
