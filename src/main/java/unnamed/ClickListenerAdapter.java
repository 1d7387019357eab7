/*
 * Missing from the first commit; written from its callers: the row binder of a card page's
 * banner-list row (CardListConfig). CardLambda 9 builds it around the page's isBannerPlaying
 * function (BaseCardView.setupList); SwitchedFunction 0 sets up the row's horizontal banner list
 * with listener as its data source, and BannerBinder marks a banner selected when isSelected says
 * its audio is playing.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemCardBannerListBinding;

import kotlin.jvm.functions.Function1;

public final class ClickListenerAdapter implements ArticleListAdapter<ItemCardBannerListBinding, CardListConfig> {
    /** Called with a CardBanner; returns Boolean.TRUE when that banner is the one playing. */
    public final Function1 isSelected;
    /** The banners of the row on display: the data source of the row's banner list. */
    public final ArticleList listener = new ArticleList();

    public ClickListenerAdapter(Function1 isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void onBindViewHolder(ItemCardBannerListBinding holder, CardListConfig item, int position) {
        holder.getClass();
        item.getClass();
        RecyclerDsl.setUpBindings(holder.cardBannerList, new SwitchedFunction(holder, this, item, 0));
        this.listener.setItems(item.items);
    }
}
