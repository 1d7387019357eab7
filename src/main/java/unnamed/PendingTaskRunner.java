/*
 * A stateless singleton Function1 that takes a ScopedWrapper and calls apply on its options with
 * its value, returning Unit; a null argument throws at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Applies the options of a ScopedWrapper to its value.
public final class PendingTaskRunner implements Function1 {
	public static final PendingTaskRunner INSTANCE = new PendingTaskRunner();

	@Override
	public final Object invoke(Object wrapperObj) {
		ScopedWrapper wrapper = (ScopedWrapper) wrapperObj;
		wrapper.getClass();
		wrapper.options.onViewDetachedFromWindow(wrapper.scope);
		return Unit.INSTANCE;
	}
}
