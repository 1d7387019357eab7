/*
 * Immutable, serializable holder of three values. equals compares each position with iv1.d,
 * hashCode folds the three hashes with multiplier 31 and treats null as 0, and toString prints
 * "(first, second, third)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) object;
        // Positions are compared in order, and the first mismatch returns false.
        if (!iv1.d(this.first, other.first)) {
            return false;
        }
        if (!iv1.d(this.second, other.second)) {
            return false;
        }
        if (!iv1.d(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Example: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; three nulls give 0.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
