/*
 * Hands out Glide request managers for an activity or for the application as a whole. For an alive
 * activity on the main thread, it registers the activity with a monitor and asks a HostImpl for a
 * manager tied to that activity's lifecycle and fragment registry. Calls from other threads, or
 * for Application contexts, share one lazily created application-wide manager, built under a lock.
 * Wrapped contexts are unwrapped recursively until an activity or the application level is
 * reached.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {
  
  public final ActivityMonitor connectivityMonitor;
  public final ArrayMap fragmentCache = new ArrayMap();
  public final HostImpl lifecycleInjector;

  public final RequestManagerFactory factory;
  public volatile SuspendRequestManager applicationManager;


  public static final DefaultFactory defaultFactory = new DefaultFactory(8);

  public RequestManagerRetriever(RequestManagerFactory requestManagerFactory) {
    // A null factory falls back to the shared default, so factory is never null.
    RequestManagerFactory factory = requestManagerFactory == null ? defaultFactory : requestManagerFactory;
    this.factory = factory;
    this.lifecycleInjector = new HostImpl(factory);
    // The monitor type depends on both PlatformFlags being true.
    this.connectivityMonitor = (PlatformFlags.supported && PlatformFlags.enabled) ? new TrackingActivityMonitor() : new JobKey(22);
  }

  /**
   * Unwraps ContextWrapper layers recursively until it finds an Activity. It returns null when the
   * chain ends in some other context.
   */
  public static Activity findActivity(Context context) {
    if(context instanceof Activity) {
      return (Activity)context;
    }
    else {
      if(context instanceof ContextWrapper) {
        return RequestManagerRetriever.findActivity(((ContextWrapper)context).getBaseContext());
      }
    }
    return null;
  }

  /**
   * Maps each fragment's view to its fragment, recursing into child fragments. A fragment without
   * a view is skipped together with its children, and null entries or a null list add nothing.
   */
  public static void addFragmentViews(List list, Map map) {
    if(list != null) {
      Iterator iterator = list.iterator();
      while(true) {
        if(!iterator.hasNext()) {
          return;
        }
        Object item = iterator.next();
        ViewModelOwner fragment = (ViewModelOwner)item;
        if(fragment != null) {
          View view1 = fragment.view;
          if(view1 == null) {
            continue;
          }
          map.put(view1, fragment);
          List children = fragment.getChildRegistry().store.getFragments();
          RequestManagerRetriever.addFragmentViews(children, map);
        }
      }
    }
  }

  public final SuspendRequestManager getActivityManager(FragmentActivity activity) {
    char[] charTable = Util.CHAR_TABLE;
    // Off the main thread there is no lifecycle to follow, so the application-wide manager is
    // used.
    if(Looper.myLooper() != Looper.getMainLooper()) {
      return this.getApplicationManager(activity.getApplicationContext());
    }
    else {
      if(!activity.isDestroyed()) {
        this.connectivityMonitor.register(activity);
        Activity hostActivity = RequestManagerRetriever.findActivity(activity);
        // The activity counts as visible when no host activity is found or the host is not
        // finishing.
        boolean isActivityVisible = hostActivity == null || !hostActivity.isFinishing();
        Glide glide = Glide.get(activity.getApplicationContext());
        ActivityLifecycle lifecycle = activity.lifecycle;
        FragmentRegistry registry = activity.getFragmentRegistry();
        return this.lifecycleInjector.getRequestManager(activity, glide, lifecycle, registry, isActivityVisible);
      }
    }
    // A destroyed activity gets no manager; the error is logged and null is returned.
    Logger3.error("You cannot start a load for a destroyed activity");
    return null;
  }

  public final SuspendRequestManager getApplicationManager(Context context) {
    if(context != null) {
      char[] charTable = Util.CHAR_TABLE;
      // Only main-thread calls with a non-Application context try to bind to an activity.
      // Everything else falls through to the shared manager.
      if(Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
        if(context instanceof FragmentActivity) {
          return this.getActivityManager(((FragmentActivity)context));
        }
        // Unwraps one wrapper layer and retries, so a context wrapped around an activity still
        // reaches getActivityManager.
        if((context instanceof ContextWrapper) && ((ContextWrapper)context).getBaseContext().getApplicationContext() != null) {
          return this.getApplicationManager(((ContextWrapper)context).getBaseContext());
        }
      }
      // Double-checked locking on a volatile field: only the first caller builds the manager, and
      // later callers skip the lock.
      if(this.applicationManager == null) {
        synchronized(this) {
          if(this.applicationManager == null) {
            Glide glide = Glide.get(context.getApplicationContext());
            RequestManagerFactory factory = this.factory;
            JobKey jobKey = new JobKey(17);
            SwitchingHandler handler = new SwitchingHandler(24);
            Context applicationContext = context.getApplicationContext();
            ((DefaultFactory) factory).getClass();
            this.applicationManager = new SuspendRequestManager(glide, jobKey, handler, applicationContext);
          }

        }
      }
      return this.applicationManager;
    }
    Logger3.error("You cannot start a load on a null Context");
    return null;
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Always returns false, so messages sent to this callback fall through to the handler's own
    // handling.
    return false;
  }
}
