/*
 * An immutable value holding a start time, an end time and a duration as longs, with equality and
 * hashing over all three fields.
 */
package app.core;

public final class VisitorDuration {
    public final long duration;

    public final long endTime;

    public final long startTime;

    /**
     * The arguments are taken in the order start, end, duration, which differs from the order the
     * fields are declared in.
     */
    public VisitorDuration(long l, long l2, long l3) {
        this.startTime = l;
        this.endTime = l2;
        this.duration = l3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitorDuration)) {
            return false;
        }
        VisitorDuration oth = (VisitorDuration) other;
        if (this.startTime != oth.startTime) {
            return false;
        }
        if (this.endTime != oth.endTime) {
            return false;
        }
        return this.duration == oth.duration;
    }

    /**
     * Each long is folded as in Long.hashCode and the results are combined with multiplier 31; for
     * start=1, end=2, duration=3 this gives (1*31+2)*31+3 = 1026.
     */
    public final int hashCode() {
        long l = this.startTime ^ (this.startTime >>> 32);
        int l2 = ((int) l * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)));
        return (l2 * 31) + ((int) (this.duration ^ (this.duration >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = unnamed.BindingFactory.builderWithLong("VisitorDuration(startTime=", this.startTime, ", endTime=");
        sb.append(this.endTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
