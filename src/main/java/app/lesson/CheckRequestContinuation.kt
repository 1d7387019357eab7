/*
 * Builds a choice, organize or segment check request from the question and answer, sends it
 * through the API object from `Provider.get()`, and returns that call's result. `variant` 0
 * selects choice, 1 selects organize, and any other value selects segment. Every request carries
 * the question's id, type, `flag` and `heartPosX`.
 */
package app.lesson

import app.api.Provider
import com.cyraren.archaism.data.ChoiceCheckRequest
import com.cyraren.archaism.data.OrganizeCheckRequest
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.SegmentCheckRequest

class CheckRequestContinuation(
    private val question: Question,
    private val answer: String,
    private val flag: Boolean,
    private val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = Provider.get()
        val contentType = question.type

        // The `when` is the return value, so the caller receives whatever the chosen API method
        // returns.
        return when (variant) {
            0 -> {
                val request = ChoiceCheckRequest(question.id, contentType, answer, flag, question.heartPosX)
                api.checkChoice(request)
            }
            1 -> {
                val request = OrganizeCheckRequest(question.id, contentType, answer, flag, question.heartPosX)
                api.checkOrganize(request)
            }
            else -> {
                val request = SegmentCheckRequest(question.id, contentType, answer, flag, question.heartPosX)
                api.checkSegment(request)
            }
        }
    }
}
