/*
 * Reports a question result to the shared client, combining the question's ids and type with the
 * caller's flags, the user's id and an optional detail.
 */
package unnamed

import com.cyraren.archaism.data.Detail
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.SubmitScoreResultRequest

/**
 * The user id is read from the view model when the call runs.
 */
suspend fun submitScore(
    question: Question,
    correct: Boolean,
    completed: Boolean,
    type: Float,
    content: Boolean,
    poemViewModel: ExerciseViewModel,
    detail: Detail?
): Any? = SharedHttpClient.getClient().submitScoreResult(
    SubmitScoreResultRequest(
        question.id,
        question.type,
        correct,
        completed,
        type,
        content,
        question.lessonId,
        question.dailyQuestionId,
        poemViewModel.reviewRoundId,
        detail
    )
)
