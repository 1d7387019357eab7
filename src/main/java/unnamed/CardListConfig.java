/*
 * Missing from the first commit; written from its callers: the banner-list row of a card page
 * (SwitchedFunction 1 registers it, ClickListenerAdapter shows it, BannerBinder reads items to hide
 * the last divider). items are the card's banners, in display order.
 */
package unnamed;

import com.cyraren.archaism.data.CardBanner;

import java.util.List;

public final class CardListConfig {
    public final List<CardBanner> items;

    public CardListConfig(List<CardBanner> items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CardListConfig && this.items.equals(((CardListConfig) other).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "CardListConfig(items=" + this.items + ")";
    }
}
