package app.ui.binding;

import text.ExceptionFactory;

/**
 * Equality and hash depend on title alone, so two rows with the same title count as equal.
 */
public final class CardFanTitle {
    public final String title;

    public CardFanTitle(String title) {
        l9.i.e(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardFanTitle) && l9.i.a(this.title, ((CardFanTitle) other).title);
    }

    @Override
    public int hashCode() {
        // Calls title.hashCode() directly, so title must never be null.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return ExceptionFactory.concat("CardFan(title=", this.title, ")");
    }
}
