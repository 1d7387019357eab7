/*
 * Missing from the first commit; written from its callers (the error notebook, the study-history
 * summary's mistake list, the poem home list): a vertical list's spacing, in pixels: a gap above
 * every item but the first, and a left and right inset on every item.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int left;
    public final int right;

    public SpacingDecoration(int spacing, int left, int right) {
        this.spacing = spacing;
        this.left = left;
        this.right = right;
    }

    /**
     * The appreciation list's form (no arguments): a 12 dp gap between rows and no side insets
     * (the rows carry their own margins). Guessed from the other lists' 12 dp gap.
     */
    public SpacingDecoration() {
        this(BundleUtils.dp(12), 0, 0);
    }

    /** The Kotlin default-argument form: left and right default to 0 (mask bits 2 and 4). */
    public SpacingDecoration(int spacing, int left, int right, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(spacing, (mask & 2) != 0 ? 0 : left, (mask & 4) != 0 ? 0 : right);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? this.spacing : 0;
        outRect.left = this.left;
        outRect.right = this.right;
    }
}
