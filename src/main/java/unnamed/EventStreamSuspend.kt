/*
 * Opens a server-sent event POST and feeds it into a producer scope until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ProducerScope<String>.eventStream(url: String, body: String, view: StreamHolder) {
    val request = Request.Builder()
        .url(url)
        .post(body.toRequestBody("application/json".toMediaType()))
        .addHeader("Accept", "text/event-stream")
        .addHeader("Cache-Control", "no-cache")
        .addHeader("Authorization", "Bearer " + UserSession.getLoginToken())
        .build()
    val call2 = view.client.value.newCall(request)
    // Stored on the holder so the close handler below can cancel it.
    view.call = call2
    call2.enqueue(StreamCallback(this))
    // Keeps the producer open until the channel closes, then cancels the stored call.
    awaitClose { view.call?.cancel() }
}
