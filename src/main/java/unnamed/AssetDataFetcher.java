/*
 * Loads one object from an asset path for a data-fetching callback and leaves opening and closing
 * the asset to subclasses. loadData opens the asset and keeps it in data so that cleanup can close
 * it later. Loading happens directly inside loadData, so cancel has nothing to stop.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetDataFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public Object data;

    public abstract void close(Object data) throws IOException;

    public abstract Object openAsset(AssetManager assetManager, String path) throws IOException;

    public AssetDataFetcher(AssetManager assetManager, String path) {
        this.assets = assetManager;
        this.path = path;
    }

    @Override
    public final void cleanup() {
        Object assetData = this.data;
        // If nothing was opened, or opening failed, there is nothing to close.
        if (assetData == null) {
            return;
        }
        try {
            // A failure while closing is swallowed, so cleanup never throws.
            close(assetData);
        } catch (IOException e) {
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            Object assetData = openAsset(this.assets, this.path);
            // The asset is stored before the callback runs, so cleanup can close it even if the
            // callback throws.
            this.data = assetData;
            callback.onDataReady(assetData);
        } catch (IOException e) {
            // The log line is written only when the tag is enabled at this level, but the failure
            // always reaches the callback.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSourceKind getDataSource() {
        return DataSourceKind.LOCAL;
    }
}
