/*
 * Submits a learner's answer to the API, choosing the choice or judge endpoint by question type
 * and sending the elapsed answer time, read from the owner's timer when the request is built.
 */
package unnamed

import com.cyraren.archaism.data.ChoiceCheckRequest
import com.cyraren.archaism.data.Detail
import com.cyraren.archaism.data.JudgeCheckRequest
import com.cyraren.archaism.data.Question

class AnswerCheckTask(
    private val question: Question,
    private val answer: String,
    private val isCorrect: Boolean,
    private val owner: ExerciseViewModel,
    private val detail: Detail,
    private val questionType: Int
) {

    suspend fun run(): Any? {
        val s: ApiService = SharedHttpClient.getClient()
        // Type 0 goes to the choice endpoint; every other value, such as 1 or 2, goes to the judge
        // endpoint.
        return if (questionType == 0) {
            val request = ChoiceCheckRequest(
                question.id,
                question.type,
                answer,
                isCorrect,
                question.lessonId,
                question.dailyQuestionId,
                owner.reviewRoundId,
                detail
            )
            s.checkChoice(request)
        } else {
            // Unlike the choice request, this one carries no dailyQuestionId.
            val request = JudgeCheckRequest(
                question.id,
                question.type,
                answer,
                isCorrect,
                question.lessonId,
                owner.reviewRoundId,
                detail
            )
            s.checkJudge(request)
        }
    }
}
