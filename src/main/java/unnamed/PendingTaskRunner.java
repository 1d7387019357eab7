/*
 * A stateless singleton Function1 that takes a ScopedWrapper and passes its row binding to its
 * options' detach hook, returning Unit; a null argument throws at getClass. It fills an
 * ItemBuilder's cancel action (setOnBind), which runs when the row is recycled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Hands the row binding of a ScopedWrapper to its options' detach hook.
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
