/*
 * Runs one of four lesson API submissions chosen by kind and returns the call's result, reading
 * the lesson id, and for progress also the count and errors, from the view model.
 */
package app.lesson

import app.api.ApiProvider
import app.core.SessionManager
import com.cyraren.archaism.data.LessonProgressRequest

internal class ProgressSubmitter(
    private val kind: Int,
    private val source: LessonViewModel,
) {
    /**
     * Kinds 0, 1 and 2 map to lesson time, user role and statistics; any other value, negatives
     * included, submits progress.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> submitLessonTime()
        1 -> submitUserRole()
        2 -> submitStatistics()
        else -> submitProgress()
    }

    private suspend fun submitProgress(): Any? = ApiProvider.get().submitProgress(
        source.lesson.id(),
        LessonProgressRequest(source.count, source.errors),
    )

    private suspend fun submitStatistics(): Any? = ApiProvider.get().submitStatistics(source.lesson.id())

    private suspend fun submitLessonTime(): Any? = ApiProvider.get().submitLessonTime(source.lesson.id())

    private suspend fun submitUserRole(): Any? = ApiProvider.get().submitUserRole(
        source.lesson.id(),
        SessionManager.getUserRole(),
    )
}
