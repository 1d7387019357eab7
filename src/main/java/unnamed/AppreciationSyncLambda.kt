/*
 * Runs one of four network calls for the current appreciation, picked by resumeCase, reading ids
 * and state from the view model at call time.
 */
package unnamed

import com.cyraren.archaism.data.AppreciationProgressRequest
import kotlin.coroutines.Continuation

class AppreciationSyncLambda(
    private val host: AppreciationViewModel,
    completion: Continuation<Any?>?,
    private val resumeCase: Int,
) : suspend () -> Any? {

    private suspend fun resumeWith(): Any? = when (resumeCase) {
        0 -> SharedHttpClient.getClient().getAppreciationSummary(
            host.appreciation.id,
            host.response.timestamp
        )

        1 -> SharedHttpClient.getClient().getAppreciationDetail(host.appreciation.id)

        // Case 2 goes through the shared call helper. Loading shows while study is loading, or
        // when access is explicitly not granted, the user level is nonzero and no summary is
        // loaded yet.
        2 -> runWithDefaults(
            StringUtils.concat(host.appreciation.id, "appreciation:"),
            1,
            host.appreciation.id,
            source = AppreciationViewModel.formatCorrectRate(host),
            skipChecks = host.isLoadingStudy || (UserSession.isAccessGranted() == false && UserSession.getUserLevel() != 0 && host.summary == null),
            forceRefresh = host.isLoadingCards,
            onResult = AppreciationUpdateLambda(host, 0),
            onError = AppreciationUpdateLambda(host, 1),
            sessionId = host.appreciation.id,
            callback = AppreciationResultLambda(host, null, 2)
        )

        else -> SharedHttpClient.getClient().updateAppreciationProgress(
            host.appreciation.id,
            AppreciationProgressRequest(host.mode, host.selectedIndex)
        )
    }

    override suspend fun invoke(): Any? = resumeWith()
}
