package app.core;

import androidx.lifecycle.c0_2;

import scheduler.TaskScheduler;

/**
 * Process-wide shared holders, each created once when the class loads.
 */
public abstract class AppCaches {
    public static final TaskScheduler scheduler = new TaskScheduler(1);
    public static final c0_2 liveDataA = new c0_2();
    public static final ObservableLiveData observableA = new ObservableLiveData();
    public static final ObservableLiveData observableB = new ObservableLiveData();
    public static final ObservableLiveData observableC = new ObservableLiveData();
    public static final ObservableLiveData observableD = new ObservableLiveData();
    public static final c0_2 liveDataB = new c0_2();
}
