/*
 * Wraps calls on ApiProvider.apiService() in private suspend functions and exposes them as
 * networkCalls, an ordered list of 21 suspend lambdas that return Any?. Callers pick a call by its
 * list index. Session values such as user id, rank, level and refresh token are read from
 * UserSession when a lambda runs, not when the list is built. Some endpoints sit at more than one
 * index, so an index does not map to a single endpoint.
 */
package unnamed

object NetworkCallCoroutine {

    private suspend fun cancelAccount() = ApiProvider.apiService().cancelAccount()
    /**
     * FeatureFlags.debugVip2 is read on every call, like the user id, so changing the flag affects
     * later calls without rebuilding the list.
     */
    private suspend fun getVipPricesForUser() = ApiProvider.apiService().getVipPrices(UserSession.userId, FeatureFlags.debugVip2, 0)
    private suspend fun getCurrentUserOnce() = ApiProvider.apiService().getCurrentUser()
    private suspend fun unbindWechat() = ApiProvider.apiService().unbindWechat()
    private suspend fun getWechatQrCode() = ApiProvider.apiService().getWechatQrCode()

    private suspend fun getAppreciationList() = ApiProvider.apiService().getAppreciationList()

    /**
     * This is the only call used at three indices, 6, 8 and 18, in networkCalls.
     */
    private suspend fun getDurationStatisticsOnce() = ApiProvider.apiService().getDurationStatistics()

    private suspend fun getLessonList() = ApiProvider.apiService().getLessonList()

    private suspend fun getDownloadList() = ApiProvider.apiService().getDownloadList()

    // Logged-in users get their own image list, everyone else the general one
    private suspend fun getImageListOrUserImageList() = if (UserSession.isLoggedIn()) {
        // The login check runs on each invocation, so the same index can reach either endpoint.
        ApiProvider.apiService().getUserImageList()
    } else {
        ApiProvider.apiService().getImageList()
    }

    private suspend fun getReviewCount() = ApiProvider.apiService().getReviewCount()

    /**
     * It reaches the same endpoint as getCurrentUserOnce but fills index 13, while that one fills
     * index 2.
     */
    private suspend fun getCurrentUserAgain() = ApiProvider.apiService().getCurrentUser()

    private suspend fun getVisitorConfig() = ApiProvider.apiService().getVisitorConfig()

    /**
     * If loginInfo or its refreshToken is null, an empty string is sent instead of skipping the
     * call.
     */
    private suspend fun refreshLoginWithToken() = ApiProvider.apiService().refreshLogin(UserSession.loginInfo?.refreshToken ?: "")

    private suspend fun getPoemRecitationHomeForRank() = ApiProvider.apiService().getPoemRecitationHome(UserSession.userRank)
    private suspend fun resetPoemProgressForRank() = ApiProvider.apiService().resetPoemProgress(UserSession.userRank)

    private suspend fun getReviewMixedNewForLevel() = ApiProvider.apiService().getReviewMixedNew(UserSession.userLevel)

    private suspend fun getLearningProgress() = ApiProvider.apiService().getLearningProgress()

    private suspend fun getWeekPlans() = ApiProvider.apiService().getWeekPlans("2.1")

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
