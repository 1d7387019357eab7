/*
 * Item animator override whose g accepts every payload list, after its getClass call rejects a
 * null list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PayloadAnimationFilter extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder, List list) {
        list.getClass();
        return true;
    }
}
