/*
 * The check block of the appreciation completion (AppreciationSyncLambda case 2, kind 2): reports
 * the appreciation as complete with its correct rate and tells whether the server took it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AppreciationResultLambda(
    private val host: AppreciationViewModel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = SharedHttpClient.getClient().completeAppreciation(
            host.appreciation.id,
            null,
            AppreciationViewModel.formatCorrectRate(host)
        )
        return result.isSuccess()
    }
}
