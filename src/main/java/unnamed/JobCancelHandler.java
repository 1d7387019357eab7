/*
 * A completion handler that runs when a job is cancelled and cancels the resumable it holds, using
 * that resumable's own cancellation cause for the job. A reusable continuation that is still
 * claimed gets the cause stored in its state instead. Non-reusable ones are also detached from
 * their parent afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancelHandler extends CompletionNode {
    public final Resumable deferred;

    public JobCancelHandler(Resumable deferred) {
        this.deferred = deferred;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    /**
     * The incoming cause is not used; the cause comes from deferred.getCancellationCause.
     */
    @Override
    public final void onCancelled(Throwable cause) {
        JobHost job = getJob();
        Resumable deferred = this.deferred;
        Throwable wrappedCause = deferred.getCancellationCause(job);

        if (deferred.isReusable()) {
            ContinuationBase delegate = deferred.delegate;
            ReusableContinuation cont = (ReusableContinuation) delegate;
            AtomicReferenceFieldUpdater updater = ReusableContinuation.stateUpdater;
            // A claimed reusable continuation keeps the cause for later; otherwise it is released and cancelled
            postpone:
            while (true) {
                // Retries compareAndSet until the state holds steady. If the state is claimed, the
                // cause replaces it and the method returns without cancelling.
                Object state = updater.get(cont);
                Marker claimed = ContinuationSymbols.REUSABLE_CLAIMED;
                if (Intrinsics.areEqual(state, claimed)) {
                    do {
                        if (updater.compareAndSet(cont, claimed, wrappedCause)) {
                            return;
                        }
                    } while (updater.get(cont) == claimed);
                    continue;
                }
                // A stored Throwable means a cause is already pending, so nothing else happens.
                if (state instanceof Throwable) {
                    return;
                }
                do {
                    // Any other state is reset to null before the cancel call below.
                    if (updater.compareAndSet(cont, state, null)) {
                        break postpone;
                    }
                } while (updater.get(cont) == state);
            }
        }
        deferred.cancel(wrappedCause);

        // Reusable continuations stay attached, so they can be used again.
        if (!deferred.isReusable()) {
            deferred.detachChild();
        }
    }
}
