/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment's pad level list):
 * a 12dp gap above every level card but the first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LevelSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? BundleUtils.dp(12) : 0;
    }
}
