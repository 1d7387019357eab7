/*
 * Shared no-op function: it null-checks its argument and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoringFunction implements Function1<ResultScope, Unit> {
	public static final IgnoringFunction INSTANCE = new IgnoringFunction();

	@Override
	public final Unit invoke(final ResultScope resultScope) {
		resultScope.getClass();
		return Unit.INSTANCE;
	}
}
