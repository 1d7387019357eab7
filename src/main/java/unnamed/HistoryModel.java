/*
 * Missing from the first commit; written from its caller (LazyScreenFactory 26, the row binder
 * factory of the card page list's ProgressCardEntry rows, SwitchedFunction 1, inflated by ProgressSpec): shows
 * the entry's text in the row.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardMuziTitleBinding;

public final class HistoryModel implements ArticleListAdapter<ItemCardMuziTitleBinding, ProgressCardEntry> {
    @Override
    public final void bindViewHolder(ItemCardMuziTitleBinding holder, ProgressCardEntry item, int position) {
        holder.cardTitle.setText(item.text);
    }
}
