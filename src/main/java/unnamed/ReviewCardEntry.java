/*
 * Missing from the first commit; written from its callers: the item of the rows ReviewSpec inflates (shown through ViewModelSupplier 2's delegate) in a card page's
 * list (SwitchedFunction 1 registers its row type under this class's name). Nothing in this layer
 * creates one yet. An immutable holder of one non-null text, like CardGuideTitle.
 */
package unnamed;

public final class ReviewCardEntry {
    public final String text;

    public ReviewCardEntry(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReviewCardEntry && this.text.equals(((ReviewCardEntry) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ReviewCardEntry(text=" + this.text + ")";
    }
}
