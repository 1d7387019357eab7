/*
 * Posts a poem answer for checking with the question's title, author and category, the user's id
 * and an optional detail, and returns the client's raw response.
 */
package unnamed

import com.cyraren.archaism.data.Detail
import com.cyraren.archaism.data.PoemCheckRequest
import com.cyraren.archaism.data.Question

suspend fun checkPoem(
    question: Question,
    userInput: String,
    isPreview: Boolean,
    type: Long,
    poemViewModel: ExerciseViewModel,
    detail: Detail?
): Any? {
    val client = SharedHttpClient.getClient()
    // only type 5 is sent as is, every other question type is sent as 0
    val vType = if (question.type == 5) 5 else 0
    // The caller's type is sent unchanged next to the derived question type, and detail may be
    // null.
    return client.checkPoem(
        PoemCheckRequest(
            question.content.title,
            type,
            vType,
            userInput,
            question.content.correctAnswer,
            question.category,
            isPreview,
            poemViewModel.reviewRoundId,
            detail
        )
    )
}
