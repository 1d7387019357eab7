/*
 * Holds either a loaded value or the error that stopped the load. Equality compares values, or
 * failing that, the error text.
 */
package unnamed;

import java.util.Arrays;

public final class LoadResult {

    public final Throwable error;
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
        this.error = null;
    }

    public LoadResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    /**
     * Two results are equal when their values are non-null and equal, or when both errors are
     * non-null with the same toString. Two results whose value and error are both null are equal
     * only if they are the same instance.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LoadResult)) {
            return false;
        }
        LoadResult result = (LoadResult)other;
        Object val = this.value;
        if(val != null && val.equals(result.value)) {
            return true;
        }
        else {
            Throwable t = this.error;
            if(t == null) {
                return false;
            }
            Throwable t1 = result.error;
            if(t1 != null) {
                return t.toString().equals(t1.toString());
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the value and the error text together; one of them is always null, depending on the
        // constructor used.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
