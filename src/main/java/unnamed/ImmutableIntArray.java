/*
 * Serializable value wrapper over an int array, with element-by-element equality, a matching hash
 * and a "[a, b]" string form.
 */
package unnamed;

import java.io.Serializable;
import com.google.common.base.Preconditions;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    public ImmutableIntArray(int[] iArr) {
        // The array is stored, not copied, so later writes by the caller show through; size is
        // fixed at construction.
        this.values = iArr;
        this.size = iArr.length;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
        if (this.size != immutableIntArray.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            Preconditions.checkElementIndex(i, this.size);
            int i2 = this.values[i];
            Preconditions.checkElementIndex(i, immutableIntArray.size);
            if (i2 != immutableIntArray.values[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same 31-based fold as java.util.Arrays.hashCode: [1, 2] gives (1*31+1)*31+2 = 994,
     * and an empty array gives 1.
     */
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // The capacity allows about five characters per element; the builder grows if more are
        // needed.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
