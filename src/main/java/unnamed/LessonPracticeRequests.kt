/*
 * Missing from the first commit; written from CourseLessonFragment (loadData and the summary
 * page): the guide view model's request steps as the fragment names them, on the view model's own
 * request pieces. fetchGuideLessons is the guide lesson detail request (LessonRequestLambda kind 1)
 * whose reply goes to onGuideLessonsLoaded (LessonLoadHandler case 0: apply the lesson, or the
 * cached one) and whose failure goes to onGuideLessonsFailed (case 3); fetchSummary is the lesson
 * stats request (kind 0), unwrapped to its data (null when the reply has none).
 */
package unnamed

import com.cyraren.archaism.data.Lesson
import com.cyraren.archaism.data.LessonSummaryResponse
import com.cyraren.archaism.utils.net.HttpResult

@Suppress("UNCHECKED_CAST")
suspend fun LessonPracticeViewModel.fetchGuideLessons(): HttpResult<Lesson> =
    LessonRequestLambda(this, 1).invoke() as HttpResult<Lesson>

fun LessonPracticeViewModel.onGuideLessonsLoaded(result: HttpResult<Lesson>) {
    LessonLoadHandler(this, 0).invoke(result)
}

fun LessonPracticeViewModel.onGuideLessonsFailed(error: Throwable) {
    LessonLoadHandler(this, 3).invoke(error)
}

@Suppress("UNCHECKED_CAST")
suspend fun LessonPracticeViewModel.fetchSummary(): LessonSummaryResponse? =
    (LessonRequestLambda(this, 0).invoke() as HttpResult<LessonSummaryResponse>).data as LessonSummaryResponse?
