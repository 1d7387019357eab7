/*
 * Missing from the first commit; written from its caller, eventStream (EventStreamSuspend.kt),
 * which enqueues the event-stream POST with this callback and keeps the producer open until the
 * channel closes. The reply is read as a text/event-stream: the "data:" lines of each event (ended
 * by a blank line) are joined with newlines and sent on the channel as one string; "event:", "id:",
 * "retry:" and comment lines are not passed on. The channel is closed when the reply ends. A
 * failed call or a reply with a status other than 2xx sends ERROR instead, so that the collector
 * can report it (the answer checks show their network-error toast).
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class StreamCallback(private val scope: ProducerScope<String>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        scope.trySendBlocking(ERROR)
        scope.close()
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = response.body
            if (!response.isSuccessful || body == null) {
                scope.trySendBlocking(ERROR)
                scope.close()
                return
            }
            val data = StringBuilder()
            var hasData = false
            try {
                val source = body.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    if (line.isEmpty()) {
                        if (hasData) scope.trySendBlocking(data.toString())
                        data.setLength(0)
                        hasData = false
                    } else if (line.startsWith("data:")) {
                        if (hasData) data.append('\n')
                        data.append(line.substring(5).removePrefix(" "))
                        hasData = true
                    }
                }
                if (hasData) scope.trySendBlocking(data.toString())
            } catch (e: IOException) {
                // A stream cut off while the channel is still open is a failure; once the
                // collector has gone (the call was cancelled), there is nobody left to tell.
                if (!call.isCanceled()) scope.trySendBlocking(ERROR)
            }
            scope.close()
        }
    }

    companion object {
        /** Sent in place of event data when the request fails. */
        const val ERROR = "[ERROR]"
    }
}
