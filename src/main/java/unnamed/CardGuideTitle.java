/*
 * An immutable holder for one non-null string. equals, hashCode and toString all derive from text
 * alone, so two instances with equal text are interchangeable as map or set keys.
 */
package unnamed;

public final class CardGuideTitle {
    public final String text;

    public CardGuideTitle(String text) {
        // getClass rejects null, which lets equals and hashCode use text without their own null
        // checks.
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardGuideTitle)) return false;
        CardGuideTitle that = (CardGuideTitle) other;
        return this.text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return CoreUtils.concat("CardGuideTitle(text=", this.text, ")");
    }
}
