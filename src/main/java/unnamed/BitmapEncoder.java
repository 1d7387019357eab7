/*
 * Accepts every object for sb3 and wraps it, cast to a Bitmap, in ResourceHolder(1, bitmap),
 * ignoring both int arguments and the pt2 value.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEncoder implements sb3 {
    @Override // unnamed.sb3
    public final boolean a(Object obj, pt2 pt2Var) {
        return true;
    }

    @Override // unnamed.sb3
    public final nb3 b(Object obj, int i, int i2, pt2 pt2Var) {
        Bitmap bitmap = (Bitmap) obj;
        return new ResourceHolder(1, bitmap);
    }
}
