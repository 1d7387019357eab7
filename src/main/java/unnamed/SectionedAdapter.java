/*
 * Lays a list out as header rows, then the list's own items, then footer rows, and translates
 * positions and change notifications between the item list and the adapter. When adapterData is
 * not SectionedData, every call falls through to the base class with positions unchanged.
 * Otherwise positions are shifted by the header count, and headers and footers are typed and bound
 * through the item registry. The stored RecyclerView is read for its layout manager, which decides
 * span behaviour for grid and staggered layouts and a full-refresh fallback on removal.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import androidx.media3.common.util.Assertions;

public class SectionedAdapter extends AdapterDataObserverBase {
  public final RecyclerView recyclerView;

  public SectionedAdapter(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final int getItemCount() {
    int totalSize;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      totalSize = super.getItemCount();
    } else {
      // Sectioned data is also cast to HeaderFooterListAdapter and ArticleList, so it must be
      // both. With 2 headers, 5 items and 1 footer the count is 8.
      SectionedData data = (SectionedData) adapterData;
      HeaderFooterListAdapter section = (HeaderFooterListAdapter) data;
      HeaderFooterListAdapter header = (HeaderFooterListAdapter) data;
      totalSize = (section.headers.size() + ((ArticleList) adapterData).items.size())
          + header.footers.size();
    }
    return totalSize;
  }

  @Override
  public final int getItemViewType(int position) {
    SectionedData data;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      return super.getItemViewType(position);
    }
    data = (SectionedData) adapterData;
    HeaderFooterListAdapter adapter = (HeaderFooterListAdapter) data;
    ArrayList header = adapter.headers;
    // Headers occupy positions 0 to headers.size() - 1, so position indexes the header list
    // directly. Footers are fetched through getItem with the adapter position.
    if (adapter.isHeaderPosition(position)) {
      ItemStore registry = getRegistry();
      Object item = Assertions.checkNotNull(header.get(position));
      return registry.typeOf(item);
    }
    if (adapter.isFooterPosition(position)) {
      ItemStore registry2 = getRegistry();
      Object item2 = Assertions.checkNotNull(adapter.getItem(position));
      return registry2.typeOf(item2);
    }
    // Body rows are shifted back by the header count: with 2 headers, position 3 maps to item 1.
    return super.getItemViewType(position - header.size());
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    SectionedData data;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      notifyItemRangeChanged(positionStart, itemCount);
    } else {
      data = (SectionedData) adapterData;
      // Item-list positions become adapter positions by adding the header count; for example, item
      // 0 with 2 headers is adapter position 2.
      int headerCount = ((HeaderFooterListAdapter) data).headers.size();
      notifyItemRangeChanged(positionStart + headerCount, itemCount);
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof GridLayoutManager)) {
      return;
    }
    GridLayoutManager layoutManager2 = (GridLayoutManager) layoutManager;
    HeaderSpanSizeLookup sizeLookup = new HeaderSpanSizeLookup(this, layoutManager2);
    // Only grid managers get the lookup, stored in the manager's K field, and other managers are
    // left unchanged. The base class is not called here.
    layoutManager2.setSpanSizeLookup(sizeLookup);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SectionedData data;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      super.onBindViewHolder(viewHolder, position);
      return;
    }
    data = (SectionedData) adapterData;
    HeaderFooterListAdapter adapter = (HeaderFooterListAdapter) data;
    ArrayList header = adapter.headers;
    if (adapter.isHeaderPosition(position)) {
      Object item = header.get(position);
      ItemStore registry2 = getRegistry();
      Object item2 = Assertions.checkNotNull(item);
      int typeOf = registry2.typeOf(item2);
      // When the registry returns -1 for the item, the row is left unbound.
      if (typeOf == -1) {
        return;
      }
      // The binder is chosen by the item's class name, for the same item whose type was just
      // checked.
      ResultScope binderFor = getRegistry().binderFor(
          item.getClass().getName());
      ItemSelectableHelper.bindItem(
          binderFor, viewHolder, item, position);
    } else if (adapter.isFooterPosition(position)) {
      Object item3 = adapter.getItem(position);
      ItemStore registry3 = getRegistry();
      Object item4 = Assertions.checkNotNull(item3);
      int typeOf2 = registry3.typeOf(item4);
      if (typeOf2 == -1) {
        return;
      }
      ResultScope binderFor2 = getRegistry().binderFor(
          item3.getClass().getName());
      ItemSelectableHelper.bindItem(
          binderFor2, viewHolder, item3, position);
    } else {
      // Body rows bind with the item index, not the adapter position.
      super.onBindViewHolder(viewHolder, position - header.size());
    }
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    StaggeredGridLayoutManager.LayoutParams lp;
    // Only staggered grid layouts are adjusted. A holder whose params are not staggered-grid
    // params gets lp = null and no change.
    if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
      return;
    }

    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
    } else {
      lp = null;
    }

    // ScopedWrapper holders take lp.f from their options and Receiver holders get false, both
    // before any header or footer test.
    if (holder instanceof ScopedWrapper) {
      if (lp != null) {
        lp.setFullSpan(((ScopedWrapper) holder).options.isFullSpan());
      }
    } else if (holder instanceof Receiver) {
      if (lp != null) {
        lp.setFullSpan(false);
      }
    } else {
      Clearable data = this.adapterData;
      if (data instanceof SectionedData) {
        SectionedData sectionedData = (SectionedData) data;
        if (lp != null) {
          // holder.getAdapterPosition() supplies the adapter position tested against the header and footer ranges.
          int position = holder.getAdapterPosition();
          HeaderFooterListAdapter section = (HeaderFooterListAdapter) sectionedData;
          // Headers and footers span the full width
          lp.setFullSpan(section.isHeaderPosition(position) || section.isFooterPosition(holder.getAdapterPosition()));
        }
      }
    }
  }

  @Override
  public final void onChanged() {
    SectionedData data;
    int itemCount;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      // Without sectioned data, the range covers the item list, or nothing when adapterData is
      // null. The sectioned case covers headers, items and footers together.
      itemCount = adapterData != null ? ((ArticleList) adapterData).items.size() : 0;
      notifyItemRangeChanged(0, itemCount);
    } else {
      data = (SectionedData) adapterData;
      HeaderFooterListAdapter section = (HeaderFooterListAdapter) data;
      HeaderFooterListAdapter h = (HeaderFooterListAdapter) data;
      int total = (section.headers.size() + ((ArticleList) adapterData).items.size())
          + h.footers.size();
      notifyItemRangeChanged(0, total);
    }
  }

  @Override
  public final void onSingleItemInserted(int position) {
    SectionedData data;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      // A single insertion is reported to updateCallback.d with a count of one, shifted past the
      // headers when sectioned.
      notifyItemRangeInserted(position, 1);
    } else {
      data = (SectionedData) adapterData;
      int headerCount = ((HeaderFooterListAdapter) data).headers.size();
      notifyItemRangeInserted(position + headerCount, 1);
    }
  }

  @Override
  public final void onSingleItemRemoved(int position) {
    SectionedData data;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // When the staggered manager's p is 2, a removal refreshes the whole data set instead of
    // reporting one removed row.
    if (layoutManager instanceof StaggeredGridLayoutManager &&
        ((StaggeredGridLayoutManager) layoutManager).getGapStrategy() == 2) {
      notifyDataSetChanged();
    } else {
      Clearable adapterData = this.adapterData;
      if (!(adapterData instanceof SectionedData)) {
        notifyItemRangeRemoved(position, 1);
      } else {
        data = (SectionedData) adapterData;
        int headerCount = ((HeaderFooterListAdapter) data).headers.size();
        // Outside that fallback, the removed index is shifted past the headers like an insertion.
        notifyItemRangeRemoved(position + headerCount, 1);
      }
    }
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition) {
    SectionedData data;
    int toPosition2;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      toPosition2 = toPosition;
      super.onItemRangeMoved(fromPosition, toPosition2);
    } else {
      data = (SectionedData) adapterData;
      HeaderFooterListAdapter headerSection = (HeaderFooterListAdapter) data;
      ArrayList header = headerSection.headers;
      int headerCount = header.size();
      int toPosition3 = toPosition;
      // Both ends of the move are shifted by the same header count.
      super.onItemRangeMoved(fromPosition + headerCount, toPosition3 + header.size());
    }
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    SectionedData data;
    Clearable adapterData = this.adapterData;
    if (!(adapterData instanceof SectionedData)) {
      super.onItemRangeInserted(positionStart, itemCount);
    } else {
      data = (SectionedData) adapterData;
      int headerCount = ((HeaderFooterListAdapter) data).headers.size();
      super.onItemRangeInserted(positionStart + headerCount, itemCount);
    }
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    SectionedData data;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Uses the same full-refresh fallback as onSingleItemRemoved, and otherwise shifts only the
    // start of the range.
    if (layoutManager instanceof StaggeredGridLayoutManager &&
        ((StaggeredGridLayoutManager) layoutManager).getGapStrategy() == 2) {
      notifyDataSetChanged();
    } else {
      Clearable adapterData = this.adapterData;
      if (!(adapterData instanceof SectionedData)) {
        super.onItemRangeRemoved(positionStart, itemCount);
      } else {
        data = (SectionedData) adapterData;
        int headerCount = ((HeaderFooterListAdapter) data).headers.size();
        super.onItemRangeRemoved(positionStart + headerCount, itemCount);
      }
    }
  }
}
