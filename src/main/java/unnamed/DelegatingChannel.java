/*
 * Combines a coroutine job with a channel: every send, receive, close and state query is forwarded
 * to the wrapped channel, while cancellation tears down both. When cancel gets no cause, it builds
 * a CancelledJobException from cancellationMessage() and passes it to cancelInternal.
 * cancelInternal cancels the channel first and then the job itself through cancelImpl.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class DelegatingChannel extends CoroutineBase implements MessageChannel {
    public final MessageChannel channel;

    /**
     * initParentJob and active go to CoroutineBase unchanged; channel becomes the target of every
     * forwarded call.
     */
    public DelegatingChannel(ExecutionContext parentContext, MessageChannel channel, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.channel = channel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // The state is read once into a local, so both instanceof checks below test the same
        // snapshot.
        Object state = JobCore.stateUpdater.get(this);
        // Only cancel while the state is neither failed nor already cancelling
        if (!(state instanceof FailedState) && (!(state instanceof JobCore.Closing) || !((JobCore.Closing) state).isCancelling())) {
            cancelInternal(cause == null ? new CancelledJobException(cancellationMessage(), null, this) : cause);
        }
    }

    @Override
    public final boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @Override
    public final void invokeOnClose(CloseListener handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    public final Object send(Resumable continuation, Object element) {
        return channel.send(continuation, element);
    }

    @Override
    public final ChannelCursor iterator() {
        return channel.iterator();
    }

    @Override
    public final boolean close(Throwable cause) {
        return channel.close(cause);
    }

    @Override
    public final Object trySend(Object value) {
        return channel.trySend(value);
    }

    @Override
    public final boolean isClosedForReceive() {
        return channel.isClosedForReceive();
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        channel.cancel(cause);
        cancelImpl(cause);
    }
}
