/*
 * ArticleListAdapter that copies a PoemCardEntry's text into a TextHolder's textView. attach and
 * detach only cast and null-check the holder, and isStable always reports false.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
public final class TextBinder implements ArticleListAdapter {

    /**
     * The casts throw ClassCastException if the holder or the item has any other type.
     */
    @Override
    public final void bind(ViewBinding item, Object obj, int i2) {
        TextHolder textHolder = (TextHolder)item;
        PoemCardEntry poemCardEntry = (PoemCardEntry)obj;
        textHolder.getClass();
        poemCardEntry.getClass();
        textHolder.textView.setText(poemCardEntry.text);
    }

    @Override
    public final void onAttach(ViewBinding item) {
        ((TextHolder)item).getClass();
    }

    @Override
    public final boolean isStable() {
        return false;
    }

    @Override
    public final void onDetach(ViewBinding item) {
        ((TextHolder)item).getClass();
    }
}
