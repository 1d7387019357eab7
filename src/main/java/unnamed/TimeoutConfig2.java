/*
 * Holder for a PoolConfig built from a retry count, timeout, time unit, jitter policy and error
 * handler. The shorter constructors fill a missing jitter policy or handler with its DEFAULT. All
 * of them funnel into the PoolConfig constructor, which rejects null through getClass. The
 * no-argument form gives 5 retries and a 5-minute timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeoutConfig2 {

    public final PoolConfig config;

    public TimeoutConfig2(int maxRetries, long timeout, TimeUnit timeUnit,
            JitterPolicy jitter, ErrorHandler errorHandler) {
        this(new PoolConfig(jitter, maxRetries, timeout, timeUnit, errorHandler));
    }

    public TimeoutConfig2(int maxRetries, long timeout, TimeUnit timeUnit,
            ErrorHandler errorHandler) {
        this(maxRetries, timeout, timeUnit, JitterPolicy.DEFAULT, errorHandler);
    }

    public TimeoutConfig2(int maxRetries, long timeout, TimeUnit timeUnit) {
        this(maxRetries, timeout, timeUnit, JitterPolicy.DEFAULT, ErrorHandler.DEFAULT);
    }

    public TimeoutConfig2(PoolConfig config) {
        config.getClass();
        this.config = config;
    }

    /**
     * Mask constructor: each set bit swaps in a default. Bit 1 sets retries to 5, bit 2 sets
     * timeout to 5, bit 4 sets MINUTES, bit 8 sets the jitter policy and bit 16 sets the handler.
     * For example, mask 6 keeps maxRetries but uses 5 minutes.
     */
    public TimeoutConfig2(
            int maxRetries, long timeout, TimeUnit timeUnit, JitterPolicy jitter,
            ErrorHandler errorHandler, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 5 : maxRetries,
                (mask & 2) != 0 ? 5L : timeout,
                (mask & 4) != 0 ? TimeUnit.MINUTES : timeUnit,
                (mask & 8) != 0 ? JitterPolicy.DEFAULT : jitter,
                (mask & 16) != 0 ? ErrorHandler.DEFAULT : errorHandler
        );
    }

    /**
     * Same scheme without jitter; here bit 8 selects the default error handler.
     */
    public TimeoutConfig2(
            int maxRetries, long timeout, TimeUnit timeUnit,
            ErrorHandler errorHandler, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 5 : maxRetries,
                (mask & 2) != 0 ? 5L : timeout,
                (mask & 4) != 0 ? TimeUnit.MINUTES : timeUnit,
                (mask & 8) != 0 ? ErrorHandler.DEFAULT : errorHandler
        );
    }

    public TimeoutConfig2() {
        this(5, 5L, TimeUnit.MINUTES);
    }
}
