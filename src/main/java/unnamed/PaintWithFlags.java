/*
 * A Paint subclass whose one constructor passes its int straight to Paint(int) as the flags.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintWithFlags extends Paint {
    public PaintWithFlags(int i) {
        super(i);
    }
}
