/*
 * Immutable wrapper around a non-null PoemResponse; two wrappers are equal only when they hold the
 * very same poem object.
 */
package unnamed;

import com.cyraren.archaism.data.PoemResponse;

public final class CardMorePoemDetail {
    public final PoemResponse poem;

    public CardMorePoemDetail(PoemResponse poem) {
        poem.getClass();
        this.poem = poem;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardMorePoemDetail)) {
            return false;
        }
        // Identity comparison stays consistent with hashCode, since the same object always gives
        // the same poem.hashCode().
        return poem == ((CardMorePoemDetail) obj).poem;
    }

    @Override
    public final int hashCode() {
        return poem.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "CardMorePoemDetail(poem=" + poem + ')';
    }
}
