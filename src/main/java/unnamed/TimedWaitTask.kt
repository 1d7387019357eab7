/*
 * Fetches lesson sentences by lesson and sentence id from the API service.
 */
package unnamed

/**
 * 调用接口请求数据并返回结果。
 */
suspend fun TimedWaitTask(lessonId: Long, sentenceId: Long): Any? {
    return SharedHttpClient.getClient().getLessonSentences(lessonId, sentenceId)
}
