/*
 * Base insets implementation where almost every query returns an empty or neutral value and every
 * setter or lifecycle hook does nothing, so subclasses override only what they support. The three
 * getters that return a WindowInsetsCompat2 all return the wrapped insets. Equality and hashing
 * use the same five overridable queries, so subclasses with different data still compare by what
 * they report.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat2 CONSUMED;
    public final WindowInsetsCompat2 insets;

    static {
        // Built from an empty builder by chaining through build and the wrapped insets, so
        // CONSUMED is an insets object with no content. withInsets returns it.
        CONSUMED = new WindowInsetsCompat2.InsetsBuilder().impl.build().impl.getCompat().impl.getRootWindowInsets().impl.getDisplayInsets();
    }

    public WindowInsetsCompat(WindowInsetsCompat2 h4Var) {
        this.insets = h4Var;
    }

    /**
     * Lifecycle and setter hooks from here to setSystemWindowInsets are empty, so calling them on
     * this base type has no effect.
     */
    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public void onApplyWindowInsets(WindowInsetsCompat2 h4Var) {
    }

    public void reset() {
    }

    public void onDisplayCutoutChanged(CutoutUpdate cutoutUpdate) {
    }

    public void setVisibility(int i) {
    }

    public void setRootInsets(WindowInsetsCompat2 h4Var) {
    }
    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setCutoutRects(Rect[][] rectArr) {
    }

    public void setInsets(Insets2[] insets2Arr) {
    }

    public void setStableInsets(Insets2 y5Var) {
    }

    public void setSystemWindowInsets(Insets2 y5Var) {
    }

    public WindowInsetsCompat2 getCompat() {
        return this.insets;
    }

    public WindowInsetsCompat2 getRootWindowInsets() {
        return this.insets;
    }

    public WindowInsetsCompat2 getDisplayInsets() {
        return this.insets;
    }

    public List<Rect> getBoundingRectsFor(int i) {
        return Collections.emptyList();
    }

    public List<Rect> getPresentationRectsFor(int i) {
        return Collections.emptyList();
    }

    public Insets2 getMaxImeInsets(int i) {
        // Bit 8 of the type mask decides the result. Without it the answer is NONE, for example
        // mask 1 or 7. With it, as in mask 8 or 9, an error is reported and null is returned.
        if ((i & 8) == 0) {
            return Insets2.NONE;
        }
        Logger3.reportError("Unable to query the maximum insets for IME");
        return null;
    }

    public Insets2 getStableInsets() {
        // Stable, mandatory gesture and system gesture insets all defer to getSystemInsets, so a
        // subclass that overrides only that method changes all four.
        return getSystemInsets();
    }

    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.NONE;
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Insets2 getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Insets2 getSystemInsets() {
        return Insets2.NONE;
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public WindowInsetsCompat2 withInsets(int i, int i2, int i3, int i4) {
        // Ignores all four amounts and always returns CONSUMED.
        return CONSUMED;
    }


    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat that = (WindowInsetsCompat) obj;

        // Two instances are equal when consumed state, roundness, system insets, tappable insets
        // and cutout all match. hashCode uses the same five values, so equal objects hash equally.
        return this.isConsumed() == that.isConsumed() && this.isRound() == that.isRound() && Objects.equals(getSystemInsets(), that.getSystemInsets()) && Objects.equals(getTappableElementInsets(), that.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }

}
