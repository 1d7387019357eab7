/*
 * Returns a smooth scroller that moves the target view so its center lines up with the center of
 * the visible box, at a fixed speed scaled by the screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
   // Aligns the center of the view with the center of the box.
   @Override
   public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // The snapPreference argument is ignored; for a box 0..1000 and a view 100..300 the result
      // is 500 - 200 = 300 pixels.
      return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // LinearSmoothScroller reads this as milliseconds per pixel, so one inch of travel takes
      // about 25 ms on any screen; at 480 dpi one pixel takes about 0.052 ms.
      return 25.0F / (float)displayMetrics.densityDpi;
   }

   public CenterSmoothScroller(Context context) {
      super(context);
   }
}
