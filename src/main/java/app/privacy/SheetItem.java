/*
 * Holds a sheet item's text and an optional tag, with equality, hashing and toString all based on
 * both.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;


public final class SheetItem {
    public final CharSequence text;
    public final Object tag;

    /**
     * Bit 2 of i marks num as omitted and replaces it with null; e.g. i = 2 gives a null tag
     * whatever num holds.
     */
    public SheetItem(String text, Integer num, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        num = (i & 2) != 0 ? null : num;
        this.text = text;
        this.tag = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SheetItem) && Intrinsics.areEqual(this.text, ((SheetItem) obj).text) && Intrinsics.areEqual(this.tag, ((SheetItem) obj).tag)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        Object obj = this.tag;
        // The final term adds a color of zero, the same fixed color=0 that toString prints.
        return ((iHashCode + (obj == null ? 0 : obj.hashCode())) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "SheetItem(text=" + ((Object) this.text) + ", tag=" + this.tag + ", color=0)";
    }
}
