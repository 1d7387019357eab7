package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * ObservableValue whose observeAlways and removeCallback wrap each callback in a
 * VersionedCallback; lifecycle-bound observe is not supported.
 */
public final class WrappingCallback
extends MutableLiveData
{
    /**
     * Counts the values set so far (-1 before the first); a VersionedCallback compares it with the
     * count at its registration.
     */
    public int version = -1;

    @Override
    public final void setValue(Object value) {
        version++;
        super.setValue(value);
    }

    @Override
    public final void observeForever(Observer callback) {
        // The wrapper records the current version at registration time.
        super.observeForever(new VersionedCallback(callback, this, version));
    }

    @Override
    public final void removeObserver(Observer callback) {
        callback.getClass();
        super.removeObserver(new VersionedCallback(callback, this, 0));
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer callback) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }
}
