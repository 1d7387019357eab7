/*
 * Sends one question's score, with its id, type and daily question id, along with whether it was
 * correct and whether the exercise is finished.
 */
package app.lesson

import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.SubmitScoreResultRequest
import api.ApiProvider

suspend fun submitScoreCoroutine(question: Question, isCorrect: Boolean, score: Float, isFinished: Boolean) = ApiProvider.getApi().submitScore(SubmitScoreResultRequest(
    question.id,
    question.type,
    isCorrect,
    score,
    isFinished,
    question.dailyQuestionId
))
