/*
 * A mutable Result2 case holding a loading flag and a message; two instances are equal only when
 * both fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Progress extends Result2 {
    public boolean loading;
    public String message;

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Progress) {
                Progress progress = (Progress) o;
                if (loading == progress.loading) {
                    // The message comparison accepts null on either side.
                    if (Intrinsics.areEqual(message, progress.message)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values, so loading=true contributes 38161.
        // Unlike equals, this line dereferences message and throws if it is null.
        return message.hashCode() + (loading ? 1231 : 1237) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(loading=");
        sb.append(loading);
        sb.append("");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }

}
