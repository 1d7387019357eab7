/*
 * Extensions that let a LessonSession fetch lesson stats and full content, upload its progress,
 * and hand study-time tracking to StudyTracker, which calls back into the session.
 */
package unnamed

import com.cyraren.archaism.data.LessonProgressRequest

internal suspend fun LessonSession.fetchLessonStats() =
    ApiProvider.getService().getLessonStats(lesson.id, lesson.count)

/**
 * Full content is requested at the current user's level.
 */
internal suspend fun LessonSession.fetchLessonFull() =
    ApiProvider.getService().getLessonFull(lesson.id, UserSession.getUserLevel())

internal suspend fun LessonSession.trackLesson() =
    StudyTracker.track(
        key = "lesson:${lesson.id}",
        type = 0,
        targetId = lesson.id,
        title = studyTitle(),
        // Reporting is skipped once finished, or for guests without a summary
        skip = finished || (!UserSession.isLoggedIn() && summary == null),
        active = active,
        onStart = { onStudyStarted() },
        onStop = { onStudyStopped() },
        lessonId = lesson.id,
        report = { times -> saveStudyProgress(times) }
    )

/**
 * The session's progress and lastIndex are sent; the third request field is always 0.
 */
internal suspend fun LessonSession.uploadProgress() =
    ApiProvider.getService().updateLessonProgress(
        lesson.id,
        LessonProgressRequest(progress, lastIndex, 0)
    )
