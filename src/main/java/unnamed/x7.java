/*
 * Wraps a decoded image resource, with a as a type tag. Tag 0 holds an AnimatedImageDrawable and
 * any other tag holds a Bitmap. Recycling, size, resource class and get() all switch on that tag,
 * so b must match it or the casts fail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class x7 implements nb3 {
    public final int a;
    public final Object b;

    public x7(int type, Object resource) {
        this.a = type;
        this.b = resource;
    }

    private final void a() { }

    @Override
    public final void b() {
        // Only the animated case does cleanup: it stops playback and drops callbacks. A Bitmap is
        // left untouched here.
        switch (a) {
            case 0:
                ((AnimatedImageDrawable) b).stop();
                ((AnimatedImageDrawable) b).clearAnimationCallbacks();
                break;
        }
    }

    @Override
    public final int c() {
        switch (a) {
            case 0:
                // Size is width * height * h64.d(ARGB_8888) * 2. For example, a 100x50 drawable
                // counts as 10,000 times that factor times 2. Bitmaps are measured by h64.c
                // instead.
                return ((AnimatedImageDrawable) b).getIntrinsicWidth()
                        * ((AnimatedImageDrawable) b).getIntrinsicHeight()
                        * h64.d(Bitmap.Config.ARGB_8888)
                        * 2;
            default:
                return h64.c((Bitmap) this.b);
        }
    }

    @Override
    public final Class d() {
        switch (a) {
            case 0: return Drawable.class;
            default: return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (a) {
            case 0: return (AnimatedImageDrawable) b;
            default: return (Bitmap) b;
        }
    }
}
