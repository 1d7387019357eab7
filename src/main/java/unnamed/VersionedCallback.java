/*
 * Observer wrapper used by WrappingCallback: it passes on only values set after it was
 * registered, so a new observer does not get the value already held. Two wrappers of the same
 * observer are equal, so removing with a fresh wrapper finds the registered one.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class VersionedCallback implements Observer {
    public final Observer callback;
    public final WrappingCallback owner;
    public final int version;

    public VersionedCallback(Observer callback, WrappingCallback owner, int version) {
        this.callback = callback;
        this.owner = owner;
        this.version = version;
    }

    @Override
    public final void onChanged(Object value) {
        if (owner.version > version) {
            callback.onChanged(value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof VersionedCallback && ((VersionedCallback) other).callback.equals(callback);
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
