/*
 * Long-click handler for two owners chosen by mode: mode 0 belongs to an ItemClickSupport and
 * declines every long click, and any other mode belongs to an ItemHolderBinder, where it checks
 * that the pressed item has data before passing the binder to ItemDragUtils.handleLongClick.
 */
package app.ui.animation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.binder.ItemHolderBinder;
import app.binder.ItemHolderSource;
import app.drag.ItemDragUtils;
import app.core.TaggedHolder;
import app.source.DataSource;
import app.source.ListDataSource;
import m1.d1_2;

public final class LongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Object target;

    public LongClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                ItemClickSupport support = (ItemClickSupport) target;
                // Returning false leaves the long press unconsumed for the platform's normal
                // handling.
                return false;
            }
        }

        ItemHolderBinder binder = (ItemHolderBinder) target;
        ItemHolderSource holder = binder.source;
        // A view with no matching holder throws; a negative position skips both the checks and the
        // drag, yet the press is still consumed.
        d1_2 vh = holder.recyclerView.M(v);
        if (vh == null) {
            throw new IllegalStateException("Didn't find position in itemView tag.");
        }
        int position = vh.b();
        if (position >= 0) {
            DataSource dataSource = holder.dataSource;
            if (dataSource instanceof ListDataSource) {
                ListDataSource listDataSource = (ListDataSource) dataSource;
                ArrayList headers = listDataSource.headers;
                int headCount = headers.size();
                int mainCount = ((List) listDataSource.primary).size();
                // Positions run headers, primary items, then footers: with 2 headers and 5 items,
                // 0 to 1 are headers, 2 to 6 map to items 0 to 4, and 7 onward go to getFooter.
                if (position < headCount) {
                    headers.get(position);
                } else if (position >= mainCount + headCount) {
                    listDataSource.getFooter(position);
                } else {
                    DataSource current = holder.dataSource;
                    // A null data source or a null item throws IllegalStateException before any
                    // drag handling.
                    if (current == null || ((List) ((TaggedHolder) current).primary).get(position - headCount) == null) {
                        throw new IllegalStateException("Data source unexpectedly null.");
                    }
                }
            } else if (dataSource == null || ((List) ((TaggedHolder) dataSource).primary).get(position) == null) {
                throw new IllegalStateException("Data source unexpectedly null.");
            }
            ItemDragUtils.handleLongClick(binder);
        }
        return true;
    }
}
