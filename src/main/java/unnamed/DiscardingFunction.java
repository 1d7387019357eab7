/*
 * Shared no-op function: it null-checks its argument and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DiscardingFunction implements Function1<ResultScope, Unit> {
	public static final DiscardingFunction INSTANCE = new DiscardingFunction();

	@Override
	public final Unit invoke(final ResultScope resultScope) {
		resultScope.getClass();
		return Unit.INSTANCE;
	}
}
