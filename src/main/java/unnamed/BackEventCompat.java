/*
 * Immutable snapshot of a back gesture: touch position, progress, swipe edge and frame time. Every
 * constructor funnels into the five-argument one. The BackEvent constructor reads the frame time
 * only on API 36 and later and uses 0 below that.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackEventCompat {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    static {
        // Only creates a Companion instance; the instance is not kept.
        new Companion(null);
    }

    public BackEventCompat(float f, float f2, float f3, int i, long j) {
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    /**
     * Default-argument bridge: when bit 16 is set in the mask, frame time counts as omitted and
     * becomes 0.
     */
    public BackEventCompat(float f, float f2, float f3, int i, long j, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, f2, f3, i, (i2 & 16) != 0 ? 0L : j);
    }

    public BackEventCompat(float f, float f2, float f3, int i) {
        // Passes mask 16, so frameTimeMillis is always 0 here.
        this(f, f2, f3, i, 0L, 16, null);
    }

    public BackEventCompat(BackEventData backEventData) {
        this(backEventData.touchX, backEventData.touchY, backEventData.progress, backEventData.swipeEdge, backEventData.frameTimeMillis);
    }

    public BackEventCompat(BackEvent backEvent) {
        this(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
