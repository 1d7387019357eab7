/*
 * Posted scroll of a list to one position with an offset (CourseSegmentView's structure outline
 * scrolls to the current segment).
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPosition implements Runnable {
    public final RecyclerView list;
    public final int position;
    public final int offset;

    public ScrollToPosition(RecyclerView list, int position, int offset) {
        this.list = list;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager manager = this.list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(this.position, this.offset);
        } else {
            this.list.scrollToPosition(this.position);
        }
    }
}
