/*
 * Runnable that shows a short Toast for a string resource id, using the application context;
 * ToastUtil.showToastResource posts it to the main thread.
 */
package app.core;

import android.widget.Toast;

import com.cyraren.archaism.ArchaismApplication;

public final class ToastResourceTask implements Runnable {
    public final int resId;

    @Override
    public final void run() {
        ArchaismApplication instance = ArchaismApplication.instance;
        Toast.makeText(ArchaismApplication.Companion.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }

    public ToastResourceTask(int resId) {
        this.resId = resId;
    }
}
