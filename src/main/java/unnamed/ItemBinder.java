/*
 * Adapter binder that shows an AppreciationCardEntry's text in a NoteCardHolder's text view and
 * reports no stable ids. Attach and detach only cast and null-check the holder, while bind also
 * throws on a null item.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
public final class ItemBinder implements ArticleListAdapter {
    @Override // unnamed.ArticleListAdapter
    public final boolean hasStableIds() {
        return false;
    }

    @Override // unnamed.ArticleListAdapter
    public final void onAttach(ViewBinding holder) {
        ((NoteCardHolder) holder).getClass();
    }

    @Override // unnamed.ArticleListAdapter
    public final void onDetach(ViewBinding holder) {
        ((NoteCardHolder) holder).getClass();
    }

    @Override // unnamed.ArticleListAdapter
    public final void bind(ViewBinding holder, Object obj, int i) {
        NoteCardHolder noteCardHolder = (NoteCardHolder) holder;
        AppreciationCardEntry item = (AppreciationCardEntry) obj;
        noteCardHolder.getClass();
        item.getClass();
        noteCardHolder.textView.setText(item.text);
    }
}
