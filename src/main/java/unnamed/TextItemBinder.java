/*
 * Binds a CardGuideTitle item's text into a TextItemBinding holder; the create and detach hooks do
 * nothing, and the binder reports itself as not stable.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
public final class TextItemBinder implements ArticleListAdapter {
  @Override
  public void onCreate(ViewBinding viewHolder) {
  }

  @Override
  public void bind(ViewBinding viewHolder, Object item, int position) {
    // The holder and the item must be these exact types; any other type throws ClassCastException.
    TextItemBinding itemHolder = (TextItemBinding) viewHolder;
    CardGuideTitle data = (CardGuideTitle) item;
    itemHolder.text.setText(data.text);
  }

  @Override
  public boolean isStable() {
    return false;
  }

  @Override
  public void onDetach(ViewBinding viewHolder) {
  }
}
