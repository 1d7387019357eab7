/*
 * Wraps one JobWorkItem for its owning JobWorkDispatcher, exposing the item's Intent and reporting
 * completion through the owner's current JobParameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemHolder implements QueuedWork {
    public final JobWorkDispatcher owner;
    public final JobWorkItem workItem;

    public JobWorkItemHolder(JobWorkDispatcher owner, JobWorkItem jobWorkItem) {
        this.owner = owner;
        this.workItem = jobWorkItem;
    }

    @Override
    public final void complete() {
        // Uses the owner's lock so that the read of currentParams and completeWork happen
        // together. If currentParams is null at that moment, the completion is dropped without any
        // signal.
        synchronized (this.owner.lock) {
            JobParameters jobParameters = this.owner.currentParams;
            if (jobParameters != null) {
                jobParameters.completeWork(this.workItem);
            }
        }
    }

    @Override
    public final Intent getIntent() {
        return this.workItem.getIntent();
    }
}
