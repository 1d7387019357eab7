/*
 * Rejects an exclusive end index greater than the size. toIndex equal to size passes.
 */
package unnamed;

public class IndexChecks {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Thrown by the indexed loops when the index counter wraps past Integer.MAX_VALUE. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
