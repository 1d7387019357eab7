/*
 * Key type where every instance equals every other and hashes to 0, so all instances act as one
 * key. Class initialisation also calls LongArrays.toRadixKey for 0, 1 and 2 and discards the
 * results.
 */
package unnamed;

public final class EmptyKey {
    public static final EmptyKey INSTANCE;

    static {
        new EmptyKeyCreator();
        INSTANCE = new EmptyKey();
        LongArrays.toRadixKey(0);
        LongArrays.toRadixKey(1);
        LongArrays.toRadixKey(2);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyKey);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
