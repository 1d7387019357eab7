/*
 * Opens asset files as streams and posts work to an executor, with a byte key chosen by the
 * running Android API level. The key is fixed in the constructor and never changes afterwards. The
 * callback is told when an asset cannot be opened because it is stored compressed. Results are
 * handed off through dispatch, which runs TaskRunnable2 on the given executor instead of the
 * calling thread.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public class AssetLoader {
    public final AssetCallback callback;
    public final Executor executor;
    public final AssetManager assets;
    public final String path;
    public final String name;
    public final String suffix;
    public final byte[] key;
    public final File directory;
    /**
     * Mutable state, unlike the final configuration fields above. The shown methods do not set it.
     */
    public ProfileEntry[] entries;
    public byte[] buffer;
    /**
     * Starts false. The shown methods neither read nor set it.
     */
    public boolean closed = false;

    public AssetLoader(AssetManager assetManager, Executor executor, AssetCallback assetCallback, String str, String str2, String str3, File file) {
        this.assets = assetManager;
        this.executor = executor;
        this.callback = assetCallback;
        this.path = str;
        this.name = str2;
        this.suffix = str3;
        this.directory = file;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] bArr = null;
        // Below API 24 the key stays null. API 24 and 25 share one key, 28 through 30 share
        // another, and every level from 31 up uses the API 31 key. For example, API 29 gets
        // VERSION_API_28 and API 33 gets VERSION_API_31.
        if (sdkInt >= 24) {
            if (sdkInt >= 31) {
                bArr = BundleUtils.VERSION_API_31;
            } else {
                switch (sdkInt) {
                    case 24:
                    case 25:
                        bArr = BundleUtils.VERSION_API_24;
                        break;
                    case 26:
                        bArr = BundleUtils.VERSION_API_26;
                        break;
                    case 27:
                        bArr = BundleUtils.VERSION_API_27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        bArr = BundleUtils.VERSION_API_28;
                        break;
                }
            }
        }
        this.key = bArr;
    }

    /**
     * Returns null, instead of throwing, when the asset is missing or cannot be opened as a file
     * descriptor. Other IOExceptions still reach the caller.
     */
    public final FileInputStream openFileStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // The exception message is matched on the word "compressed", so the callback fires
            // only for that case and not for a plain missing file.
            if (message != null && message.contains("compressed")) {
                this.callback.onCompressedAsset();
            }
            return null;
        }
    }

    /**
     * The task is always run on the executor, so the receiver sees i and data on the executor's
     * thread, not on the caller's thread.
     */
    public final void dispatch(int i, Serializable data) {
        TaskRunnable2 runnable = new TaskRunnable2(this, i, data, 2);
        this.executor.execute(runnable);
    }
}
