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
        return ApiCallHelper.runWithDefaults(
            tag,
            3,
            id,
            scores = scores,
            mayShowTips = mayShowTips,
            showError = reviewManager.showError,
            onSuccess = ReviewResultCallback(reviewManager, 0),
            onFailure = ReviewResultCallback(reviewManager, 1),
            reviewId = reviewManager.reviewItem.getId(),
            refreshBlock = RefreshBlock(reviewManager, null, 4)
        )
    }
}
