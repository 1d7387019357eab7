/*
 * Back callback whose dispatcher must be non-null; the base receives it together with the fixed
 * values 0 and null.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public final class BackCallbackCompat extends BackCallbackBase {
    public BackCallbackCompat(OnBackInvokedDispatcher dispatcher) {
        super(Objects.requireNonNull(dispatcher),0,null);
    }


}
