/*
 * Defers one string-argument call on an AnimationHost until run, choosing the method by type: 0
 * calls handleEvent, 1 calls handleAction, and any other value calls handleMessage. Each run
 * repeats the same call with the same target and argument.
 */
package unnamed;

public final class StringActionRunnable implements PendingAction {

	public final int type;

	public final AnimationHost target;

	public final String argument;

	public StringActionRunnable(final AnimationHost target, final String argument, final int type) {
		super();
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		final int type = this.type;
		final String argument = this.argument;
		final AnimationHost target = this.target;
		switch (type) {
			case 0: {
				final boolean enabled = AnimationHost.ENABLED;
				target.handleEvent(argument);
				return;
			}
			case 1: {
				final boolean enabled = AnimationHost.ENABLED;
				target.handleAction(argument);
				return;
			}
			default: {
				final boolean enabled = AnimationHost.ENABLED;
				target.handleMessage(argument);
				return;
			}
		}
	}
}
