/*
 * Item animator override whose g accepts every payload list, after its getClass call rejects a
 * null list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PayloadAnimationFilter extends androidx.recyclerview.widget.l {
    @Override
    public final boolean g(RecyclerView.o holder, List list) {
        list.getClass();
        return true;
    }
}
