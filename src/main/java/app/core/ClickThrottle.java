/*
 * Serves two click behaviours chosen by kind. Kind 0 drops clicks that come within 500 ms of the
 * last accepted one. Any other kind counts clicks and re-posts a runnable so that it runs 500 ms
 * after the latest click. The Ref holders can be shared between listeners.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class ClickThrottle implements View.OnClickListener {
    public final int kind;
    public final Serializable state; // LongRef | IntRef
    public final Object action; // Function1 | TextView
    public final Object target; // View | MultiClickTask

    public ClickThrottle(Serializable state, Object action, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LongRef state = (LongRef) this.state;
                Function1 action = (Function1) this.action;
                View target = (View) this.target;

                long time = SystemClock.elapsedRealtime();
                // Example: with the last accepted click at 10000 ms, a click at 10300 is dropped
                // because 300 < 500, while a click at 10600 runs the action and becomes the new
                // mark.
                if (time - state.element >= 500) {
                    state.element = time;
                    action.invoke(target);
                }
                break;
            }
            default: {
                IntRef state = (IntRef) this.state;
                TextView action = (TextView) this.action;
                Runnable target = (Runnable) this.target;

                state.element++;
                // Removing before re-posting keeps a single pending run, so rapid clicks postpone
                // it instead of queuing several.
                action.removeCallbacks(target);
                action.postDelayed(target, 500);
            }
        }
    }
}
