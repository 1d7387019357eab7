/*
 * Immutable value holding a non-null title for the fan-title row; equals and hashCode depend on
 * the title alone.
 */
package app.ui.binding;

import text.ExceptionFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CardFanTitle {
    public final String title;

    /**
     * A null title throws here, which lets hashCode call the title directly.
     */
    public CardFanTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardFanTitle) && Intrinsics.areEqual(this.title, ((CardFanTitle) other).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return ExceptionFactory.concat("CardFan(title=", this.title, ")");
    }
}
