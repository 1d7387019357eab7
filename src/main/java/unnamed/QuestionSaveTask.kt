/*
 * Submits a report for the question, sending its id, its type as clientVersion, its school id as
 * extras, and the two flags as reportType and status.
 */
package unnamed

import com.cyraren.archaism.data.Question

/**
 * 提交题目上报请求并返回接口结果。
 */
suspend fun saveQuestion(question: Question,
                               fixHeader: Boolean,
                               fixContent: Boolean): Any? {
    return ApiProvider.apiService.submitVoiceReport(
        questionId = question.getId(),
        clientVersion = question.getType(),
        reportType = fixHeader,
        status = fixContent,
        extras = question.getSchoolId()
    )
}
