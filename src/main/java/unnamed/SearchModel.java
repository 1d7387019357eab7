/*
 * Missing from the first commit; written from its caller (LazyScreenFactory 28, the row binder
 * factory of the card page list's CardFan rows, SwitchedFunction 1, inflated by LessonSpec): shows
 * the entry's text in the row.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardFanBinding;

public final class SearchModel implements ArticleListAdapter<ItemCardFanBinding, CardFan> {
    @Override
    public final void bindViewHolder(ItemCardFanBinding holder, CardFan item, int position) {
        holder.cardTitle.setText(item.title);
    }
}
