/*
 * Missing from the first commit; written from its caller (DispatchLambda 26, the pad poem list of
 * MemorizationHomeFragment): an item decoration that keeps `space` pixels between consecutive
 * rows (none after the last), and optional start/end insets. The synthetic (space, start, end,
 * mask, marker) form leaves start (bit 2) and end (bit 4) at 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int start;
    public final int end;

    public DividerDecoration(int space, int start, int end) {
        this.space = space;
        this.start = start;
        this.end = end;
    }

    public DividerDecoration(int space, int start, int end, int mask, DefaultConstructorMarker marker) {
        this(space, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? 0 : end);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        outRect.left = this.start;
        outRect.right = this.end;
        outRect.bottom = (position >= 0 && position < count - 1) ? this.space : 0;
    }
}
