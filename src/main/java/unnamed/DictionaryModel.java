/*
 * Missing from the first commit; written from its caller (LazyScreenFactory 22, the row binder
 * factory of the card page list's BannerCardEntry rows, SwitchedFunction 1, inflated by ItemCardMiziTitleInflater): shows
 * the entry's text in the row.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardMiziTitleBinding;

public final class DictionaryModel implements ArticleListAdapter<ItemCardMiziTitleBinding, BannerCardEntry> {
    @Override
    public final void bindViewHolder(ItemCardMiziTitleBinding holder, BannerCardEntry item, int position) {
        holder.cardTitle.setText(item.text);
    }
}
