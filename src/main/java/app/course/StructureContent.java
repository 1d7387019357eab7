/*
 * Value holding a non-null text and a nullable current flag, with equality over both fields.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;


public final class StructureContent {
    public final String text;
    public final Boolean current;

    public StructureContent(String str, Boolean bool) {
        // Only text is checked; current may be null.
        Intrinsics.checkNotNull(str, "text");
        this.text = str;
        this.current = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructureContent)) {
            return false;
        }
        StructureContent structureContent = (StructureContent) obj;
        if (!Intrinsics.areEqual(this.text, structureContent.text)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two items with no flag and the same text match.
        if (!Intrinsics.areEqual(this.current, structureContent.current)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        Boolean bool = this.current;
        // A null flag contributes 0, so hashCode never dereferences it and stays consistent with
        // equals.
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    public final String toString() {
        return "StructureContent(text=" + this.text + ", current=" + this.current + ")";
    }
}
