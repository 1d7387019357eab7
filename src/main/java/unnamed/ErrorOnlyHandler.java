/*
 * Child handle that only relays a cancellation cause to the given function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorOnlyHandler extends ChildHandle {
	public final Function1 onError;

	public ErrorOnlyHandler(final Function1<? super Throwable, Unit> function) {
		onError = function;
	}

	/**
	 * Always reports inactive, whatever has happened to the handle.
	 */
	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final void onCancelled(final Throwable th) {
		onError.invoke(th);
	}
}
