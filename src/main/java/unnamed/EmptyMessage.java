/*
 * Immutable TextState holding non-null text. It equals another EmptyMessage exactly when the two
 * texts are equal, and its hashCode and toString are derived from that text.
 */
package unnamed;

public final class EmptyMessage
implements PlanItem {
    public final String text;

    public EmptyMessage(String string2) {
        // Null is rejected with a NullPointerException, so equals and hashCode can use text
        // without null checks.
        string2.getClass();
        this.text = string2;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyMessage) || !this.text.equals(((EmptyMessage) object).text)) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.concat("Empty(text=", this.text, ")");
    }
}
