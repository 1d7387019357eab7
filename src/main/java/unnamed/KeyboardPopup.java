/*
 * Measures the soft keyboard with an invisible, full-height popup anchored to an activity's
 * content view and reports open, close and height changes to registered listeners. attachTo
 * configures and anchors the popup, and showPopup shows it and registers a global layout listener.
 * That listener runs onLayoutChanged, which turns the shrinking of the popup's content into a
 * height for dispatchHeight. dispatchHeight tracks the open flag and the last height, saves the
 * height to a FeatureFlags preference and heightState, and calls each ListenerEntry by its kind.
 * PopupLifecycleObserver shows, hides, stops and releases the popup as lifecycle callbacks arrive.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class KeyboardPopup extends PopupWindow {
    public static final int NO_HEIGHT = 0;
    /**
     * Set by an open dispatch and cleared by a zero dispatch; it stops repeated close
     * notifications and, together with keyboardHeight, repeated open notifications.
     */
    public boolean keyboardOpen;
    public FragmentActivity activity;
    public View anchorView;
    /**
     * Tallest content height seen so far. It is only raised through Math.max, so it acts as the
     * height with no keyboard.
     */
    public int maxContentHeight;
    public final MutableLiveData heightState;
    /**
     * Starts from the saved preference; because keyboardOpen starts false, the first open is still
     * reported even when its height equals the saved one.
     */
    public int keyboardHeight;
    public final ArrayList listeners;
    /**
     * The removal in showPopup and onStop finds the listener by instance, so this must stay one
     * object.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final Runnable layoutRunnable;
    public Lifecycle lifecycle;

    /**
     * Uses context.W() as the popup context. When getActivity_2() returns null, attachTo is
     * skipped and activity, anchorView and lifecycle stay null.
     */
    public KeyboardPopup(Fragment context) {
        super(context.requireContext());
        this.heightState = new MutableLiveData();
        AppSettings featureFlags = AppSettings.INSTANCE;
        // Reads PROPERTIES[2], the same property that dispatchHeight writes when the keyboard
        // opens.
        Object value = AppSettings.keyboardHeight.getValue(featureFlags, AppSettings.delegatedProperties[2]);
        this.keyboardHeight = ((Number) value).intValue();
        this.listeners = new ArrayList();
        this.layoutListener = () -> onLayoutChanged(this);
        this.layoutRunnable = new PopupRunnable(this, 0);
        FragmentActivity activity2 = context.getActivity();
        if (activity2 != null) {
            this.lifecycle = context.getLifecycle();
            this.attachTo(activity2);
        }
    }

    /**
     * The activity itself is the popup context, its a_5 field supplies the lifecycle, and attachTo
     * always runs.
     */
    public KeyboardPopup(FragmentActivity context) {
        super(context);
        this.heightState = new MutableLiveData();
        AppSettings featureFlags = AppSettings.INSTANCE;
        Object value = AppSettings.keyboardHeight.getValue(featureFlags, AppSettings.delegatedProperties[2]);
        this.keyboardHeight = ((Number) value).intValue();
        this.listeners = new ArrayList();
        this.layoutListener = () -> onLayoutChanged(this);
        this.layoutRunnable = new PopupRunnable(this, 0);
        this.lifecycle = context.getLifecycle();
        this.attachTo(context);
    }

    /**
     * Ties showing and measuring to o52 lifecycle callbacks; h and onStart do nothing.
     */
    public final class PopupLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public final void onCreate(LifecycleOwner owner) {

        }

        @Override
        public final void onStart(LifecycleOwner owner) {

        }

        // Shows the popup once the anchor view is attached to a window.
        @Override
        public final void onResume(LifecycleOwner owner) {
            // showAtLocation needs the anchor's window token, so an anchor not yet attached defers
            // by posting layoutRunnable, the same runnable that d removes.
            if (!KeyboardPopup.this.isShowing()) {
                if (KeyboardPopup.this.anchorView == null || KeyboardPopup.this.anchorView.getWindowToken() != null) {
                    KeyboardPopup.this.showPopup();
                } else if (KeyboardPopup.this.anchorView != null) {
                    KeyboardPopup.this.anchorView.post(KeyboardPopup.this.layoutRunnable);
                }
            }
        }

        // Hides the popup and cancels a pending show.
        @Override
        public final void onPause(LifecycleOwner owner) {
            // This calls the overridden dismiss, so hiding also sends the closed notifications if
            // the keyboard was marked open.
            KeyboardPopup.this.dismiss();
            if (KeyboardPopup.this.anchorView != null) {
                KeyboardPopup.this.anchorView.removeCallbacks(KeyboardPopup.this.layoutRunnable);
            }
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
            // Layout changes are not measured while stopped; showPopup registers the listener
            // again.
            KeyboardPopup.this.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(KeyboardPopup.this.layoutListener);
        }

        @Override
        public final void onDestroy(LifecycleOwner owner) {
            // Clears listeners and the anchor, then calls lifecycle.c with this observer before
            // dropping the lifecycle reference.
            KeyboardPopup.this.listeners.clear();
            KeyboardPopup.this.anchorView = null;
            if (KeyboardPopup.this.lifecycle != null) {
                KeyboardPopup.this.lifecycle.removeObserver(this);
            }
            KeyboardPopup.this.lifecycle = null;
        }
    }

    // The keyboard height is how far the content shrank below the tallest height seen so far.
    public static void onLayoutChanged(KeyboardPopup this$0) {
        // Example: tallest 2000 and current 1200 give a height of 800, which is not above 2000 *
        // 0.66 = 1320 and is above 200, so 800 is dispatched. A current height of 500 gives 1500,
        // which is above 1320 and is ignored. A shrink of 150 dispatches 0, meaning closed.
        if (this$0.getContentView() != null) {
            int maxContentHeight = this$0.maxContentHeight;
            View contentView = this$0.getContentView();
            this$0.maxContentHeight = Math.max(maxContentHeight, contentView.getHeight());
            this$0.getContentView().postInvalidate();
            View contentView2 = this$0.getContentView();
            int height = this$0.maxContentHeight - contentView2.getHeight();
            if (height > this$0.maxContentHeight * 0.66f) {
                return;
            }
            if (height <= 200) {
                this$0.dispatchHeight(0);
            } else {
                this$0.dispatchHeight(height);
            }
        }
    }

    public final void addListener(ListenerEntry listener) {
        // contains uses ListenerEntry.equals, so an equal entry is stored once and notified once
        // per change.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    public final void attachTo(FragmentActivity activity) {
        this.activity = activity;
        // Gives the popup zero width, full height (-1), a transparent background and a transparent
        // match-parent FrameLayout as content. onLayoutChanged measures this FrameLayout, so
        // detection depends on its height changing with the window.
        this.setSoftInputMode(21);
        this.setInputMethodMode(1);
        this.setWidth(0);
        this.setHeight(-1);
        this.setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setBackgroundColor(0);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(frameLayout);
        // The activity's android.R.id.content view becomes the anchor. The kind-1 PopupRunnable is
        // posted to it, so it runs after the current UI pass instead of inside attachTo.
        this.anchorView = activity.findViewById(android.R.id.content);
        if (this.anchorView != null) {
            this.anchorView.post(new PopupRunnable(this, 1));
        }
    }

    public final void showPopup() {
        this.showAtLocation(this.anchorView, 0, 0, 0);
        // Removing before adding leaves one registration even when showPopup runs again.
        this.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // A zero height sends closed notifications only if the keyboard was open; otherwise
        // nothing is sent.
        this.dispatchHeight(0);
    }

    public final void dispatchHeight(int height) {
        Activity activity;
        int effectiveHeight;
        boolean opened;
        // In multi-window mode the keyboard height is reported as 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            effectiveHeight = height;
        } else {
            activity = this.activity;
            if (activity != null) {
                if (activity.isInMultiWindowMode()) {
                    effectiveHeight = 0;
                } else {
                    effectiveHeight = height;
                }
            } else {
                effectiveHeight = height;
            }
        }
        // opened follows the raw height, not effectiveHeight. In multi-window mode a height of 800
        // still opens, but keyboardHeight, the preference, heightState and every listener get 0.
        if (height > 0) {
            opened = true;
        } else {
            opened = false;
        }
        ArrayList listeners = this.listeners;
        if (!opened) {
            // Only the change from open to closed notifies, so repeated zero heights send nothing.
            if (this.keyboardOpen) {
                this.keyboardOpen = false;
                this.heightState.setValue(0);
                // size is read once, so entries added while listeners run are reached only on the
                // next change.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    ListenerEntry listener = (ListenerEntry) listeners.get(index);
                    index++;
                    // Each kind expects one target type, and a mismatched target fails with
                    // ClassCastException. Kinds 0 to 5 have their own cases, and every other value
                    // goes to the PoemReciteView case.
                    switch (listener.kind) {
                        case 0:
                            if (!ScreenUtil.isCompact()) {
                                ((BlankFillingExerciseView) listener.target).scrollToTop();
                            }
                            continue;
                        case 1:
                            ((EssayQuestionView) listener.target).scrollToTopIfNeeded();
                            continue;
                        case 2:
                            ((BlankFillingExerciseView2) listener.target).scrollToTopIfNeeded();
                            continue;
                        case 3:
                            ((PoemBlankFillingView) listener.target).scrollToTopIfNeeded();
                            continue;
                        case 4:
                            ((BlankFillingView) listener.target).resetScroll();
                            continue;
                        case 5:
                            ((CountdownHandler) listener.target).updateHeight(0);
                            continue;
                        default:
                            ((PoemReciteView) listener.target).scrollPoemToTop();
                            continue;
                    }
                }
            }
        } else if (!this.keyboardOpen || effectiveHeight != this.keyboardHeight) {
            this.keyboardOpen = true;
            this.keyboardHeight = effectiveHeight;
            AppSettings featureFlags = AppSettings.INSTANCE;
            AppSettings.keyboardHeight.setValue(featureFlags, AppSettings.delegatedProperties[2], effectiveHeight);
            this.heightState.setValue(effectiveHeight);
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                ListenerEntry listener = (ListenerEntry) listeners.get(index);
                index++;
                switch (listener.kind) {
                    case 0: {
                        BlankFillingExerciseView view = (BlankFillingExerciseView) listener.target;
                        if (!ScreenUtil.isCompact()) {
                            view.scrollBlankIntoView(effectiveHeight);
                        }
                        view.getStateChangeListener();
                        continue;
                    }
                    case 1: {
                        EssayQuestionView view = (EssayQuestionView) listener.target;
                        view.scrollToVisible(effectiveHeight);
                        // Posted with a 1000 ms delay on the view; cases 2, 3 and the default post
                        // their own runnables the same way.
                        view.postDelayed(new TaskRunnable(20, view), 1000L);
                        continue;
                    }
                    case 2: {
                        BlankFillingExerciseView2 view = (BlankFillingExerciseView2) listener.target;
                        // Scroll so the bottom view stays above the keyboard.
                        Rect rect = new Rect();
                        BlankFillingExercise2Binding binding = view.binding;
                        binding.bottomView.getGlobalVisibleRect(rect);
                        int bottom = rect.bottom;
                        // Example: a 2400 px screen and a 900 px keyboard give visibleBottom 1500,
                        // so a bottom edge at 1700 scrolls to y = 200. scrollTo sets an absolute
                        // position, replacing any earlier offset.
                        int visibleBottom = ScreenUtil.getScreenHeight() - effectiveHeight;
                        if (bottom > visibleBottom) {
                            binding.scrollContainer.scrollTo(0, bottom - visibleBottom);
                        }
                        view.postDelayed(new TaskRunnable(21, view), 1000L);
                        continue;
                    }
                    case 3: {
                        PoemBlankFillingView view = (PoemBlankFillingView) listener.target;
                        Rect rect = new Rect();
                        PoemBlankFillingBinding binding = view.binding;
                        binding.bottomView.getGlobalVisibleRect(rect);
                        int bottom = rect.bottom;
                        int visibleBottom = ScreenUtil.getScreenHeight() - effectiveHeight;
                        if (bottom > visibleBottom) {
                            binding.scrollContainer.scrollTo(0, bottom - visibleBottom);
                        }
                        view.postDelayed(new TaskRunnable(22, view), 1000L);
                        continue;
                    }
                    case 4: {
                        BlankFillingView view = (BlankFillingView) listener.target;
                        view.scrollToReview(effectiveHeight);
                        view.getStateChangeListener();
                        continue;
                    }
                    case 5: {
                        ((CountdownHandler) listener.target).updateHeight(effectiveHeight);
                        continue;
                    }
                    default: {
                        PoemReciteView view = (PoemReciteView) listener.target;
                        Rect rect = new Rect();
                        PoemReciteBinding binding = view.binding;
                        binding.bottomView.getGlobalVisibleRect(rect);
                        int bottom = rect.bottom;
                        int visibleBottom = ScreenUtil.getScreenHeight() - effectiveHeight;
                        if (bottom > visibleBottom) {
                            binding.scrollContainer.scrollTo(0, bottom - visibleBottom);
                        }
                        view.postDelayed(new DelayedTask2(16, view), 1000L);
                        continue;
                    }
                }
            }
        }
    }
}
