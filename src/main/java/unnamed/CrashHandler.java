/*
 * Handles uncaught exceptions in one of two ways. When reporting is off, certain crashes on the
 * main thread are printed and passed to onCrash. The main looper is then restarted in an endless
 * loop so the process keeps running. In every other case, a crash log is written if reporting is
 * on, using a lazily built CrashReporter and a screenshot of the current activity. The exception
 * is then forwarded to the previously installed default handler, if one is set.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.WindowManager;

import cn.garlavik.ezcrash.CrashReporter;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   /**
    * Passed to CrashInfo when a log is captured.
    */
   public final Context appContext;
   public final Function1 onCrash;
   /**
    * Returns the activity to screenshot; a null result skips the screenshot.
    */
   public final Function0 activityProvider;
   public final Lazy reporter;
   /**
    * Chooses the path: while false, main-thread crashes may be swallowed, and while true, logs are
    * written and nothing is swallowed.
    */
   public boolean reportEnabled;
   /**
    * When this is null, a crash that is not swallowed ends here and is not forwarded.
    */
   public Thread.UncaughtExceptionHandler defaultHandler;

   public CrashHandler(Context appContext, Function1 onCrash, Function0 activityProvider) {
      this.appContext = appContext;
      this.onCrash = onCrash;
      this.activityProvider = activityProvider;
      CardLambda initializer = new CardLambda(15, this);
      // The reporter is only built on the first getValue call in the reporting branch, so
      // installing the handler creates no CrashReporter.
      this.reporter = LazyKt.lazy(initializer);
   }

   public CrashHandler(Context context, Function1 onCrash, Function0 activityProvider, int mask, DefaultConstructorMarker marker) {
      // Mask bit 2 replaces onCrash with an ActionHandler(12), and bit 4 replaces the provider
      // with NullSupplier.nullProviderA.
      this(context, (mask & 2) != 0 ? new ActionHandler(12) : onCrash, (mask & 4) != 0 ? NullSupplier.nullProviderA : activityProvider);
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable e) {
      check: {
         // Only main-thread crashes with reporting off can be swallowed; crashes on other threads
         // go straight to the reporting and forwarding steps below.
         if (!this.reportEnabled && thread.equals(Looper.getMainLooper().getThread())) {
            // Exceptions of these window, resource, activity and network types skip the stack
            // inspection and are always swallowed.
            if (!(e instanceof WindowManager.BadTokenException) && !(e instanceof Resources.NotFoundException) && !(e instanceof ActivityNotFoundException) && !(e instanceof UnknownHostException) && !(e instanceof ConnectException) && !(e instanceof SocketException)) {
               StackTraceElement[] stackTrace = e.getStackTrace();
               // With no stack frames there is nothing to classify, so the crash is forwarded
               // rather than swallowed.
               if (stackTrace.length == 0) {
                  break check;
               }

               String className = stackTrace[0].getClassName();
               // A crash counts as framework-originated when its top frame's class name begins
               // with one of these package prefixes.
               String[] prefixes = new String[]{"android.", "androidx.", "com.android.", "java.", "javax.", "sun.", "dalvik.", "libcore."};
               int index = 0;

               search:
               while(true) {
                  if (index >= prefixes.length) {
                     // The top frame is not framework code: look for a framework frame at the top of any cause.
                     for(Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                        StackTraceElement[] causeTrace = cause.getStackTrace();
                        if (causeTrace.length != 0) {
                           // Only the top frame of each cause is tested; the first match anywhere
                           // in the chain exits the search and leads to the swallow branch.
                           String causeClassName = cause.getStackTrace()[0].getClassName();
                           for(int i = 0; i < prefixes.length; ++i) {
                              if (StringsKt.startsWith(causeClassName, prefixes[i], false)) {
                                 break search;
                              }
                           }
                        }
                     }

                     // Neither the exception nor any of its causes started in framework code, so
                     // the crash falls through to reporting and forwarding.
                     break check;
                  }

                  if (StringsKt.startsWith(className, prefixes[index], false)) {
                     break;
                  }

                  ++index;
               }
            }

            // Framework and network errors on the main thread are reported and the looper is kept running.
            e.printStackTrace();
            // The same callback also receives every later exception thrown out of the restarted
            // loop.
            Function1 callback = this.onCrash;
            callback.invoke(e);

            // The loop is re-entered whenever it returns or throws, so this branch never returns
            // and the default handler is never reached for swallowed crashes.
            while(true) {
               try {
                  while(true) {
                     Looper.loop();
                  }
               } catch (Throwable loopError) {
                  loopError.printStackTrace();
                  callback.invoke(loopError);
               }
            }
         }
      }

      if (this.reportEnabled) {
         try {
            // The screenshot is taken before the log is written, so it shows the screen at the
            // time of the crash.
            Activity activity = (Activity)this.activityProvider.invoke();
            if (activity != null) {
               ScreenshotUtil.captureOnMainThread(activity);
            }

            CrashReporter crashReporter = (CrashReporter)this.reporter.getValue();
            CrashReporter.writeCrashLog(crashReporter, CrashInfo.Companion.create(this.appContext, thread, e));
         } catch (Error error) {
            error.printStackTrace();
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      if (handler != null) {
         handler.uncaughtException(thread, e);
      }

   }
}
