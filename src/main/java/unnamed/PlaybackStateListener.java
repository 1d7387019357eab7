/*
 * Forwards lifecycle events to a callback by event ordinal. It turns the callback on or off, and
 * on the last handled event it releases the callback and unregisters itself.
 */
package unnamed;

public final class PlaybackStateListener implements LifecycleEventListener {

	public final ActiveStateBinder.Callback callback;
	public final LifecycleRegistry registry;

	/**
	 * The BackRegistrar argument is not stored; only the callback and registry are kept.
	 */
	public PlaybackStateListener(final ActiveStateBinder.Callback callback, final BackRegistrar controller, final LifecycleRegistry controller2) {
		this.callback = callback;
		registry = controller2;
	}

	@Override
	public final void onLifecycleEvent(final LifecycleOwner t, final LifecycleEvent cVar) {
		final int ordinal = cVar.ordinal();
		final ActiveStateBinder.Callback callback = this.callback;
		// Ordinal 1 activates, ordinal 4 deactivates, and ordinal 5 releases the callback and
		// removes this observer so it gets no later events; every other ordinal is ignored.
		switch (ordinal) {
			case 1:
				callback.setActive(true);
				return;
			case 4:
				callback.setActive(false);
				return;
			case 5:
				callback.release();
				registry.removeObserver(this);
				return;
			default:
				return;
		}
	}
}
