/*
 * Missing from the first commit; written from its caller (TaskRunnable kind 9): the debug
 * shortcut of a screen, holding the fragment whose host context opens DebugActivity (VIP sessions
 * only).
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DebugShortcut {
    public final Fragment fragment;

    public DebugShortcut(Fragment fragment) {
        this.fragment = fragment;
    }
}
