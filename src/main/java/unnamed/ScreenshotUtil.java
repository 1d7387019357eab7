/*
 * Renders an activity's root view into a bitmap and hands it, with the current time, to a logger;
 * it can be asked from any thread to do this on the main thread. Errors are printed rather than
 * thrown, so callers get null or nothing on failure.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenshotUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void captureActivity(Activity activity) {
        try {
            // A finishing or destroyed activity is skipped, and any missing window, decor or root
            // view ends the capture quietly.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            Window window = activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            View rootView = decorView == null ? null : decorView.getRootView();
            if (rootView != null) {
                captureView(rootView);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static Bitmap captureView(View view) {
        try {
            // ARGB_8888 takes 4 bytes a pixel, so a 1080×1920 view needs about 8 MB; a zero width
            // or height makes createBitmap throw, and the method returns null.
            Bitmap bi = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bi);
            view.draw(canvas);
            final cn.garlavik.ezcrash.CrashReporter logger = new cn.garlavik.ezcrash.CrashReporter(Objects.requireNonNull(view.getContext()));
            logger.saveScreenshot(System.currentTimeMillis(), bi);
            return bi;
        } catch (OutOfMemoryError e) {
            // Retry at half size
            try {
                final float width = view.getWidth() * 0.5F;
                final float height = view.getHeight() * 0.5F;
                final int newWidth = (int) width;
                final int newHeight = (int) height;
                // A view under 2 pixels on a side rounds to 0 here, which createBitmap would
                // reject.
                if (newWidth <= 0 || newHeight <= 0) return null;
                Bitmap bi = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bi);
                // A half-size bitmap with a half-scale canvas still draws the whole view;
                // 1080×1920 becomes 540×960, about a quarter of the memory.
                canvas.scale(0.5F, 0.5F);
                view.draw(canvas);
                final cn.garlavik.ezcrash.CrashReporter logger = new cn.garlavik.ezcrash.CrashReporter(Objects.requireNonNull(view.getContext()));
                logger.saveScreenshot(System.currentTimeMillis(), bi);
                return bi;
            } catch (OutOfMemoryError e1) {
                e1.printStackTrace();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    public static void captureOnMainThread(Activity activity) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            captureActivity(activity);
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);

        final Runnable captureTask = new AsyncTaskRunner(11, activity, countDownLatch);
        mainHandler.post(captureTask);
        try {
            // Waits at most one second and ignores whether the latch reached zero, so the caller
            // is never held longer and the capture may still run afterwards.
            countDownLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
