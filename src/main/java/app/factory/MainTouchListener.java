/*
 * Intercepts touches on a main-screen tab whose label equals one fixed string. When the finger
 * lifts, it asks LoginPrompts to require login, hands over a MainViewFactory to run, and consumes
 * the event. The action code only chooses the factory code: 2 for action 0 and 1 for any other
 * value. All other touches and labels return false, so the view handles them normally.
 */
package app.factory;

import android.view.MotionEvent;
import android.view.View;

import com.cyraren.archaism.activity.MainActivity;

import app.prompt.LoginPrompts;

public final class MainTouchListener implements View.OnTouchListener {

    public final int action;
    public final MainActivity activity;
    /**
     * Tab title, compared with equals on finger-up; a null label would throw NullPointerException
     * at that point.
     */
    public final String label;

    public MainTouchListener(String str, MainActivity mainActivity, int i10) {
        this.action = i10;
        this.label = str;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i10 = this.action;
        boolean z10 = false;
        MainActivity mainActivity = this.activity;
        String str = this.label;
        switch (i10) {
            case 0: {
                int i11 = MainActivity.defaultValue;
                // Action 1 is MotionEvent.ACTION_UP, so the prompt fires once per tap, not on
                // press or move.
                if (motionEvent.getAction() == 1 && str.equals("\u7edf\u8ba1")) {
                    LoginPrompts.requireLogin(mainActivity, new MainViewFactory(mainActivity, 2));
                    z10 = true;
                }
                return z10;
            }
            default: {
                int i13 = MainActivity.defaultValue;
                if (motionEvent.getAction() == 1 && str.equals("\u7edf\u8ba1")) {
                    LoginPrompts.requireLogin(mainActivity, new MainViewFactory(mainActivity, 1));
                    z10 = true;
                }
                return z10;
            }
        }
    }
}
