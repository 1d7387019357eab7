/*
 * Adapts a CarouselLayoutManager to OffsetHelperBase by reading its F(), n, H0(), o and C()
 * members. The start offset is always 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper extends OffsetHelperBase {
    public final CarouselLayoutManager layoutManager;

    @Override
    public int getMaxScroll() {
        return this.layoutManager.F();
    }

    @Override
    public int getItemSpace() {
        return this.layoutManager.n;
    }
    @Override
    public int getAnchorOffset() {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // The anchor offset equals n only when H0() is true; otherwise it is 0.
        return !layoutManager.H0() ? 0 : layoutManager.n;
    }

    @Override
    public int getStartOffset() {
        return 0;
    }

    @Override
    public int getScrollRange() {
        RecyclerView.LayoutManager layoutManager2 = this.layoutManager;
        // For example, o = 1080 and C() = 40 give a range of 1040.
        return layoutManager2.o - layoutManager2.C();
    }

    public CarouselOffsetHelper(CarouselLayoutManager lm) {
        super(0);
        this.layoutManager = lm;
    }
}
