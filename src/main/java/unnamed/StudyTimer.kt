/*
 * Missing from the first commit; written from its callers, ReviewExerciseFragment (onStart:
 * start(reviewId = the round id), onStop: stop()) and PoemStudyFragment (onStart:
 * start(appreciationId = the appreciation id), onStop: stop()). The clock of the study time a screen counts:
 * start notes the review round being studied and when, stop ends the running count. The time
 * itself is reported with the round (ExerciseViewModel.getDuration, review/report).
 */
package unnamed

import android.os.SystemClock

object StudyTimer {
    /** The round being studied; 0 before the first start. */
    @JvmField
    var reviewId: Long = 0L

    /** elapsedRealtime at the last start; 0 while stopped. */
    @JvmField
    var startedAt: Long = 0L

    /** The appreciation being studied (PoemStudyFragment onStart); 0 before the first start. */
    @JvmField
    var appreciationId: Long = 0L

    fun start(reviewId: Long = 0L, appreciationId: Long = 0L) {
        this.reviewId = reviewId
        this.appreciationId = appreciationId
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        startedAt = 0L
    }

    /** The guide lesson being studied (CourseLessonFragment); 0 before the first startLesson. */
    @JvmField
    var lessonId: Long = 0L

    /** CourseLessonFragment (onResume: the course's lesson id; onStop: stop()): notes the lesson and when. */
    fun startLesson(lessonId: Long) {
        this.lessonId = lessonId
        startedAt = SystemClock.elapsedRealtime()
    }

    /** The recitation lesson's line ids, joined by commas (PoemLessonFragment onResume). */
    @JvmField
    var content: String = ""

    /** PoemLessonFragment (onResume: the lesson's line ids): notes the lines and when. */
    fun start(content: String) {
        this.content = content
        startedAt = SystemClock.elapsedRealtime()
    }
}
