/*
 * Wraps two platform calls: creating an empty Notification.ProgressStyle, and opening a read-only
 * asset file descriptor for a content Uri through MediaStore.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class NotificationMediaUtil {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static AssetFileDescriptor openAssetFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Mode "r" opens the file read-only. A file that cannot be opened surfaces as
        // FileNotFoundException to the caller.
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }
}
