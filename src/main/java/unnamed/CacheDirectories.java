/*
 * App directories under the external files directory (or the internal files directory when shared
 * storage is unavailable): kind 10 is temp, 11 download and 12 crash, each created when missing.
 * Any other kind gives only the separator. The result always ends with a separator. Same kinds as
 * the older layer's StorageDirs.dirFor.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.ArchaismApplication;

import java.io.File;

public final class CacheDirectories {
    private CacheDirectories() {
    }

    public static String pathFor(int kind) {
        String name;
        switch (kind) {
            case 10:
                name = "temp";
                break;
            case 11:
                name = "download";
                break;
            case 12:
                name = "crash";
                break;
            default:
                return File.separator;
        }
        Context context = ArchaismApplication.Companion.getApplication();
        File external = context.getExternalFilesDir(null);
        String base = (external == null ? context.getFilesDir() : external).getPath() + File.separator;
        String dir = base + name + File.separator;
        File file = new File(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return dir;
    }
}
