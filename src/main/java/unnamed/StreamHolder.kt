/*
 * Missing from the first commit; written from its caller, eventStream (EventStreamSuspend.kt): the
 * HTTP client of a server-sent event request and the call in flight, which eventStream stores so
 * that closing the stream cancels it. The default client is the one the older layer builds for
 * these streams (app.lesson.SingletonFactory 20): an OkHttpClient without a read timeout, as an
 * event stream may stay silent for a while between events.
 */
package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class StreamHolder(
    val client: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().readTimeout(0L, TimeUnit.SECONDS).build() },
) {
    var call: Call? = null
}
