/*
 * Missing from the first commit; written from its caller (LazyScreenFactory 19, the row binder
 * factory of the card page list's WeekCardEntry rows, SwitchedFunction 1, inflated by WeekSpec): shows
 * the entry's text in the row.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardSentenceBinding;

public final class OverviewModel implements ArticleListAdapter<ItemCardSentenceBinding, WeekCardEntry> {
    @Override
    public final void bindViewHolder(ItemCardSentenceBinding holder, WeekCardEntry item, int position) {
        holder.cardSentence.setText(item.text);
    }
}
