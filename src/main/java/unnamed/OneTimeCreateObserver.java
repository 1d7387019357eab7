/*
 * Lifecycle listener that starts an initializer once on ON_CREATE, after removing itself.
 */
package unnamed;

public final class OneTimeCreateObserver implements LifecycleEventListener {
    public final StartupInitializer initializer;

    public OneTimeCreateObserver(StartupInitializer initializer) {
        // A null initializer is rejected with NullPointerException.
        if (initializer != null) {
            this.initializer = initializer;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            // The listener is removed before start runs, so a later event cannot start the
            // initializer again.
            owner.getLifecycle().removeObserver(this);
            this.initializer.start();
            return;
        }
        // Any event other than ON_CREATE fails, so this listener must be registered when ON_CREATE
        // is the next event.
        Exhaustive.failUnexpected(event, "Next event must be ON_CREATE, it was ");
    }
}
