/*
 * Missing from the first commit; written from its callers. A small on-disk store of text values
 * under string keys (UserSession.logout blanks KEY_STUDY_PROGRESS and KEY_APPRECIATION_PROGRESS in
 * it, WeekPlanIntroActivity KEY_STUDY_PLAN_TEMPLATE). Each key is one file in the store's
 * directory; put replaces the file's text and fails with an IOException when it cannot be written.
 * Only put is called.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class KeyValueStore {
    public final File directory;

    public KeyValueStore(File directory) {
        this.directory = directory;
    }

    public final void put(String key, String value) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        try (OutputStream out = new FileOutputStream(new File(directory, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
