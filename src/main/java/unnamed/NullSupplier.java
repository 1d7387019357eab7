/*
 * A Function0 whose invoke returns null for every kind; the three shared instances differ only in
 * their kind field and behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public final int kind;
    public static final NullSupplier nullProviderA = new NullSupplier(0);
    public static final NullSupplier nullProviderB = new NullSupplier(1);
    public static final NullSupplier nullProviderC = new NullSupplier(2);

    public NullSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
