/*
 * Pairs gradient stops, passed through FrozenList.copyOf, with a colors array that is kept as the
 * same reference.
 */
package unnamed;

import java.util.List;

public final class GradientStops {
    public final FrozenList stops;
    public final int[] colors;

    public GradientStops(List<GradientStop> stops, int[] colors) {
        FrozenList immutableList = FrozenList.copyOf(stops);
        int[] stopColors = colors;
        this.stops = immutableList;
        this.colors = stopColors;
    }
}
