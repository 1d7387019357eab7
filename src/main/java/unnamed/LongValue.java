/*
 * Immutable wrapper around a long whose equality and hash depend only on that value. Two instances
 * built from specs with the same value are therefore interchangeable as map keys.
 */
package unnamed;

public class LongValue {
    public final long value;

    static {
        LongValueSpec spec = new LongValueSpec();
        new LongValue(spec);
        LongValueSupport.create(0);
        LongValueSupport.create(1);
        LongValueSupport.create(2);
        LongValueSupport.create(3);
        LongValueSupport.create(4);
        LongValueSupport.create(5);
        LongValueSupport.create(6);
        LongValueSupport.create(7);
    }

    public LongValue(LongValueSpec spec) {
        String prefix = LongValueSupport.prefix;
        this.value = spec.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LongValue) && this.value == ((LongValue) obj).value);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits into the low ones before scaling, so the high half also affects
        // the hash.
        return ((int) (j ^ (j >>> 32))) * 923521;
    }
}
