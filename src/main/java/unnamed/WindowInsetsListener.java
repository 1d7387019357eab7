/*
 * Forwards window insets to the gs2 listener and returns the listener's result. Below API 30, it
 * remembers the last insets and requests a new pass only when they have changed.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final gs2 listener;
    /**
     * Set only by calls below API 30; it starts as null, so the first call always counts as a
     * change.
     */
    public qi4 lastInsets;

    public WindowInsetsListener(View view, gs2 listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        qi4 compat = qi4.g(insets, v);
        gs2 listener = this.listener;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            w84.a(insets, view);

            // Identical insets still reach the listener but skip requestApplyInsets, which would
            // otherwise ask for yet another pass.
            if (compat.equals(lastInsets)) {
                // Unchanged insets are passed on and consumed here
                return listener.s(v, compat).f();
            }
        }

        lastInsets = compat;

        qi4 insetsCompat = listener.s(v, compat);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insetsCompat.f();
        } else {
            WeakHashMap viewCache = f94.a;
            // Below API 30 the latest insets are requested manually
            v.requestApplyInsets();
        }
        return insetsCompat.f();
    }

}
