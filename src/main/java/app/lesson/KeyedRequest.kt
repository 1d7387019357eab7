/*
 * Passes key, value and a fixed 0 to the shared client's loginWithVerificationCode.
 */
package app.lesson

import unnamed.SharedHttpClient

internal class KeyedRequest(
    private val key: String,
    private val value: String,
) {
    suspend fun send(): Any? = SharedHttpClient.getClient().loginWithVerificationCode(key, value, 0)
}
