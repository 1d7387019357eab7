/*
 * Value pair of a word and its definition, both required to be non-null. Equality needs both
 * fields to match, and the hash combines them as word.hashCode() * 31 + definition.hashCode().
 * toString labels the value KeywordBean rather than using the class name.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;


public final class Keyword2 {
    public final String word;
    public final String definition;

    public Keyword2(String str, String str2) {
        Intrinsics.checkNotNull(str, "word");
        Intrinsics.checkNotNull(str2, "definition");
        this.word = str;
        this.definition = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyword2)) {
            return false;
        }
        Keyword2 keyword2 = (Keyword2) obj;
        if (!Intrinsics.areEqual(this.word, keyword2.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, keyword2.definition)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals because it uses exactly the two fields that equals compares.
        return this.definition.hashCode() + (this.word.hashCode() * 31);
    }

    public final String toString() {
        return "KeywordBean(word=" + this.word + ", definition=" + this.definition + ")";
    }
}
