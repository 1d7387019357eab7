/*
 * A mutable Result2 case wrapping any data object, possibly null, with value equality on that
 * object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result2 {
    public Object data;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, ((Success) o).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = data;
        // Null data hashes to 0, which matches equals treating two null payloads as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + data + ")";
    }

}
