/*
 * Holds the network calls for an exercise review. One call fetches statistics for the current
 * review item. The other submits the review scores through ApiCallHelper, with success and failure
 * callbacks tied to the view model.
 */
package unnamed

internal class ReviewSubmitTask(
    private val reviewManager: ExerciseViewModel
) : suspend () -> Any? {

    /** The form the Java caller writes: new ReviewSubmitTask(viewModel, null, 0) (kind 0: the round's statistics). */
    constructor(reviewManager: ExerciseViewModel, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : this(reviewManager)

    override suspend fun invoke(): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        return SharedHttpClient.getClient().getReviewStatistics(reviewManager.reviewRoundId!!)
    }

    suspend fun runReview(): Any? {
        val tag: String = StringUtils.concat(reviewManager.reviewItem.getId(), "review:")
        val id: Long = java.lang.Long.valueOf(reviewManager.reviewItem.getId())
        val scores: String = ExerciseViewModel.getScores(reviewManager)
        // Tips stay enabled unless tips are not forced and a cached result already exists.
        val mayShowTips: Boolean =
            if (!reviewManager.alwaysShowTips && reviewManager.cachedResult != null) false
            else true
        return runWithDefaults(
            tag,
            3,
            id,
            source = scores,
            skipChecks = mayShowTips,
            forceRefresh = reviewManager.showError,
            onResult = ReviewResultCallback(reviewManager, 0),
            onError = ReviewResultCallback(reviewManager, 1),
            token = reviewManager.reviewItem.getId(),
            callback = RefreshBlock(reviewManager, null, 4)
        )
    }
}

/**
 * The round's report steps done (runReview): kind 0 after the completion report went through,
 * kind 1 after the study report did, so neither is sent twice.
 */
class ReviewResultCallback(private val reviewManager: ExerciseViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            reviewManager.alwaysShowTips = true
        } else {
            reviewManager.showError = true
        }
        return Unit
    }
}

/** The round's completion report (review/report): the time spent, the round and its correct rate. */
class RefreshBlock(
    private val reviewManager: ExerciseViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val result = SharedHttpClient.getClient().reportReview(
            reviewManager.getDuration(),
            reviewManager.getReviewData().roundId,
            ExerciseViewModel.getScores(reviewManager)
        )
        return result.isSuccess()
    }
}
