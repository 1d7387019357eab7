/*
 * Runs one of three kinds of scheduled work chosen by kind: a plain callback, a callback that
 * supplies the next delay, or a cleanup pass over a TaskQueue of socket entries. The cleanup pass
 * counts busy entries and closes and removes at most one idle entry per run. That entry is either
 * one idle for at least keepAliveNanos or, when more than maxIdle entries are idle, the longest
 * idle one. Each branch returns a delay measured against System.nanoTime.
 */
package app.scheduler;

import app.io.Closeables;

import app.pool.QueueEntry;
import app.pool.TaskQueue;

import java.util.Iterator;

import app.producers.LongProducer;
import app.errors.ExceptionFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionTask extends Task {
    /**
     * With 0 the payload runs as a Function0 and with 1 as a LongProducer. Any other value takes
     * the cleanup branch, which casts the payload to TaskQueue.
     */
    public final int kind;
    public final Object payload;

    public ActionTask(String str, Function0 function0, int kind) {
        super(str);
        this.kind = kind;
        this.payload = function0;
    }

    public ActionTask(TaskQueue taskQueue, String str) {
        super(str);
        this.kind = 2;
        this.payload = taskQueue;
    }

    @Override
    public final long runAndGetDelay() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                // Returns -1L, the same value the cleanup branch returns when there are no
                // entries.
                return -1L;
            case 1:
                return ((Number) ((LongProducer) this.payload).invoke()).longValue();
            default:
                TaskQueue queue = (TaskQueue) this.payload;
                long now = System.nanoTime();
                Iterator iterator = queue.addressStates.values().iterator();
                // addressStates must be empty here, and any value in it makes the pass throw.
                if (iterator.hasNext()) {
                    throw ExceptionFactory.unexpectedEntry(iterator);
                }
                int blocked = 0;
                final Iterator entryIterator = queue.entries.iterator();
                Intrinsics.checkNotNullExpressionValue(entryIterator, "iterator(...)");
                while (entryIterator.hasNext())
                    if (queue.addressStates.get(((QueueEntry) entryIterator.next()).route.address) != null)
                        throw new ClassCastException();
                // Entries whose idleAtNanos is below this bound have been idle for at least
                // keepAliveNanos. With now at 1000 and a keep-alive of 300, the bound is 701: an
                // entry idle since 700 qualifies and one idle since 701 does not. The loop then
                // lowers waitTime to the earliest qualifying idle time.
                long waitTime = (now - queue.keepAliveNanos) + 1L;
                int shutdownCount = 0;
                long readyWaitTime = Long.MAX_VALUE;
                QueueEntry readyTask = null;
                QueueEntry notReadyTask = null;
                final Iterator candidateIterator = queue.entries.iterator();
                Intrinsics.checkNotNullExpressionValue(candidateIterator, "iterator(...)");
                long shutdownWaitTimeIfNever;
                // Find the entry idle past the keep-alive time, and the longest idle one overall
                while (candidateIterator.hasNext()) {
                    final QueueEntry entry = (QueueEntry) candidateIterator.next();
                    Intrinsics.checkNotNull(entry);
                    synchronized (entry) {
                        // Entries that still have calls after pruning are only counted as busy.
                        // All others are idle and compete for eviction.
                        if (queue.pruneAndCountCalls(entry, now) > 0) {
                            blocked++;
                        } else {
                            final long waitTimeIfNow = entry.idleAtNanos;
                            if (waitTimeIfNow < waitTime) {
                                waitTime = waitTimeIfNow;
                                readyTask = entry;
                            }
                            if (queue.addressStates.get(entry.route.address) != null) {
                                throw new ClassCastException();
                            }
                            shutdownCount++;
                            if (waitTimeIfNow < readyWaitTime) {
                                readyWaitTime = waitTimeIfNow;
                                notReadyTask = entry;
                            }
                        }
                    }
                }
                // Too many idle entries: evict the longest idle one
                if (readyTask == null) {
                    if (shutdownCount > queue.maxIdle) {
                        waitTime = readyWaitTime;
                        readyTask = notReadyTask;
                    } else {
                        waitTime = -1L;
                        readyTask = null;
                    }
                }
                if (readyTask != null) {
                    synchronized (readyTask) {
                        // This is rechecked under the entry's lock because a call may have
                        // started, or idleAtNanos may have changed, since the scan. In that case
                        // nothing is evicted and 0 asks for an immediate rerun.
                        if (readyTask.calls.isEmpty() && readyTask.idleAtNanos == waitTime) {
                            readyTask.noNewExchanges = true;
                            queue.entries.remove(readyTask);
                        } else {
                            return 0L;
                        }
                    }
                    if (queue.addressStates.get(readyTask.route.address) != null) {
                        throw new ClassCastException();
                    }
                    // The socket is closed outside the entry lock, and 0 is returned so the pass
                    // runs again at once. When entries becomes empty, the cleanupGroup tasks are
                    // cancelled.
                    Closeables.closeQuietly(readyTask.socket);
                    shutdownWaitTimeIfNever = 0;
                    if (queue.entries.isEmpty()) {
                        queue.cleanupGroup.cancelAll();
                    }
                } else if (notReadyTask != null) {
                    // This is the time until the longest idle entry reaches the keep-alive limit.
                    // An entry idle since 900, with a keep-alive of 300 and now at 1000, gives
                    // 200.
                    shutdownWaitTimeIfNever = (readyWaitTime + queue.keepAliveNanos) - now;
                } else if (blocked > 0) {
                    // Only busy entries remain, so the next check comes after a full keep-alive
                    // period.
                    shutdownWaitTimeIfNever = queue.keepAliveNanos;
                } else {
                    shutdownWaitTimeIfNever = -1L;
                }
                return shutdownWaitTimeIfNever;
        }
    }
}
