/*
 * Shows a short toast with the given string resource on the application context; Toast needs a
 * thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

import com.cyraren.archaism.ArchaismApplication;

public final class ToastRunnable implements Runnable {

    public final int messageId;

    public  ToastRunnable(int res) {
        this.messageId = res;
    }

    @Override
    public void run() {
        ArchaismApplication.Companion companion = ArchaismApplication.Companion;
        Toast.makeText(companion.getApplication(), messageId, Toast.LENGTH_SHORT).show();
    }

}
