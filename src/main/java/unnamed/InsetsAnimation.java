/*
 * Wraps one window-insets animation and picks how it runs by API level. On API 30 and up it wraps
 * a platform animation, and below that a compat implementation, both behind impl. Callback gives
 * prepare, start, progress and end hooks. Only progress must be overridden, and start passes the
 * bounds through unchanged by default. Bounds holds lower and upper insets, built from platform
 * bounds or given directly.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public final class InsetsAnimation {
    public InsetsAnimationImpl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // The platform WindowInsetsAnimation type exists from API 30, so older devices always take
        // the compat branch.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformInsetsAnimationImpl(PlatformInsetsAnimations.create(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new CompatInsetsAnimationImpl(typeMask, interpolator, durationMillis);
        }
    }

    public static abstract class Callback {
        public WindowInsetsCompat2 animation;
        /**
         * Fixed per callback at construction and never changed here.
         */
        public final int dispatchMode;

        public Callback(int i) {
            this.dispatchMode = i;
        }

        public void onPrepare(InsetsAnimation insetsAnimation) {
        }

        public void onEnd(InsetsAnimation insetsAnimation) {
        }

        /**
         * By default the animation keeps the bounds it was given.
         */
        public Bounds onStart(InsetsAnimation insetsAnimation, Bounds bounds) {
            return bounds;
        }

        public abstract WindowInsetsCompat2 onProgress(WindowInsetsCompat2 windowInsetsCompat2, List<InsetsAnimation> list);
    }

    public static final class Bounds {
        public final Insets2 upper;
        public final Insets2 lower;
        /**
         * Converts the platform lower and upper bounds into Insets2 so callers never deal with the
         * platform type.
         */
        public Bounds(WindowInsetsAnimation.Bounds bounds) {
            this.lower = Insets2.fromPlatform(bounds.getLowerBound());
            this.upper = Insets2.fromPlatform(bounds.getUpperBound());
        }

        public Bounds(Insets2 insets2, Insets2 insets22) {
            this.lower = insets2;
            this.upper = insets22;
        }

        @Override
        public final String toString() {
            return "Bounds{lower=" + this.lower + " upper=" + this.upper + "}";
        }
    }
}
