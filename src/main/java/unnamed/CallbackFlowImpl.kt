/*
 * Runs a callback-based flow builder and requires the block to leave its channel closed, as
 * awaitClose does.
 */
package unnamed

class CallbackFlowImpl<T>(
    @JvmField
    val channel: SuspendFunction2,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : BlockChannelFlow<T>(channel, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: FlowProducerScope<T>): Any? {
        super.collectTo(scope)
        // If the block returns with the channel still open for sending, collection fails, since a
        // registered callback could otherwise outlive cancellation.
        if (scope.channel.isClosedForSend()) return Unit
        throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BaseChannelFlow<T> = CallbackFlowImpl(channel, context, capacity, onBufferOverflow)
}
