/*
 * Wraps a StateRegistry and moves its contents in and out of a Bundle under one registry key.
 * restoreState is accepted once, before the owner's lifecycle reaches STARTED; saveState merges
 * any restored state still held with the output of every registered provider. Instances come from
 * Factory.create.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.os.BundleKt;

/**
 * A class responsible for managing {@link StateRegistry}.
 */
public final class SavedStateController {
    public static final Factory Companion = new Factory(null);

    public final StateRegistry registry;
    public final SavedStateHandler provider;

    public SavedStateController(StateRegistry registry, DefaultConstructorMarker marker) {
        this.registry = registry;
        this.provider = new SavedStateHandler(registry);
    }

    /**
     * Restores the registry's state from the given {@link Bundle}.
     */
    public final void restoreState(Bundle bundle) {
        StateRegistry registry = this.registry;
        LifecycleHolder owner = registry.owner;
        // Attaching happens before the lifecycle check, so a first restore also performs the
        // attach.
        if (!registry.attached) {
            registry.performAttach();
        }
        LifecycleState state = owner.getLifecycle().currentState;
        // Only states before STARTED allow a restore; later states fall through to the checkState
        // call.
        if (state.compareTo(LifecycleState.STARTED) < 0) {
            if (registry.restored) {
                Logger3.warn("SavedStateRegistry was already restored.");
                return;
            } else {
                // A null bundle or one without the registry key leaves restoredState null but
                // still marks the registry restored, so a second call only warns.
                registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? AppStartup.getBundleCompat(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
                        : null;
                registry.restored = true;
                return;
            }
        }
        Exhaustive.checkState(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Saves the state of this controller into the given {@link Bundle}.
     */
    public final void saveState(Bundle bundle) {
        StateRegistry registry = this.registry;
        Bundle outBundle = BundleKt.bundleOf(new CodeName[0]);
        // Restored state still held is copied first, so a provider registered under the same key
        // overwrites it.
        Bundle bundle2 = registry.restoredState;
        if (bundle2 != null) {
            outBundle.putAll(bundle2);
        }
        // Each provider's bundle is stored under its own key while registry.lock is held.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle savedState = ((StateProvider) entry.getValue()).saveState();
                key.getClass();
                outBundle.putBundle(key, savedState);
            }
        }
        // When nothing restored remains and no provider is registered, the caller's bundle is left
        // unchanged.
        if (!outBundle.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", outBundle);
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Creates a new {@link SavedStateController} associated with the given {@code owner}.
         */
        public static SavedStateController create(SourceProvider owner) {
            StateRegistry registry = new StateRegistry(owner, new SwitchingSupplier(19, owner));
            return new SavedStateController(registry, null);
        }
    }
}
