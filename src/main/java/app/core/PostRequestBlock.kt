/*
 * Missing from the first commit; written from its caller, AnswerCheckContinuation, which hands it
 * to channelFlow: the producer block that posts the JSON body to the event-stream URL and sends
 * each event's data on the flow until the stream ends. It runs eventStream (unnamed), the newer
 * copy of this layer's StreamChatCoroutine, with the holder of the client and the call.
 */
package app.core

import kotlinx.coroutines.channels.ProducerScope
import unnamed.StreamHolder
import unnamed.eventStream

class PostRequestBlock(
    private val url: String,
    private val body: String,
    private val holder: StreamHolder,
) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<String>) {
        scope.eventStream(url, body, holder)
    }
}
