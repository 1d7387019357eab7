/*
 * Lets any thread show a toast by posting toast tasks to a Handler on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class ToastUtil {
    public static final Handler mainHandler;

    public static final void showToastResource(int resId) {
        ToastResourceTask task = new ToastResourceTask(resId);
        mainHandler.post(task);
    }

    public static final void showToast(String text) {
        // Empty text shows nothing and posts no task.
        if (text.length() == 0) {
            return;
        }

        ToastMessageTask task = new ToastMessageTask(text, 0);
        mainHandler.post(task);
    }

    static {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
    }
}
