/*
 * Extension calls on ExamController that fetch the exam summary and detail from the API and queue
 * a persistent sync of the exam record through SyncManager.
 */
package unnamed

/**
 * 考试相关的网络请求与同步协程任务。
 */

suspend fun ExamController.syncExamSummary(): Any? {
    // The stored record's start time is narrowed to Int for startAt.
    val report = SyncRecordStore.obtain(27, 0L, exam.id)
    return ApiProvider.apiService.getExamSummary(
        couponId = exam.id,
        startAt = report.startTime.toInt()
    )
}

suspend fun ExamController.syncExamDetail(): Any? {
    return ApiProvider.apiService.getExamDetail(couponId = exam.id)
}

suspend fun ExamController.syncExamState(): Any? {
    return SyncManager.enqueue(
        "exam:${exam.id}",
        4,
        exam.id,
        persistent = true,
        offline = isOffline,
        onChanged = { onSyncStateChanged() },
        referenceId = exam.id,
        action = { submitExamRecord() }
    )
}
