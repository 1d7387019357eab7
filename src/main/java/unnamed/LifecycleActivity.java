/*
 * Base activity that owns a LifecycleRegistry and routes key events through BundleUtils before the
 * normal view hierarchy. Key and shortcut dispatch first offer the event to
 * KeyEventDispatcher.dispatchBeforeHierarchy on the decor view and stop there if it is consumed.
 * Otherwise, plain key events go to KeyEventDispatcher.dispatchKeyEvent, and shortcuts go to the
 * platform. onCreate registers the ReportFragment callbacks. onSaveInstanceState moves the
 * registry to CREATED before the platform saves state.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.KeyEventDispatcher;

public class LifecycleActivity extends Activity implements
        LifecycleOwner,
        KeyEventHandler2 {

    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleActivity() {
        new ArrayMapCompat(0, 1, null);
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        e.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, e)) {
            return true;
        }
        // Passing this both as the activity and as the KeyEventHandler2 lets the helper come back
        // through dispatchKeyEventFallback.
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, e);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent e) {
        e.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, e)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(e);
    }

    @Override
    public final boolean dispatchKeyEventFallback(KeyEvent e) {
        // Goes straight to the platform implementation, so the fallback never re-enters the
        // BundleUtils routing above.
        e.getClass();
        return super.dispatchKeyEvent(e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.Companion.getClass();
        ReportFragment.callbacks.registerIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        LifecycleState state = LifecycleState.CREATED;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        // The main-thread check runs under the name setCurrentState before the state changes.
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(state);
        super.onSaveInstanceState(outState);
    }
}
