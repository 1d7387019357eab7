/*
 * Builds the StudyWindow a check-then-report run (CheckTask) reports: the ids of the studied item
 * (lesson, review round, exam, appreciation, poetic line ids) and the window's times. No start of
 * study is kept anywhere for it, so both times are the moment of the report (in seconds, as the
 * lesson_begin_timestamp values); the report's own start time (ReportStudyJob's from) goes first.
 */
package unnamed

object TimeWindowFactory {
    @JvmStatic
    fun create(lessonId: Long, roundId: Long, examId: Long, appreciationId: Long, lineIds: String): StudyWindow {
        val now = System.currentTimeMillis() / 1000L
        return StudyWindow(lessonId, roundId, examId, appreciationId, lineIds, now, now)
    }
}
