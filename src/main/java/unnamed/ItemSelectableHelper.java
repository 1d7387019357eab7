/*
 * Static helpers that let a RecyclerView adapter work with selectable item definitions. Each
 * definition must be an ItemBuilder, or an IllegalStateException names it. bindItem calls the
 * item's three-argument binder while the item view carries the item's data source as a tag, and
 * then clears that tag.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class ItemSelectableHelper {

    public static final ItemBuilder toRealItem(ResultScope itemSelectable) {
        ItemBuilder realItem;
        if (itemSelectable instanceof ItemBuilder) {
            realItem = (ItemBuilder)itemSelectable;
        } else {
            realItem = null;
        }

        if (realItem == null) {
            throw new IllegalStateException((itemSelectable + " is not a RealItemDefinition").toString());
        } else {
            return realItem;
        }
    }

    public static final ItemViewHolder newItemState(ResultScope itemSelectable) {
        if (itemSelectable instanceof ItemBuilder) {
            // Builds a new holder state only for real item definitions. Anything else fails the
            // same way as toRealItem.
            return new ItemViewHolder();
        } else {
            throw new IllegalStateException((itemSelectable + " is not a RealItemDefinition").toString());
        }
    }

    public static final void bindItem(ResultScope itemSelectable, RecyclerView.ViewHolder holder, Object data, int position) {
        ItemBuilder realItem = toRealItem(itemSelectable);
        View itemView = holder.itemView;
        // The data source is tagged on the view only for the length of the binder call, so the
        // binder can read it from the view.
        itemView.setTag(R.id.rec_view_item_selectable_data_source, realItem.registry.listener);
        if (holder instanceof Receiver) {
            Function3 binder = realItem.onUnbind;
            // The binder is called only if it takes exactly three arguments, and only for holders
            // that implement Receiver.
            if (!TypeIntrinsics.isFunctionOfArity(binder, 3)) {
                binder = null;
            }
            if (binder != null) {
                binder.invoke(holder, position, data);
            }
        }

        // Clearing the tag afterwards means a recycled view never keeps a stale data source.
        itemView.setTag(R.id.rec_view_item_selectable_data_source, (Object)null);
    }
}
