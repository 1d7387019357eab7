/*
 * The free-downloads screen's list wiring, chosen by kind (missing from the first commit; written
 * from FreeDownloadsActivity). Kind 0 observes the list state: a Success with items shows the list
 * and hands the items to the adapter, a Success without items shows the empty text, a failure the
 * load-failed text with the retry button. Kind 1 sets up the RecyclerView: the adapter data is the
 * activity's downloadList, and DownloadItem rows are bound by DownloadItemBinder 0 and tapped
 * through DownloadItemBinder 1.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.data.DownloadItem;
import com.cyraren.archaism.data.DownloadListResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingAction implements Function1 {
    public final FreeDownloadsActivity activity;
    public final int kind;

    public BindingAction(FreeDownloadsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        FreeDownloadsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ResponseWrapper state = (ResponseWrapper) arg;
                if (state instanceof ResponseWrapper.Success) {
                    List<DownloadItem> items = ((DownloadListResponse) ((ResponseWrapper.Success) state).data).getDownloadList();
                    if (items == null || items.isEmpty()) {
                        activity.showLoadState(false);
                    } else {
                        activity.getBinding().stateLayout.setVisibility(View.GONE);
                        activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        activity.downloadList.setItems(items, null, null);
                    }
                } else if (state instanceof ResponseWrapper.Error) {
                    activity.showLoadState(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemRegistry registry = (ItemRegistry) arg;
                registry.setListener(activity.downloadList);
                ItemBuilder builder = new ItemBuilder(registry, DownloadItem.class.getName());
                builder.onBind = new DownloadItemBinder(activity, 1);
                builder.setCallbacks(DefaultValidator.INSTANCE, new DownloadItemBinder(activity, 0));
                registry.register(new ItemFilterRequest(null, DownloadItemBinding.class), builder);
                return Unit.INSTANCE;
            }
        }
    }
}
