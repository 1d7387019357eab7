/*
 * Sets item offsets for a grid. Each item's horizontal share comes from the total spacing split
 * evenly across columns, and its vertical offsets depend on whether it sits in the only, first,
 * last or a middle row. The spacing, column and padding fields are mutable and are read on every
 * offsets call, so a change applies from the next layout pass.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anim.CurveInterpolator;
import recycler.Adapter;
import recycler.ItemDecoration;
import recycler.State;
import recycler.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class GridSpacingDecoration extends ItemDecoration {
    public final int spanCount;
    public final int gap;
    public int spacing;
    public int halfSpacing;
    public int columns;
    public int headerCount;
    public int bottomPadding;
    public int topPadding;

    public GridSpacingDecoration(int spanCount, int gap) {
        this.spanCount = spanCount;
        this.gap = gap;
        this.columns = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");

        Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.a();
        int childLayoutPosition = -1;
        ViewHolder childViewHolder = RecyclerView.N(view);
        if (childViewHolder != null) {
            RecyclerView recyclerView = childViewHolder.r;
            if (recyclerView != null) {
                childLayoutPosition = recyclerView.K(childViewHolder);
            }
        }

        // Only positions below itemCount minus headerCount get spacing. With 10 items and 2
        // headers, positions 8 and 9 fall through to zero offsets, as does a child whose position
        // stays -1.
        if (childLayoutPosition >= 0 && childLayoutPosition < itemCount - headerCount) {
            int columnIndexInGroup = childLayoutPosition % columns;
            int viewRowIndex = childLayoutPosition / columns;
            // Example: spacing 16, halfSpacing 8, columns 3 and spanCount 10 give 24 + 20 = 44, so
            // each column's share is 44 / 3 ≈ 14.67 px, split into a left and a right part that
            // add up to about that share.
            int totalWidth = (spacing + halfSpacing) + ((columns - 1) * spanCount);


            float finalColumnWidth = (float) totalWidth * 1.0f / (float) columns;
            float startPositionOffset = CurveInterpolator.columnOffset(spanCount, finalColumnWidth, columnIndexInGroup, spacing);
            outRect.left = MathKt.roundToInt(startPositionOffset);
            outRect.right = MathKt.roundToInt(finalColumnWidth - startPositionOffset);
            // Rows count only the non-header items, rounded up, so 7 items in 3 columns make 3
            // rows. A gap of 9 gives 4.5, which roundToInt turns into 5.
            int viewRowCount = (int) Math.ceil((itemCount - headerCount) * 1.0d / columns);
            int roundToGap = MathKt.roundToInt(gap / 2.0f);
            if (viewRowCount == 1) {
                outRect.top = topPadding;
                outRect.bottom = bottomPadding;
                return;
            } else if (childLayoutPosition < columns) {
                outRect.top = topPadding;
                outRect.bottom = roundToGap;
                return;
            } else if (viewRowIndex == viewRowCount - 1) {
                outRect.top = roundToGap;
                outRect.bottom = bottomPadding;
                return;
            } else {
                outRect.top = roundToGap;
                outRect.bottom = roundToGap;
                return;
            }
        }
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
        outRect.bottom = 0;
    }
}
