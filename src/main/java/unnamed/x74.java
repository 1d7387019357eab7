/*
 * Abstract display listener that keeps a Choreographer and a DisplayManager for subclasses. The
 * volatile fields c and d start at -9223372036854775807, and a write on one thread is visible to
 * readers on others. Added and removed display events are ignored, and these handlers are final.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class x74 implements DisplayManager.DisplayListener {
    public final Choreographer a;
    public final DisplayManager b;
    public volatile long c;
    public volatile long d;

    public x74(Choreographer choreographer, DisplayManager displayManager) {
        super();
        this.a = choreographer;
        this.b = displayManager;
        this.c = -9223372036854775807L;
        this.d = -9223372036854775807L;
    }

    public abstract void a();
    public abstract void b();

    @Override
    public final void onDisplayAdded(int displayId) { }

    @Override
    public final void onDisplayRemoved(int displayId) { }
}
