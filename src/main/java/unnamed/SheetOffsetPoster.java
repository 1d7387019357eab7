/*
 * Schedules a runnable on the next animation frame of a bottom or side sheet's view. The
 * constructor used sets kind, and postSettle switches on it to read the right behavior's view
 * Reference. postSettle returns early while that Reference or its referent is null. Otherwise it
 * records the state and, if nothing has been posted yet, posts settleRunnable with
 * postOnAnimation.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetOffsetPoster {
    public final CoordinatorLayout.Behavior behavior;
    public final Runnable settleRunnable;
    /**
     * While posted is true, postSettle only overwrites lastState, so repeated calls collapse into
     * one scheduled run and lastState holds the newest value.
     */
    public boolean posted;
    public int lastState;

    /**
     * 0 for a BottomSheetBehavior and 1 for a SideSheetBehavior; any non-zero value takes the
     * side-sheet branch.
     */
    public final int kind;

    public SheetOffsetPoster(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.behavior = behavior;
        this.settleRunnable = new TaskRunnable3(3, this);
    }

    public SheetOffsetPoster(SideSheetBehavior behavior) {
        this.kind = 1;
        this.behavior = behavior;
        this.settleRunnable = new DelayedTask2(24, this);
    }

    public final void postSettle(int state) {
        final CoordinatorLayout.Behavior sheet = behavior;
        final Runnable runnable = settleRunnable;

        int i = kind;
        switch (i) {
            case 0: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) sheet;
                // The referent of this Reference is cast to View and used as the posting target.
                Reference viewRef = bottomSheet.Y;

                if (viewRef == null) {
                    return;
                }
                boolean isNull = viewRef.get() == null;
                if (isNull) {
                    return;
                }
                lastState = state;
                if (!posted) {
                    View view = (View) bottomSheet.Y.get();
                    view.postOnAnimation(runnable);
                    posted = true;
                }
            }
            break;
            default: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) sheet;
                Reference sideViewRef = sideSheet.p;

                if (sideViewRef == null) {
                    return;
                }
                boolean isSideNull = sideViewRef.get() == null;
                if (isSideNull) {
                    return;
                }
                lastState = state;
                if (!posted) {
                    View sideView = (View) sideSheet.p.get();
                    sideView.postOnAnimation(runnable);
                    posted = true;
                }
            }
        }
    }

}
