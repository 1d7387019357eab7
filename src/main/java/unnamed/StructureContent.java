/*
 * Value holder for a non-null text and an optional Boolean current flag, with field-wise equals,
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StructureContent {
    public final String text;
    public final Boolean current;




    public StructureContent(String str, Boolean bool) {
        str.getClass();
        this.text = str;
        this.current = bool;
    }

    /**
     * Bit 2 of the mask marks current as omitted, so it defaults to null; for example, a mask of 2
     * ignores the bool argument.
     */
    public StructureContent(String str, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : bool);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructureContent)) {
            return false;
        }

        StructureContent other = (StructureContent) obj;

        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, other.current)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields the usual way: 31 times the text hash plus the flag's hash, with
        // a null flag counting as 0.
        int i = this.text.hashCode() * 31;
        Boolean bool = this.current;
        return i + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "StructureContent(text=" + this.text + ", current=" + this.current + ")";
    }
}
