/*
 * Saves images to shared storage by creating MediaStore rows. The file extension picks the
 * compress format and MIME type. Below API 29 a row points at an absolute file under
 * DCIM/examplestudio. From API 29 on, a row uses a relative DCIM/oasis path and starts as pending.
 * Each insert method returns null on the API levels it does not handle, so callers must check the
 * version or the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyraren.archaism.ArchaismApplication;

import java.io.File;
import kotlin.text.StringsKt;

public abstract class MediaFiles {

    public static final ContentResolver contentResolver;

    static {
        // The resolver is fetched once when the class loads, so the application object must exist
        // before any member of this class is first used.
        ArchaismApplication.Companion.getClass();
        contentResolver = ArchaismApplication.Companion.getApplication().getContentResolver();
    }

    /**
     * ".png" gives PNG. ".webp" gives WEBP_LOSSLESS on API 30 and above, and plain WEBP on 29 and
     * below. Any other name falls back to JPEG.
     */
    public static final Bitmap.CompressFormat getCompressFormat(String name) {
        return StringsKt.endsWith(name, ".png", true) ? Bitmap.CompressFormat.PNG : StringsKt.endsWith(name, ".webp", true) ? Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
    }

    /**
     * Creates the folder when it is missing, and returns the same path whether or not it already
     * existed.
     */
    public static final String getSaveDirectory() {
        String path = CoreUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "/examplestudio/");
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return path;
        }
        file.mkdirs();
        return path;
    }

    /**
     * The caller supplies the target table uri. The _data column holds the absolute path, for
     * example ".../DCIM/examplestudio/a.webp" with MIME type image/webp.
     */
    public static Uri insertImageLegacy(Uri uri, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        String file = getSaveDirectory().concat(name);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", name);
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("_data", file);
        contentValues.put("mime_type", StringsKt.endsWith(name, ".png", true) ? "image/png" : StringsKt.endsWith(name, ".webp", true) ? "image/webp" : "image/jpeg");
        return contentResolver.insert(uri, contentValues);
    }

    /**
     * The row starts with is_pending set, so other apps do not see it until a later update clears
     * that flag after the bytes are written.
     */
    public static Uri insertImageMediaStore(String name) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/oasis");
            contentValues.put("_display_name", name);
            contentValues.put("date_added", Long.valueOf(System.currentTimeMillis()));
            contentValues.put("is_pending", Boolean.TRUE);
            contentValues.put("mime_type", StringsKt.endsWith(name, ".png", true) ? "image/png" : StringsKt.endsWith(name, ".webp", true) ? "image/webp" : "image/jpeg");
            return contentResolver.insert(uri, contentValues);
        }
        return null;
    }

    /** The same helpers under the names the gallery save (MultiActionTask.saveBitmap) calls. */
    public static String picturesDir() {
        return getSaveDirectory();
    }

    public static Bitmap.CompressFormat compressFormatOf(String name) {
        return getCompressFormat(name);
    }

    public static Uri insertImage(Uri uri, String name) {
        return insertImageLegacy(uri, name);
    }

    public static Uri createPendingImage(String name) {
        return insertImageMediaStore(name);
    }
}
