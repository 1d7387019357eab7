/*
 * Immutable wrapper around one non-null string, with equality and hashCode based on the text
 * alone, so beans with equal text behave as the same key in sets and maps.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextBean {
    public final String text;

    public TextBean(String text) {
        // Null text is rejected here, which is why hashCode can call text.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextBean)) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, ((TextBean) obj).text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder result = new StringBuilder("TextBean(text=");
        result.append(this.text).append(")");

        return result.toString();
    }
}
