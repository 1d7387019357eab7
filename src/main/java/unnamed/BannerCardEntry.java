/*
 * Missing from the first commit; written from its callers: the item of the Mizi title rows (ItemCardMiziTitleInflater, as the older layer's CardMiZiTitle) in a card page's
 * list (SwitchedFunction 1 registers its row type under this class's name). Nothing in this layer
 * creates one yet. An immutable holder of one non-null text, like CardGuideTitle.
 */
package unnamed;

public final class BannerCardEntry {
    public final String text;

    public BannerCardEntry(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BannerCardEntry && this.text.equals(((BannerCardEntry) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "BannerCardEntry(text=" + this.text + ")";
    }
}
