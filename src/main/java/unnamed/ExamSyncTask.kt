/*
 * Extension calls on ExamController that fetch the exam summary and detail from the API and queue
 * a persistent sync of the exam record through SyncManager.
 */
package unnamed

import com.cyraren.archaism.data.StudyHistoryReportRequest
import kotlin.coroutines.Continuation

/**
 * 考试相关的网络请求与同步协程任务。
 *
 * The class form its callers use (new ExamSyncTask(vm, null, kind), RequestCallbacks.onLoad): a
 * suspend block over the exam view model, kind 0 the summary, 1 the detail, 2 the exam record
 * sync (a study-history report of type 4 for this exam, true when the server took it), 3 the
 * answers of one finished major question (exams/submit_result; examQuestionIds and
 * majorQuestionId are set by ExamViewModel.submitAnswers).
 */
class ExamSyncTask(
    private val vm: ExamViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {

    @JvmField
    var examQuestionIds: String = ""

    @JvmField
    var majorQuestionId: Long = 0L

    override suspend fun invoke(): Any? = when (kind) {
        0 -> syncExamSummary()
        1 -> syncExamDetail()
        2 -> syncExamState()
        else -> SharedHttpClient.getClient().submitExamResult(examQuestionIds, majorQuestionId, null)
    }

    private suspend fun syncExamSummary(): Any? {
        // The exam's start time is narrowed to Int for startAt.
        return SharedHttpClient.getClient().getExamSummary(
            vm.exam.id,
            vm.startTime.toInt()
        )
    }

    private suspend fun syncExamDetail(): Any? {
        return SharedHttpClient.getClient().getExamDetail(vm.exam.id)
    }

    private suspend fun syncExamState(): Any? {
        val request = StudyHistoryReportRequest(
            4,
            vm.exam.id,
            null,
            vm.startTime,
            System.currentTimeMillis() / 1000,
            null
        )
        val result = SharedHttpClient.getClient().reportStudyHistory(request)
        return result.isSuccess
    }
}
