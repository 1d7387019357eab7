/*
 * Holds references to the practice card views that later code updates: the root, an anchor view,
 * three text views and two containers. setLabel and setHintVisible act on the kept text views and
 * do nothing when those views are null. The companion's lookup returns null instead of failing
 * when the parent is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PracticeCardHolder {
    /**
     * Single shared companion instance; it holds no state.
     */
    public static final Companion Companion = new Companion(null);
    public final ConstraintLayout root;
    public final View anchorView;
    public final TextView labelView;
    public final TextView hintView;
    public final TextView detailView;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;

    // Only some of the passed views are kept as fields.
    public PracticeCardHolder(ConstraintLayout root, LinearLayout rowLayout, ConstraintLayout innerLayout,
            LinearLayout upperRow, LinearLayout lowerRow, TextView captionView, View anchorView,
            ImageView startIcon, TextView labelView, TextView hintView, TextView detailView,
            ImageView endIcon, TextView valueView, SeekBar seekBar, TextView progressView,
            LinearLayout firstContainer, LinearLayout secondContainer, TextView footerView,
            LinearLayout footerRow, ViewGroup container, DefaultConstructorMarker marker) {
        this.root = root;
        this.anchorView = anchorView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.detailView = detailView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    public final void setLabel(String text) {
        TextView labelView = this.labelView;
        // A null label view makes this call do nothing, so callers need not check for it.
        if (labelView != null) {
            labelView.setText(text);
        }
    }

    public final void setHintVisible(boolean visible) {
        View hintView = this.hintView;
        if (hintView != null) {
            if (visible) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden hint also gives up its layout space.
                hintView.setVisibility(View.GONE);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Returns null for a null receiver; otherwise it returns the result of the view's own
         * findViewById.
         */
        public static View findChildView(View receiver, int i) {
            if (receiver != null) {
                return receiver.findViewById(i);
            }
            return null;
        }
    }

}
