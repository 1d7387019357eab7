/*
 * Copies each new system animator duration scale into the owning request's scheduler as its speed.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
   public final FrameScheduler.Request owner;

   public DurationScaleListener(FrameScheduler.Request owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(float scale) {
      this.owner.scheduler.speed = scale;
   }
}
