/*
 * Wraps a Cancellable call. cancel, isCanceled and request go straight to the wrapped call.
 * enqueue instead hands the wrapped call a SwitchingCallback built from this object and the
 * caller's callback, so the callback executor stays reachable from that callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements Cancellable {
    public final Executor callbackExecutor;
    public final Cancellable delegate;

    public ExecutorCall(Executor callbackExecutor, Cancellable cancellable) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = cancellable;
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Cancellable clone() {
        // The copy wraps the delegate's clone with the same executor, so the decoration carries
        // over to the new call.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public void enqueue(ResponseCallback responseCallback) {
        SwitchingCallback callback = new SwitchingCallback(this, responseCallback, 10, false);
        this.delegate.enqueue(callback);
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }
}
