/*
 * Wraps a path together with a deletable flag; equality depends on the path alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class PathKey {

    public final String path;
    public final boolean deletable;

    public PathKey(String path, boolean flag) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.deletable = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PathKey)) {
            return false;
        }
        PathKey that = (PathKey) obj;
        // The flag is left out of equals and hashCode, so keys with the same path but different
        // flags compare equal and collide in hash sets.
        return Intrinsics.areEqual(this.path, that.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

}
