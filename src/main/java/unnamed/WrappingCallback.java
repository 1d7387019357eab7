package unnamed;

/**
 * ObservableValue whose observeAlways and removeCallback wrap each callback in a
 * VersionedCallback; lifecycle-bound observe is not supported.
 */
public final class WrappingCallback
extends ObservableValue
{
    @Override
    public final void observeAlways(Callback3 callback) {
        // The wrapper records the current version at registration time.
        super.observeAlways(new VersionedCallback(callback, this, version));
    }

    @Override
    public final void removeCallback(Callback3 callback) {
        callback.getClass();
        super.removeCallback(new VersionedCallback(callback, this, 0));
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Callback3 callback) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }
}
