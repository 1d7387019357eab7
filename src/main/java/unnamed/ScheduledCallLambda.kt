/*
 * Wraps one request on the shared HTTP client so it can be passed around as a suspend function and
 * run later.
 */
package unnamed

/**
 * Suspending API call chosen by [variant], each taking [argValue] as its id.
 */
class ScheduledCallLambda(
    private val variant: Int,
    private val argValue: Long
) : suspend () -> Any? {

    /** The form Java callers write: new ScheduledCallLambda(variant, id, null) (no completion yet). */
    constructor(variant: Int, argValue: Long, completion: kotlin.coroutines.Continuation<Any?>?) : this(variant, argValue)

    override suspend fun invoke(): Any? {
        val client = SharedHttpClient.getClient()
        // Several variants issue the same request; 2, 4, 8 and 11 also read the user rank or level
        // from UserSession at call time, and any value outside 0 to 11 falls back to the study
        // history summary.
        return when (variant) {
            0 -> client.getMajorQuestionInfo(argValue)
            1 -> client.getMajorQuestionInfo(argValue)
            2 -> client.getPoemRecitationByLine(UserSession.getUserRank(), argValue)
            3 -> client.getAppreciation(argValue)
            4 -> client.getLessonFull(argValue, UserSession.getUserLevel())
            5 -> client.getAppreciation(argValue)
            6 -> client.getAppreciationCard(argValue)
            7 -> client.getMorePoem(argValue)
            8 -> client.getLessonFull(argValue, UserSession.getUserLevel())
            9 -> client.getGuideLessonOriginal(argValue)
            10 -> client.getPoemOriginal(argValue)
            11 -> client.getReviewMixedRound(argValue, UserSession.getUserLevel())
            else -> client.getStudyHistorySummary(argValue,null)
        }
    }
}
