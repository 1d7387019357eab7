/*
 * Binds a note card row by showing exactly one of two views: activeView when the entry's expanded
 * flag is true, and inactiveView when it is false.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.databinding.ItemCardQuotBinding;
import android.view.View;

/**
 * 根据条目的展开状态切换两个视图的可见性。
 */
public final class ViewStateBinder implements ArticleListAdapter {
    public ViewStateBinder() {
    }

    @Override
    public final void bind(ViewBinding holder, Object item, int position) {
        ItemCardQuotBinding holderKt = (ItemCardQuotBinding) holder;
        NoteCardEntry value = (NoteCardEntry) item;

        // The two views always get opposite visibility. The hidden one uses GONE, so it takes no
        // layout space.
        View view = holderKt.quotEnd;
        boolean expand = value.expanded;
        if (expand) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        View inactiveView = holderKt.quotStart;
        if (!expand) {
            inactiveView.setVisibility(View.VISIBLE);
        } else {
            inactiveView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onInit(ViewBinding holder) {
        // 无需初始化操作
    }

    @Override
    public final void onUnbind(ViewBinding holder) {
        // 无需解绑操作
    }

    @Override
    public final boolean hasStableIds() {
        // Returns false, so items have no stable ids.
        return false;
    }
}
