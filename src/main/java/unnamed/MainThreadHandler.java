/*
 * Missing from the first commit (carried copy of an unserved permission library): the handler
 * of the main thread the permission flow posts to.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }
}
