/*
 * Wraps platform WindowInsets to expose system-gesture, mandatory system-gesture and
 * tappable-element insets as Insets2. Each value is converted on first request and cached in its
 * field, and both constructors start all three caches as null.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsImpl extends WindowInsetsBase {
    public Insets2 mandatorySystemGestureInsets;
    public Insets2 systemGestureInsets;
    public Insets2 tappableElementInsets;

    /**
     * The caches are not taken from other, so this instance converts its own values again on first
     * use.
     */
    public GestureInsetsImpl(WindowInsetsCompat2 windowInsetsCompat, GestureInsetsImpl other) {
        super(windowInsetsCompat, other);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public GestureInsetsImpl(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        // Null means not yet converted. After the first call, the same Insets2 object is returned
        // without asking the platform again.
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.toCompat(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.toCompat(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.toCompat(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        // Returns a new compat wrapper around the inset platform object and leaves this instance
        // unchanged.
        return WindowInsetsCompat2.wrap(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void applyInsets(Insets2 insets) {
    }
}
