/*
 * Missing from the first commit; written from its caller (HomeFragment2's exam grid) and the older
 * layer's app.core.GridSpacingDecoration, which does the same: per-item offsets for a grid of
 * spanCount columns, columnGap between columns, rowGap between rows, startPadding/endPadding at the
 * row's two edges, topPadding above the first row and bottomPadding below the last. The last
 * edgeMode positions (the load-more footer) get no offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

public final class GridSpacing extends RecyclerView.ItemDecoration {
    public final int columnGap;
    public final int rowGap;
    public int spanCount = 1;
    public int startPadding;
    public int endPadding;
    public int topPadding;
    public int bottomPadding;
    public int edgeMode;

    public GridSpacing(int columnGap, int rowGap) {
        this.columnGap = columnGap;
        this.rowGap = rowGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        int position = parent.getChildLayoutPosition(view);
        if (position < 0 || position >= itemCount - edgeMode) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        int row = position / spanCount;
        // Each column's share of the row's horizontal space (both edges and the gaps between).
        float share = (startPadding + endPadding + (spanCount - 1) * columnGap) / (float) spanCount;
        float left = startPadding + column * (columnGap - share);
        outRect.left = MathKt.roundToInt(left);
        outRect.right = MathKt.roundToInt(share - left);
        int rows = (int) Math.ceil((itemCount - edgeMode) / (double) spanCount);
        int halfGap = MathKt.roundToInt(rowGap / 2.0f);
        outRect.top = row == 0 ? topPadding : halfGap;
        outRect.bottom = row == rows - 1 ? bottomPadding : halfGap;
    }
}
