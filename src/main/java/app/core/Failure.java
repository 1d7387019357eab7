/*
 * A Result2 case that carries one Throwable, possibly null. Equality and hashing go through that
 * throwable, and null is accepted on both sides.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result2 {
    public final Throwable exception;

    public Failure(Throwable t) {
        exception = t;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Failure) {
                Failure failure = (Failure) o;
                // Intrinsics.areEqual tolerates null, so two failures with null exceptions compare
                // equal.
                if (Intrinsics.areEqual(exception, failure.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Throwable t = exception;
        // A null exception hashes to 0; otherwise the hash is scaled by 31, so an exception hash
        // of 5 gives 155.
        return (t == null ? 0 : t.hashCode()) * 31;
    }

    public final String toString() {
        return "Failure(exception=" + exception + ", data=null)";
    }
}
