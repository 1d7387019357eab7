/*
 * Missing from the first commit; written from its caller (LazyScreenFactory 20, the row binder
 * factory of the card page list's StudyCardEntry rows, SwitchedFunction 1, inflated by StudySpec): shows
 * the entry's text in the row.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardExplanationBinding;

public final class NoteListModel implements ArticleListAdapter<ItemCardExplanationBinding, StudyCardEntry> {
    @Override
    public final void bindViewHolder(ItemCardExplanationBinding holder, StudyCardEntry item, int position) {
        holder.cardExplanation.setText(item.text);
    }
}
