/*
 * Key listener that forwards a released back key to the fragment's onBackPressed, whose result
 * decides whether the event is consumed; every other event passes on unconsumed.
 */
package app.ui.base;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final BaseFragment fragment;

    public BackKeyListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            return fragment.onBackPressed();
        }
        return false;
    }
}
