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
import com.cyraren.archaism.data.StudyHistoryReportRequest
import kotlin.coroutines.Continuation

/**
 * Suspend request blocks for a lesson screen; [kind] selects which request is made.
 */
class LessonRequestLambda(
    private val holder: LessonPracticeViewModel,
    private val kind: Int,
) : suspend () -> Any? {

    /** The form Java callers write: new LessonRequestLambda(vm, null, kind). */
    constructor(holder: LessonPracticeViewModel, completion: Continuation<Any?>?, kind: Int) : this(holder, kind)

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
        return SharedHttpClient.getClient().getGuideLessonDetail(
            holder.lesson.id,
            2,
        )
    }

    /**
     * Reports the guided lesson's study history (type 0) and then its completion; true when the
     * server took both.
     */
    private suspend fun loadGuide(holder: LessonPracticeViewModel): Any? {
        val lesson = holder.lesson
        val client = SharedHttpClient.getClient()
        val report = client.reportStudyHistory(
            StudyHistoryReportRequest(
                0,
                lesson.id,
                null,
                lesson.timestamp.toLong(),
                System.currentTimeMillis() / 1000,
                LessonPracticeViewModel.percentText(holder),
            ),
        )
        if (!report.isSuccess) return false
        val complete = client.completeLesson(
            lesson.id,
            (System.currentTimeMillis() / 1000 - lesson.timestamp).toInt(),
            LessonPracticeViewModel.percentText(holder),
        )
        return complete.isSuccess
    }

    /**
     * Sends the lesson-progress update built from the current [LessonPracticeViewModel] state.
     */
    private suspend fun launchLessonRequest(holder: LessonPracticeViewModel): Any? {
        val lesson = holder.lesson
        // Progress, summary and lessonIndex are read when the request is built, so later changes
        // to them are not sent.
        return SharedHttpClient.getClient().updateLessonProgress(
            lesson.id,
            LessonProgressRequest(
                holder.initialCardIndex,
                holder.pageIndex,
                holder.lessonIndex,
            ),
        )
    }

    /**
     * Loads lesson stats for the given lesson and its type.
     */
    private suspend fun loadLessonStats(lesson: Lesson): Any? {
        return SharedHttpClient.getClient().getLessonStats(
            lesson.id,
            lesson.timestamp,
        )
    }
}
