/*
 * Bridges JobScheduler callbacks to a JobIntentService. A job start stores its parameters and
 * wakes the service's processor, which pulls queued work through dequeueWork until the job stops.
 * The lock guards currentParams, which onStopJob clears while the processor may be dequeuing on
 * another thread.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobWorkDispatcher extends JobServiceEngine {

    public final JobIntentService service;
    public final Object lock = new Object();
    public JobParameters currentParams;

    public JobWorkDispatcher(JobIntentService service) {
        super(service);
        this.service = service;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.currentParams = params;
        this.service.ensureProcessorRunningLocked(false);
        // True tells the system the job keeps running after this callback returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        AsyncTask processor = service.mCurProcessor;
        if (processor != null) {
            // cancel(false) lets a work item already in progress finish instead of interrupting
            // its thread.
            processor.cancel(false);
        }
        synchronized (lock) {
            currentParams = null;
        }
        return true;
    }

    /**
     * Dequeue some work.
     */
    public JobWorkItemHolder dequeueWork() {
        JobWorkItem item;
        synchronized (lock) {
            if (currentParams == null) {
                return null;
            }

            item = currentParams.dequeueWork();
        }
        if (item != null) {
            // Lets the intent's extras be unmarshalled with the app's own classes.
            item.getIntent().setExtrasClassLoader(service.getClassLoader());
            return new JobWorkItemHolder(this, item);
        } else {
            return null;
        }
    }
}
