/*
 * Picks the pixel size to load for one axis of a view. It tries the layout-param size minus
 * padding, then the measured view size minus padding, and for wrap-content falls back to the
 * larger screen dimension. A result of 0 means no size is known yet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewTargetSizeResolver {
    /**
     * Shared by all instances. It is filled on the first wrap-content fallback and then reused
     * without reading the display again.
     */
    public static Integer screenMaxDimension;
    public boolean waitingForLayout;
    public ViewTargetPreDrawListener sizeReadyCallback;
    public final ArrayList callbacks = new ArrayList();
    public final View view;

    public ViewTargetSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Examples: paramSize 300 with padding 20 returns 280. paramSize -2, view size 0 and no layout
     * pending returns the screen maximum.
     */
    public final int getTargetDimension(int viewSize, int paramSize, int padding) {
        int adjustedSize = paramSize - padding;
        if (adjustedSize > 0) {
            return adjustedSize;
        }
        // While waiting for layout with a layout pending, the measured size may be stale, so 0 is
        // returned instead.
        if (this.waitingForLayout && this.view.isLayoutRequested()) {
            return 0;
        }
        int adjustedViewSize = viewSize - padding;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Any other value that gave no positive size
        // yields 0.
        if (view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        if (screenMaxDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            ScopeFactoryKt.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point displayDimensions = new Point();
            display.getSize(displayDimensions);
            // Taking the larger of width and height gives the same value in either orientation.
            screenMaxDimension = Math.max(displayDimensions.x, displayDimensions.y);
        }
        return screenMaxDimension;
    }
}
