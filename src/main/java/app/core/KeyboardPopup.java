/*
 * Detects the soft keyboard by laying a transparent, zero-width, full-height popup over the
 * activity's content view and watching how far the popup shrinks. When showTask (kind 0) runs, it
 * shows the popup and attaches layoutListener. That listener turns each layout change into a call
 * to updateKeyboardHeight. That method saves the height to settings, publishes it through
 * heightLiveData and makes every registered exercise view scroll or reset. The constructor also
 * posts a kind 1 PopupShowTask on the anchor, which registers a PopupLifecycleObserver on the
 * fragment's lifecycle. dismiss reports height 0, so the views and live data return to the
 * no-keyboard state.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.core2.AppSettings;
import app.exercise.ui.BlankFillingView;
import app.exercise.ui.EssayExerciseView;
import app.exercise.ui.KeyboardCallback;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeyboardPopup extends PopupWindow {
    /**
     * True from a positive offset report until the next zero report, so listeners are called only
     * when the keyboard's state or height changes.
     */
    public boolean keyboardShown;
    /**
     * Tallest content height LayoutListener has seen; it serves as the keyboard-free height the
     * shrink is measured against.
     */
    public int maxHeight;
    public androidx.lifecycle.Lifecycle lifecycleOwner;
    /**
     * Holds KeyboardCallback entries: kind 0 means the owner is a BlankFillingView, any other kind
     * an EssayExerciseView.
     */
    public final ArrayList listeners;
    public final PopupShowTask showTask;
    public final LayoutListener layoutListener;
    /**
     * Last height reported while shown; the constructor seeds it from the saved preference.
     */
    public int keyboardHeight;
    public View anchorView;
    public final androidx.lifecycle.MutableLiveData heightLiveData;
    public androidx.fragment.app.FragmentActivity activity;

    /**
     * A positive offset means the keyboard is visible, and zero or less means hidden. The show
     * path runs when the keyboard was hidden or the height changed, so two 800 px reports in a row
     * notify listeners only once. The hide path runs only when the keyboard was marked shown.
     */
    public final void updateKeyboardHeight(int keyboardVisibleOffset) {
        // In multi-window mode the reported height is 0, but the visibility still follows the offset.
        int height = keyboardVisibleOffset;
        // isInMultiWindowMode exists only from API 24, so older devices always keep the measured
        // offset.
        if (Build.VERSION.SDK_INT >= 24) {
            androidx.fragment.app.FragmentActivity activity = this.activity;
            if (activity != null && activity.isInMultiWindowMode()) {
                height = 0;
            }
        }

        if (keyboardVisibleOffset > 0) {
            if (!keyboardShown || height != keyboardHeight) {
                keyboardShown = true;
                keyboardHeight = height;

                // Saving the height here is what lets the next KeyboardPopup start with it as
                // keyboardHeight.
                AppSettings.keyboardHeightPref.setValue(AppSettings.instance, AppSettings.delegatedProperties[2], height);
                heightLiveData.setValue(height);

                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    KeyboardCallback listener = (KeyboardCallback) iterator.next();
                    int k = listener.kind;
                    if (k == 0) {
                        BlankFillingView blankFillingView = (BlankFillingView) listener.owner;
                        blankFillingView.scrollAboveKeyboard(height);
                        blankFillingView.getStateChangeListener();
                    } else {
                        EssayExerciseView essayView = (EssayExerciseView) listener.owner;
                        essayView.scrollAboveKeyboard(height);
                        // Essay views also get a runnable, built with code 12 and the view, posted
                        // 1000 ms after the scroll.
                        androidx.lifecycle.f0_2 decoration = new androidx.lifecycle.f0_2(12, essayView);
                        essayView.postDelayed(decoration, 1000L);
                    }

                }
            }
        } else if (keyboardShown) {
            // Clearing the flag first means a second zero report does nothing until the keyboard
            // is shown again.
            keyboardShown = false;
            heightLiveData.setValue(0);

            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                KeyboardCallback listener = (KeyboardCallback) iterator.next();
                int k = listener.kind;
                if (k == 0) {
                    BlankFillingView blankFillingView = (BlankFillingView) listener.owner;
                    blankFillingView.scrollToTopIfNoKeyboard();
                } else {
                    EssayExerciseView essayView = (EssayExerciseView) listener.owner;
                    essayView.resetScroll();
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The popup stops getting layout reports once dismissed, so this sends a final 0 to reset
        // the listeners and heightLiveData.
        updateKeyboardHeight(0);
    }

    public KeyboardPopup(BaseFragment fragment) {
        super(fragment.getContext());
        heightLiveData = new androidx.lifecycle.MutableLiveData();
        keyboardHeight = ((Number) AppSettings.keyboardHeightPref.getValue(AppSettings.instance, AppSettings.delegatedProperties[2])).intValue();

        this.listeners = new ArrayList();
        this.layoutListener = new LayoutListener(this);

        // Kind 0 shows the popup and attaches layoutListener when it is run.
        this.showTask = new PopupShowTask(this, 0);
        androidx.fragment.app.FragmentActivity activity1 = fragment.getActivity();
        // With no activity, the constructor stops here: lifecycleOwner, activity, the window
        // settings, the content view and anchorView all stay unset.
        if (activity1 == null) {
            return;
        }
        lifecycleOwner = fragment.R;
        activity = activity1;
        // 21 combines the adjust-resize and always-visible soft input flags, so the popup's window
        // is resized by the keyboard and its content height drops by the keyboard's height.
        setSoftInputMode(21);
        setInputMethodMode(1);
        // Width 0 with match-parent height gives an invisible column spanning the screen's full
        // height.
        setWidth(0);
        setHeight(-1);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(0);
        frame.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        setContentView(frame);
        anchorView = activity.findViewById(android.R.id.content);
        View anchor = anchorView;
        if (anchor != null) {
            PopupShowTask showTask = new PopupShowTask(this, 1);
            // Posting delays the lifecycle registration until the anchor's message queue runs it.
            anchor.post(showTask);
        }
    }

}
