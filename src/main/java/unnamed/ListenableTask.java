/*
 * Holds the one-time result of a loading job and delivers it to success or failure listeners. Work
 * runs either inline on the constructing thread or on a shared executor chosen once at class load,
 * and the outcome goes through setResult, which accepts only the first result. Listeners added
 * after a result has arrived are called at once with the stored value or error. They are also kept
 * in insertion-ordered sets, which drop duplicates, for later notification.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ListenableTask {

  public static Executor executor;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public volatile LoadResult result = null;

  public final LinkedHashSet successListeners = new LinkedHashSet<>(1);

  public final LinkedHashSet failureListeners = new LinkedHashSet<>(1);

  static {

    // Setting the lottie.testing.directExecutor system property to "true" swaps the thread pool
    // for DirectExecutor; any other value, or none, gives a cached thread pool.
    if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
      executor = new DirectExecutor(0);
    } else {
      executor =
          Executors.newCachedThreadPool(new TaskThreadFactory());
    }

  }

  public ListenableTask(Callable<LoadResult> callable) {
    this(callable, false);
  }

  public ListenableTask(Callable callable, boolean synchronous) {

    // Synchronous mode catches every Throwable, so a failing callable still ends in a stored error
    // result instead of an exception from the constructor.
    if (synchronous) {
      try {
        setResult((LoadResult) callable.call());
      } catch (Throwable error) {
        setResult(new LoadResult(error));
      }
    } else {
      DeliveryFutureTask deliveryFutureTask = new DeliveryFutureTask(callable);
      // Assigned before execute, so the field is already set by the time the task can run.
      deliveryFutureTask.callback = this;
      executor.execute(deliveryFutureTask);
    }
  }

  public ListenableTask(Object obj) {

    setResult(new LoadResult(obj));

  }

  public final synchronized void addFailureListener(ResultListener listener) {
    LoadResult result = this.result;
    boolean hasError = false;
    if (result != null && (result.error != null)) {
      hasError = true;
    }
    if (hasError) {
      listener.onResult(result.error);
    }
    this.failureListeners.add(listener);
  }

  public final synchronized void addSuccessListener(ResultListener listener) {
    LoadResult result = this.result;

    if (result != null && (result.value != null)) {
      listener.onResult(result.value);
    }
    this.successListeners.add(listener);
  }

  public final synchronized void notifyFailureListeners(Throwable throwable) {
    // Iterating a copy lets a listener add or remove listeners during its callback without
    // disturbing the loop.
    ArrayList arrayList = new ArrayList(this.failureListeners);
    if (arrayList.isEmpty()) {
      LottieLog.warning("Lottie encountered an error but no failure listener was added:", throwable);
      return;
    }

    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      ((ResultListener) it.next()).onResult(throwable);
    }
  }

  public final void notifySuccessListeners() {
    LoadResult result = this.result;

    if (result == null) {
      return;
    }

    Object value = result.value;

    // A result without a value is treated as a failure, and its error field is passed as it is to
    // the failure listeners.
    if (value != null) {
      synchronized (this) {
        ArrayList arrayList = new ArrayList(this.successListeners);

        Iterator it = arrayList.iterator();

        while (it.hasNext()) {
          ((ResultListener) it.next()).onResult(value);
        }

      }
      return;
    }

    Throwable error = result.error;

    notifyFailureListeners(error);

  }

  public final synchronized void removeFailureListener(LottieAnimationView.a listener) {
    this.failureListeners.remove(listener);
  }

  public final void setResult(LoadResult result) {
    // Once set, the result never changes; a second call only logs an error.
    if (this.result == null) {
      this.result = result;
      // Listeners are always notified on the main thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        notifySuccessListeners();
      } else {
        this.handler.post(new DelayedTask2(6, this));
      }
    } else {
      Logger3.error("A task may only be set once.");
    }
  }
}
