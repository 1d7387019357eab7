/*
 * The RecyclerView adapter that RecyclerDsl installs: it shows the items of its data source
 * (adapterData, an ArticleList) through the item definitions of its ViewBinder's ItemStore. Each
 * item's class name gives its view type; the type's ItemFilterRequest inflates the row's binding,
 * the ItemBuilder's holder creator wraps it in a ViewHolder, and the builder's binder fills it.
 * The data source reports its changes through the on* methods, which SectionedAdapter overrides
 * to shift positions past header rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class AdapterDataObserverBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Clearable adapterData;
    public ViewBinder viewBinder;

    /** The item store of the ViewBinder this adapter belongs to. */
    public final ItemStore getRegistry() {
        return (ItemStore) this.viewBinder.callback;
    }

    /** Called once the data source is attached: shows its current items. */
    public void onBind() {
        notifyDataSetChanged();
    }

    /** The item at an adapter position: a header, list item or footer. */
    public final Object itemAt(int position) {
        Clearable data = this.adapterData;
        if (data instanceof HeaderFooterListAdapter) {
            return ((HeaderFooterListAdapter) data).getItem(position);
        }
        return ((ArticleList) data).items.get(position);
    }

    /** The index a binder or click handler gets: list items count from 0 after the headers. */
    public final int indexOf(int position) {
        Clearable data = this.adapterData;
        if (data instanceof HeaderFooterListAdapter) {
            HeaderFooterListAdapter sections = (HeaderFooterListAdapter) data;
            if (!sections.isHeaderPosition(position) && !sections.isFooterPosition(position)) {
                return position - sections.headers.size();
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        Clearable data = this.adapterData;
        return data != null ? ((ArticleList) data).items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getRegistry().typeOf(((ArticleList) this.adapterData).items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStore store = getRegistry();
        ItemFilterRequest request = (ItemFilterRequest) store.requests.get(viewType);
        ItemBuilder builder = (ItemBuilder) store.builders.get(viewType);
        if (request == null || builder == null) {
            throw new IllegalStateException("No item definition for view type " + viewType + ".");
        }
        Object binding = request.inflate(parent);
        final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) builder.validator.invoke(binding);
        // A click reaches the builder's click handler with the item's state, index and item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Function3 onClick = builder.onBind;
                int position = holder.getBindingAdapterPosition();
                if (onClick == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                onClick.invoke(builder.action.invoke(), indexOf(position), itemAt(position));
            }
        });
        if (builder.onBind == null) {
            holder.itemView.setClickable(false);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = ((ArticleList) this.adapterData).items.get(position);
        ResultScope definition = getRegistry().binderFor(item.getClass().getName());
        ItemSelectableHelper.bindItem(definition, holder, item, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemBuilder builder = (ItemBuilder) getRegistry().builders.get(holder.getItemViewType());
        Function1 onRecycled = builder != null ? builder.onCancel : null;
        if (onRecycled != null) {
            onRecycled.invoke(holder);
        }
    }

    /** Every item may have changed in place. */
    public void onChanged() {
        Clearable data = this.adapterData;
        notifyItemRangeChanged(0, data != null ? ((ArticleList) data).items.size() : 0);
    }

    public void onSingleItemInserted(int position) {
        notifyItemInserted(position);
    }

    public void onSingleItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    public void onItemRangeMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }
}
