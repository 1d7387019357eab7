/*
 * Runs one of four network calls for the current appreciation, picked by resumeCase, reading ids
 * and state from the view model at call time.
 */
package unnamed

import com.cyraren.archaism.data.AppreciationProgressRequest

class AppreciationSyncLambda(
    private val host: AppreciationViewModel,
    private val resumeCase: Int,
) {

    private suspend fun resumeWith(): Any? = when (resumeCase) {
        0 -> SharedHttpClient.client.getAppreciationSummary(
            host.appreciation.getLongValue(),
            host.response.getIntValue()
        )

        1 -> SharedHttpClient.client.getAppreciationDetail(host.appreciation.getLongValue())

        // Case 2 goes through the shared call helper. Loading shows while study is loading, or
        // when access is explicitly not granted, the user level is nonzero and no summary is
        // loaded yet.
        2 -> ApiCallHelper.runWithDefaults(
            KeyUtil.buildKey(host.appreciation.getLongValue(), "appreciation:"),
            1,
            host.appreciation.getLongValue(),
            cacheKey = host.formatProgress(),
            showLoading = host.isLoadingStudy || (UserSession.isAccessGranted == false && UserSession.userLevel != 0 && host.summary1 == null),
            isLoading = host.isLoadingCards,
            onStart = AppreciationUpdateLambda(host, 0),
            onFinish = AppreciationUpdateLambda(host, 1),
            contentId = host.appreciation.getLongValue(),
            onSuccess = AppreciationResultLambda(host, null, 2)
        )

        else -> SharedHttpClient.client.updateAppreciationProgress(
            host.appreciation.getLongValue(),
            AppreciationProgressRequest(host.mode, host.selectedIndex)
        )
    }

    suspend operator fun invoke(): Any? = resumeWith()
}
