/*
 * Missing from the first commit; written from its callers (StudyProgressViewModel,
 * StudyPlanSettingsCallback, AppreciationLoadCallback, SwitchedFunction): the app's cache of
 * server replies under string keys (KEY_STUDY_PROGRESS_RESPONSE, KEY_WEEK_PLANS_RESPONSE,
 * KEY_STUDY_PLAN_TEMPLATE, KEY_APPRECIATION_RESPONSE ...). The reply classes are Serializable;
 * each key is one file in the AppStorage directory (the one KeyValueStore writes, so a key blanked
 * there reads back as nothing). read/get give null for a missing, blank or unreadable entry; put
 * ignores write failures, like the other cache writes of the app.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class LocalCache {
    private LocalCache() {
    }

    private static File file(String key) {
        return new File(((KeyValueStore) AppStorage.instance.getValue()).directory, key);
    }

    public static Object read(String key) {
        File file = file(key);
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static Object get(String key) {
        return read(key);
    }

    public static void put(String key, Object value) {
        File file = file(key);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException ignored) {
        }
    }

    /** Removes every cached reply (settings "clear cache" and a cancelled account). */
    public static void clear() {
        File[] files = ((KeyValueStore) AppStorage.instance.getValue()).directory.listFiles();
        if (files != null) {
            for (File entry : files) {
                if (entry.isFile()) {
                    entry.delete();
                }
            }
        }
    }
}
