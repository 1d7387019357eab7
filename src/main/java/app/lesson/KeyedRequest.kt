package app.lesson

import app.api.ApiProvider

internal class KeyedRequest(
    private val key: String,
    private val value: String,
) {
    /**
     * The third argument is always 0; callers cannot set it.
     */
    suspend fun send(): Any? = ApiProvider.get().postKeyValue(key, value, 0)
}
