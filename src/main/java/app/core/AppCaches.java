/*
 * Holds process-wide singletons created when the class first loads: a TaskScheduler built with 1,
 * two plain MutableLiveData holders and four ObservableLiveData holders, which callers share by
 * static reference.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import scheduler.TaskScheduler;

public abstract class AppCaches {
    public static final TaskScheduler scheduler = new TaskScheduler(1);
    public static final MutableLiveData liveDataA = new MutableLiveData();
    public static final ObservableLiveData observableA = new ObservableLiveData();
    public static final ObservableLiveData observableB = new ObservableLiveData();
    public static final ObservableLiveData observableC = new ObservableLiveData();
    public static final ObservableLiveData observableD = new ObservableLiveData();
    public static final MutableLiveData liveDataB = new MutableLiveData();
}
