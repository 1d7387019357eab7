/*
 * Sends key to the API. Case 0 updates the current user's value, and any other index submits it
 * with the device id and 0.
 */
package app.privacy

import app.api.ApiProvider
import app.core.ConstantsHolder
import app.core.SessionManager

class StoreValueLambda(
    private val caseIndex: Int,
    private val key: String,
) {
    suspend operator fun invoke(): Any {
        return when (caseIndex) {
            0 -> ApiProvider.api().updateUserValue(SessionManager.userId, key)
            else -> ApiProvider.api().submitValue(key, ConstantsHolder.deviceId, 0)
        }
    }
}
