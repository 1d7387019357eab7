/*
 * Gives a corner size as a fraction of a rectangle's shorter side, with equality based on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements v60 {
    public final float percent;

    public PercentCornerSize(float percent) {
        super();
        this.percent = percent;
    }

    @Override
    public final float a(RectF rect) {
        // Example: a 100×40 rect with percent 0.25 gives 40 × 0.25 = 10.
        return Math.min(rect.width(), rect.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PercentCornerSize)) return false;

        // Exact float comparison, in line with hashCode's boxed Float; a NaN percent equals only
        // the same instance.
        return this.percent == ((PercentCornerSize) other).percent;
    }

    @Override
    public final int hashCode() {
        Object[] elements = new Object[]{Float.valueOf(percent)};
        return Arrays.hashCode(elements);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Percent times 100 is cut toward zero, so 0.125 prints as 12%.
        return FlowUtils.concat(sb, (int) (percent * 100.0F), "%");
    }
}
