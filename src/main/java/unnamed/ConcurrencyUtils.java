/*
 * Shuts an executor down and blocks until it has terminated, in three overloads, and separately
 * wraps an ImmutableCollection in a Spliterator. Each shutdown method skips the common
 * ForkJoinPool above API 23 and returns at once if the executor is already terminated. Otherwise
 * it calls shutdown() and waits in one-day slices. The first interrupt during the wait escalates
 * to shutdownNow(), waiting then continues, and the thread's interrupt flag is restored before
 * returning.
 */
package unnamed;

import android.os.Build;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ConcurrencyUtils {
    public static void shutdownAndAwait(ExecutorService executorService) {
        // The common pool cannot be shut down on newer platforms
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        // There is no overall time limit. The one-day timeout bounds only each awaitTermination
        // call, and a false result simply loops again.
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException interruptedException) {
                // Only the first interrupt triggers shutdownNow(). Later ones are absorbed until
                // termination, and a single re-interrupt then reports them to the caller.
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static Spliterator toSpliterator(ImmutableCollection immutableCollection) {
        // The spliterator's size comes from the collection, and the characteristic flags 1296 are
        // passed unchanged.
        return Spliterators.spliterator(immutableCollection, 1296);
    }

    /**
     * Same steps as the ExecutorService overload. The comparison with the common pool is by
     * identity.
     */
    public static void shutdownAndAwait(TerminableExecutor terminableExecutor) {
        if (Build.VERSION.SDK_INT > 23 && terminableExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = terminableExecutor.isTerminated();
        if (terminated) {
            return;
        }
        terminableExecutor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = terminableExecutor.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException interruptedException) {
                if (!interrupted) {
                    terminableExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException interruptedException) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
