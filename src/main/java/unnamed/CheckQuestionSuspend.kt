/*
 * Sends a user's answer to the shared HTTP client for checking and returns the client's raw
 * response.
 */
package unnamed

import com.cyraren.archaism.data.OrganizeCheckRequest
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.SegmentCheckRequest

// type 0 checks an organize answer, any other value a segment answer
suspend fun checkQuestion(
    question: Question,
    userInput: String,
    isPreview: Boolean,
    type: Int
): Any? {
    val client = SharedHttpClient.getClient()
    val questionId = question.id
    val questionType = question.type
    val lessonId = question.lessonId
    val dailyId = question.dailyQuestionId
    // Both request types take the question's id, type, lesson id and daily id, along with the
    // input and the preview flag, in the same order.
    if (type == 0) return client.checkOrganize(
        OrganizeCheckRequest(
            questionId, questionType, userInput, isPreview, lessonId, dailyId
        )
    )
    return client.checkSegment(
        SegmentCheckRequest(
            questionId, questionType, userInput, isPreview, lessonId, dailyId
        )
    )
}
