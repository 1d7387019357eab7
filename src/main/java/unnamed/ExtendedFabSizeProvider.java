/*
 * Supplies layout params and sizes for an ExtendedFloatingActionButton in one of two fixed modes.
 * Mode 0 reports a square of the collapsed size, with the collapsed padding on both sides. Any
 * other mode reports wrap-content params (-2 is ViewGroup.LayoutParams.WRAP_CONTENT) and sizes
 * taken from the button's current measurement.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabSizeProvider implements ItemLayoutSpec {
    // 0 describes the collapsed button, any other value the extended one
    public final int mode;
    public final ExtendedFloatingActionButton fab;

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        switch (this.mode) {
            case 0:
                return new ViewGroup.LayoutParams(this.fab.getCollapsedSize(), this.fab.getCollapsedSize());
            default:
                return new ViewGroup.LayoutParams(-2, -2);
        }
    }

    @Override
    public final int getItemType() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedSize();
            default:
                return this.fab.getMeasuredHeight();
        }
    }

    @Override
    public final int getItemSpan() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedSize();
            default:
                // Measured width minus the button's own start and end padding, plus fab.m0 and
                // fab.n0, the same values getItemPosition and getItemId return in this mode. For a
                // 200 px width with 16 px paddings, m0 of 16 and n0 of 20, this gives 204. The
                // result is only meaningful after the button has been measured.
                return this.fab.getMeasuredWidth() - this.fab.getPaddingStart() - this.fab.getPaddingEnd() + this.fab.m0 + this.fab.n0;
        }
    }

    @Override
    public final int getItemPosition() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedPadding();
            default:
                return this.fab.m0;
        }
    }

    @Override
    public final int getItemId() {
        switch (this.mode) {
            case 0:
                return this.fab.getCollapsedPadding();
            default:
                return this.fab.n0;
        }
    }

    public ExtendedFabSizeProvider(ExtendedFloatingActionButton fab, int mode) {
        this.mode = mode;
        this.fab = fab;
    }
}
