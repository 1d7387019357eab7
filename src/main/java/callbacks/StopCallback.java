/*
 * Runnable posted on a view's handler, chosen by kind. Kind 10 (PlayingView): while the view is
 * playing, icon2 blinks, flipping between visible and invisible every 500 ms; once playing is
 * cleared icon2 is shown and the loop stops. PlayingView removes it when detached.
 */
package callbacks;

import android.view.View;

import com.cyraren.archaism.widget.PlayingView;

public final class StopCallback implements Runnable {
    public final int kind;
    public final Object target;

    public StopCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                PlayingView view = (PlayingView) target;
                if (!view.playing) {
                    view.icon2.setVisibility(View.VISIBLE);
                    return;
                }
                view.icon2.setVisibility(view.icon2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                view.handler.postDelayed(this, 500L);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
