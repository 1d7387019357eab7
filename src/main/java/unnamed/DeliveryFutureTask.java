/*
 * FutureTask that, on completion, hands its outcome to the assigned LoadTask through setResult. On
 * success that is the computed result; on failure or interruption it is a LoadResult wrapping the
 * exception. A cancelled task delivers nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class DeliveryFutureTask extends FutureTask {
    /**
     * Must be assigned before the task completes, since done reads it without a null check.
     */
    public LoadTask callback;

    public DeliveryFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if (isCancelled()) {
                return;
            }

            try {
                LoadTask task = this.callback;
                LoadResult result = (LoadResult) get();
                Executor executor = LoadTask.EXECUTOR;
                task.setResult(result);
            } catch (InterruptedException | ExecutionException exception) {
                LoadTask task = this.callback;
                LoadResult result = new LoadResult(exception);
                Executor executor = LoadTask.EXECUTOR;
                task.setResult(result);
            }
        } finally {
            // Drop the reference so the task is not kept alive after delivery.
            this.callback = null;
        }
    }
}
