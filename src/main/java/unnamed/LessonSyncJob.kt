/*
 * Extensions that let a LessonSession fetch lesson stats and full content, upload its progress,
 * and hand study-time tracking to StudyTracker, which calls back into the session.
 */
package unnamed

import com.cyraren.archaism.data.LessonProgressRequest
import com.cyraren.archaism.data.StudyHistoryReportRequest
import kotlin.coroutines.Continuation

/**
 * The class form its callers use (new LessonSyncJob(vm, null, kind) as RequestCallbacks.onLoad):
 * a suspend block over the lesson view model; kind 0 the stats, 1 the full content, 2 the
 * study-history report followed by the completion (true when both were taken), 3 the progress.
 */
class LessonSyncJob(
    private val vm: LessonViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> vm.fetchLessonStats()
        1 -> vm.fetchLessonFull()
        2 -> vm.trackLesson()
        else -> vm.uploadProgress()
    }
}

internal suspend fun LessonViewModel.fetchLessonStats() =
    SharedHttpClient.getClient().getLessonStats(lesson.id, lesson.timestamp)

/**
 * Full content is requested at the current user's level.
 */
internal suspend fun LessonViewModel.fetchLessonFull() =
    SharedHttpClient.getClient().getLessonFull(lesson.id, UserSession.getUserLevel())

internal suspend fun LessonViewModel.trackLesson(): Boolean {
    val report = SharedHttpClient.getClient().reportStudyHistory(
        StudyHistoryReportRequest(
            0,
            lesson.id,
            null,
            lesson.timestamp.toLong(),
            System.currentTimeMillis() / 1000,
            LessonViewModel.formatProgress(this)
        )
    )
    if (!report.isSuccess) return false
    val complete = SharedHttpClient.getClient().completeLesson(
        lesson.id,
        (System.currentTimeMillis() / 1000 - lesson.timestamp).toInt(),
        LessonViewModel.formatProgress(this)
    )
    return complete.isSuccess
}

/**
 * The session's progress and lastIndex are sent; the third request field is always 0.
 */
internal suspend fun LessonViewModel.uploadProgress() =
    SharedHttpClient.getClient().updateLessonProgress(
        lesson.id,
        LessonProgressRequest(startScore, lastIndex, 0)
    )
