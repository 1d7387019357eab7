/*
 * Performs one of four suspend lesson requests chosen by kind, all reading their parameters from
 * the same LessonPracticeViewModel. Stats, guide detail and progress go directly to
 * SharedHttpClient. The guide request goes through GuideCache instead, which receives a
 * LessonFetchLambda as its fetcher along with start and finish callbacks bound to the same view
 * model.
 */
package unnamed

import com.cyraren.archaism.data.Lesson
import com.cyraren.archaism.data.LessonProgressRequest

/**
 * Suspend request blocks for a lesson screen; [kind] selects which request is made.
 */
class LessonRequestLambda(
    private val holder: LessonPracticeViewModel,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Any kind above 2 sends the progress update.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> loadLessonStats(holder.lesson)
        1 -> loadGuideLessonDetail(holder)
        2 -> loadGuide(holder)
        else -> launchLessonRequest(holder)
    }

    /**
     * Loads guide lesson detail for the given [LessonPracticeViewModel].
     */
    private suspend fun loadGuideLessonDetail(holder: LessonPracticeViewModel): Any? {
        return SharedHttpClient.client.getGuideLessonDetail(
            holder.lesson.id,
            2,
        )
    }

    /**
     * Loads the lesson guide through the cache under the key "guide:<lesson id>".
     */
    private suspend fun loadGuide(holder: LessonPracticeViewModel): Any? {
        val lesson = holder.lesson
        // For lesson id 42 the cache key is "guide:42"; the same id is also passed as entityId and
        // lessonId.
        val key = "guide:${lesson.id}"
        val entityId: Long = lesson.id
        val label = LessonPracticeViewModel.guideTitle(holder)
        // Always go to the server when a reload is requested; otherwise only without access and without a loaded guide
        val forceRemote = if (!holder.forceReload) {
            !(AccountState.hasAccess() || holder.guideDetail != null)
        } else {
            true
        }
        return GuideCache.load(
            key = key,
            version = 0,
            entityId = entityId,
            label = label,
            forceRemote = forceRemote,
            showProgress = holder.showProgress,
            onStart = GuideCallback(holder, 0),
            onFinish = GuideCallback(holder, 1),
            lessonId = lesson.id,
            fetcher = LessonFetchLambda(holder, null, 5),
        )
    }

    /**
     * Sends the lesson-progress update built from the current [LessonPracticeViewModel] state.
     */
    private suspend fun launchLessonRequest(holder: LessonPracticeViewModel): Any? {
        val lesson = holder.lesson
        // Progress, summary and lessonIndex are read when the request is built, so later changes
        // to them are not sent.
        return SharedHttpClient.client.updateLessonProgress(
            lesson.id,
            LessonProgressRequest(
                holder.progress,
                holder.summary,
                holder.lessonIndex,
            ),
        )
    }

    /**
     * Loads lesson stats for the given lesson and its type.
     */
    private suspend fun loadLessonStats(lesson: Lesson): Any? {
        return SharedHttpClient.client.getLessonStats(
            lesson.id,
            lesson.type,
        )
    }
}
