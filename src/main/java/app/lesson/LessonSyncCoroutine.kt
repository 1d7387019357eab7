/*
 * Turns a request kind into one API call for the view model's current lesson: 0 fetches progress,
 * 1 lessons, 2 the guide, 3 the exam.
 */
package app.lesson

import com.cyraren.archaism.data.LessonProgressRequest
import api.ApiProvider
import app.core.SessionManager

/**
 * Any other kind saves progress, sending progressPosition and questionIndex as they are when the
 * call runs. Kind 2 always sends role 2.
 */
suspend fun lessonSyncCoroutine(viewModel: LessonProgressViewModel, kind: Int) = when (kind) {
    0 -> ApiProvider.getApi().fetchProgress(viewModel.currentLesson.id, SessionManager.getUserRole())
    1 -> ApiProvider.getApi().fetchLessons(
        lessonId = viewModel.currentLesson.id
    )
    2 -> ApiProvider.getApi().fetchGuide(
        lessonId = viewModel.currentLesson.id,
        role = 2
    )

    3 -> ApiProvider.getApi().fetchExam(
        lessonId = viewModel.currentLesson.id
    )
    else -> ApiProvider.getApi().saveLessonProgress(
        viewModel.currentLesson.id,
        LessonProgressRequest(viewModel.progressPosition, viewModel.questionIndex)
    )
}
