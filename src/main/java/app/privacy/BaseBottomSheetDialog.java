/*
 * Base for bottom sheets that open fully expanded and close once dragged well down or hidden. Both
 * setContentView overloads run BottomSheetDialog's onCreate with savedState after the content is
 * set, so a subclass must assign savedState before it calls setContentView from its own onCreate.
 * show proceeds only when the context resolves to an activity that DateUtils.isActive accepts, and
 * both show and dismiss swallow exceptions instead of letting them propagate.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.DateUtils;

import java.util.ArrayList;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    /**
     * Bundle handed to the superclass onCreate; it stays null until a subclass stores its own
     * onCreate argument here.
     */
    public Bundle savedState;

    @Override
    public final void dismiss() {
        // Any exception thrown while dismissing is ignored.
        try {
            super.dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        // The sheet's own setup runs only once the content is in place
        super.onCreate(this.savedState);
        BottomSheetBehavior bottomSheetBehavior = getBehavior();
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead of
        // its peek height.
        bottomSheetBehavior.setState(3);
        BottomSheetBehavior.BottomSheetCallback dismissOnSwipeCallback = new DismissOnSwipeCallback(this);
        bottomSheetBehavior.addBottomSheetCallback(dismissOnSwipeCallback);
    }

    @Override
    public void show() {
        Context context = getContext();
        Activity activity = DateUtils.findActivity(context);
        // Without a resolvable active activity the sheet is not shown and nothing is reported.
        if (activity != null && DateUtils.isActive(activity)) {
            try {
                super.show();
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        // Same sequence as the layout-id overload: content first, then onCreate, then expand and
        // attach the swipe callback.
        super.onCreate(this.savedState);
        BottomSheetBehavior bottomSheetBehavior = getBehavior();
        bottomSheetBehavior.setState(3);
        BottomSheetBehavior.BottomSheetCallback dismissOnSwipeCallback = new DismissOnSwipeCallback(this);
        bottomSheetBehavior.addBottomSheetCallback(dismissOnSwipeCallback);
    }

    public BaseBottomSheetDialog(Context context, int i) {
        super(context, i);
    }
}
