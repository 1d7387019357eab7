/*
 * Missing from the first commit; written from its one caller (AppreciationHomeFragment
 * .scrollToToday without animation): posted after the list jumped to a position while hidden, it
 * centres that row once the jump is laid out and shows the list again. The kind (1) is the only
 * form used.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int kind;

    public ScrollToPositionRunnable(RecyclerView recyclerView, int position, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            View row = layoutManager.findViewByPosition(this.position);
            int offset = row != null ? (this.recyclerView.getHeight() - row.getHeight()) / 2 : 0;
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(this.position, Math.max(0, offset));
        }
        this.recyclerView.setVisibility(View.VISIBLE);
    }
}
