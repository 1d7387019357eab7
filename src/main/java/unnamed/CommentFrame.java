/*
 * Value object for a frame that always passes the tag "COMM" to er1 and carries language,
 * description and text strings. Equality requires exactly the same class and compares the three
 * strings null-safely. Hashing combines them in language, description, text order.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends er1 {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CommentFrame.class == obj.getClass()) {
                CommentFrame commentFrame = (CommentFrame) obj;
                return Objects.equals(this.description, commentFrame.description) && Objects.equals(this.language, commentFrame.language) && Objects.equals(this.text, commentFrame.text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        // 527 is 17 * 31, so with all three fields null the result is 527 * 31 * 31 = 506447; each
        // non-null string adds its hash before the multiplications that follow it.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.a + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
}
