/*
 * Passes audio routing changes to a background executor as an AsyncTaskRunner of kind 5 carrying
 * the store and the AudioRouting; nothing is queued while store.added is null.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final FragmentStore store;

    public RoutingChangeListener(FragmentStore store) {
        this.store = store;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        FragmentStore store = this.store;
        if ((RoutingChangeListener) store.added == null) {
            return;
        }
        ScopeFactoryKt.getExecutor().execute(new AsyncTaskRunner(5, store, audioRouting));
    }
}
