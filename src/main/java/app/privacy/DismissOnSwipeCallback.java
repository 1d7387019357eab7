/*
 * Bottom sheet callback that cancels its dialog when the sheet becomes hidden, or when a drag
 * starts after the sheet was last seen more than 20% of the way below its collapsed position.
 */
package app.privacy;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DismissOnSwipeCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Last offset reported by onSlide; it starts at 0, so a drag before any slide never cancels.
     */
    public float slideOffset;
    public final BaseBottomSheetDialog dialog;

    public DismissOnSwipeCallback(BaseBottomSheetDialog baseBottomSheetDialog) {
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // 2 is STATE_DRAGGING and 5 is STATE_HIDDEN; offsets run from -1 (hidden) to 0
        // (collapsed), so a last offset of -0.3 cancels and -0.1 does not.
        if (i == 2 && this.slideOffset < -0.2f) {
            this.dialog.cancel();
        } else if (i == 5) {
            this.dialog.cancel();
        }
    }

    @Override
    public final void onSlide(View view, float f) {
        this.slideOffset = f;
    }
}
