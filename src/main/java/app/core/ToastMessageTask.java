/*
 * Runnable that shows a text message. Mode 0 makes a short Toast with the application context. Any
 * other mode passes the text to ToastUtil.showToast, which posts a fresh mode 0 task to the main
 * thread.
 */
package app.core;

import android.widget.Toast;

import com.cyraren.archaism.ArchaismApplication;

public final class ToastMessageTask implements Runnable {
    public final int mode;
    public final String message;

    @Override
    public final void run() {
        int m = mode;
        String message = this.message;
        if (m == 0) {
            ArchaismApplication instance = ArchaismApplication.instance;
            // Toast.makeText needs a thread with a Looper, which is why ToastUtil posts these
            // tasks to the main handler.
            Toast.makeText(ArchaismApplication.Companion.getApplication(), message, Toast.LENGTH_SHORT).show();
        } else {
            ToastUtil.showToast(message);
        }
    }

    public ToastMessageTask(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }
}
