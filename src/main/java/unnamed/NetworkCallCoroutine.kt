/*
 * Wraps calls on SharedHttpClient.getClient() in private suspend functions and exposes them as
 * networkCalls, an ordered list of 21 suspend lambdas that return Any?. Callers pick a call by its
 * list index. Session values such as user id, rank, level and refresh token are read from
 * UserSession when a lambda runs, not when the list is built. Some endpoints sit at more than one
 * index, so an index does not map to a single endpoint.
 */
package unnamed

import kotlin.coroutines.Continuation

/*
 * Java callers build one of these calls as new NetworkCallCoroutine(1, null, n): the suspend
 * lambda () -> Any? (arity 1 with its continuation, seen from Java as a Function1) whose kind n
 * is the index in networkCalls; RequestCallbacks.onLoad holds it and the request runner invokes it.
 */
class NetworkCallCoroutine(arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? = networkCalls[kind]()

    private suspend fun cancelAccount() = SharedHttpClient.getClient().cancelAccount()
    /**
     * AppSettings.debugVip is read on every call, like the user id, so changing the flag affects
     * later calls without rebuilding the list.
     */
    private suspend fun getVipPricesForUser() = SharedHttpClient.getClient().getVipPrices(UserSession.getUserId(), AppSettings.INSTANCE.getDebugVip(), 0)
    private suspend fun getCurrentUserOnce() = SharedHttpClient.getClient().getCurrentUser()
    private suspend fun unbindWechat() = SharedHttpClient.getClient().unbindWechat()
    private suspend fun getWechatQrCode() = SharedHttpClient.getClient().getWechatQrCode()

    private suspend fun getAppreciationList() = SharedHttpClient.getClient().getAppreciationList()

    /**
     * This is the only call used at three indices, 6, 8 and 18, in networkCalls.
     */
    private suspend fun getDurationStatisticsOnce() = SharedHttpClient.getClient().getDurationStatistics()

    private suspend fun getLessonList() = SharedHttpClient.getClient().getLessonList()

    private suspend fun getDownloadList() = SharedHttpClient.getClient().getDownloadList()

    // Logged-in users get their own image list, everyone else the general one
    private suspend fun getImageListOrUserImageList() = if (UserSession.isLoggedIn()) {
        // The login check runs on each invocation, so the same index can reach either endpoint.
        SharedHttpClient.getClient().getUserImageList()
    } else {
        SharedHttpClient.getClient().getImageList()
    }

    private suspend fun getReviewCount() = SharedHttpClient.getClient().getReviewCount()

    /**
     * It reaches the same endpoint as getCurrentUserOnce but fills index 13, while that one fills
     * index 2.
     */
    private suspend fun getCurrentUserAgain() = SharedHttpClient.getClient().getCurrentUser()

    private suspend fun getVisitorConfig() = SharedHttpClient.getClient().getVisitorConfig()

    /**
     * If loginInfo or its refreshToken is null, an empty string is sent instead of skipping the
     * call.
     */
    private suspend fun refreshLoginWithToken() = SharedHttpClient.getClient().refreshToken(UserSession.loginInfo?.refreshToken ?: "")

    private suspend fun getPoemRecitationHomeForRank() = SharedHttpClient.getClient().getPoemRecitationHome(UserSession.getUserRank())
    private suspend fun resetPoemProgressForRank() = SharedHttpClient.getClient().resetPoemProgress(UserSession.getUserRank())

    private suspend fun getReviewMixedNewForLevel() = SharedHttpClient.getClient().getReviewMixedNew(UserSession.getUserLevel())

    private suspend fun getLearningProgress() = SharedHttpClient.getClient().getLearningProgress()

    private suspend fun getWeekPlans() = SharedHttpClient.getClient().getWeekPlans("2.1")

    // One suspend call per index; the position of each entry matters
    val networkCalls: List<suspend () -> Any?> = listOf(
        { cancelAccount() },
        { getVipPricesForUser() },
        { getCurrentUserOnce() },
        { unbindWechat() },
        { getWechatQrCode() },
        { getAppreciationList() },
        { getDurationStatisticsOnce() },
        { getLessonList() },
        { getDurationStatisticsOnce() },
        { getDownloadList() },
        { getImageListOrUserImageList() },
        { getReviewCount() },
        { refreshLoginWithToken() },
        { getCurrentUserAgain() },
        { getVisitorConfig() },
        { getPoemRecitationHomeForRank() },
        { resetPoemProgressForRank() },
        { getReviewMixedNewForLevel() },
        { getDurationStatisticsOnce() },
        { getLearningProgress() },
        { getWeekPlans() }
    )
}
