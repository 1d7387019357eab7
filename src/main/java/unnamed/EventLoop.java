/*
 * Counts uses in a single long, with unconfined uses in the upper 32 bits and other uses in the
 * lower 32 bits. It runs queued tasks one at a time from an optional queue. shutdown does nothing
 * here and is a hook for subclasses.
 */
package unnamed;

public abstract class EventLoop extends EventLoopBase {

    public long useCount;
    public boolean shared;
    public TaskQueue queue;

    public final void decrementUseCount() {
        // Subtracts one unconfined use, 2^32; for example, a count of 4294967296 (one unconfined
        // use) drops to 0.
        long updated = this.useCount - ((long) 4294967296L);
        this.useCount = updated;
        // Shutdown happens only once the count is non-positive and at least one non-unconfined use
        // has marked the loop as shared.
        if (updated <= 0 && this.shared) {
            shutdown();
        }
    }

    // Unconfined uses count in the upper 32 bits of useCount.
    public final void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 4294967296L : 1;
        if (!unconfined) {
            this.shared = true;
        }
    }

    /**
     * Returns false when there is no queue or it is empty; otherwise it removes the first task,
     * runs it on the calling thread and returns true.
     */
    public final boolean processNextEvent() {
        TaskQueue taskQueue = this.queue;
        QueuedTask queuedTask = null;
        if (taskQueue != null) {
            TaskQueue tasks = taskQueue;
            if (!tasks.isEmpty()) {
                queuedTask = (QueuedTask) tasks.removeFirst();
            }
            if (queuedTask == null) {
                return false;
            }
            queuedTask.run();
            return true;
        }
        return false;
    }

    public void shutdown() {
    }


}
