/*
 * Key listener adapter that forwards each KeyEvent to its owner's e method and returns that
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public final class ma implements r12 {
    public final na a;

    public ma(na owner) {
        this.a = owner;
    }

    @Override
    public final boolean g(KeyEvent event) {
        return this.a.e(event);
    }
}
