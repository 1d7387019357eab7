/*
 * Binds a spacer row (TextEntry) shown through item_empty_space: the row takes the entry's height,
 * and its colour when one is set. ProviderFactory2(24) hands it out for the lists' spacer rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

public final class ViewComponent implements ArticleListAdapter<ItemEmptySpaceBinding, TextEntry> {
    @Override
    public final void bindViewHolder(ItemEmptySpaceBinding holder, TextEntry item, int position) {
        View root = holder.getRoot();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params != null) {
            params.height = item.height;
            root.setLayoutParams(params);
        } else {
            root.setMinimumHeight(item.height);
        }
        if (item.color != 0) {
            root.setBackgroundColor(item.color);
        }
    }
}
