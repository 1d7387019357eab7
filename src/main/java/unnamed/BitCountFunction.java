/*
 * Maps an Integer to its number of set bits: 12 (binary 1100) gives 2, and -1 gives 32.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(Integer.bitCount(((Integer) obj).intValue()));
    }
}
