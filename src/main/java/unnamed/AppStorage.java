/*
 * Missing from the first commit; written from its caller (UserSession.logout): the app's shared
 * KeyValueStore, opened on first use in the app's files directory under data_cache (the directory
 * the older layer's disk cache uses).
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppStorage {
    public static final Lazy instance = LazyKt.lazy(() -> new KeyValueStore(new File(ArchaismApplication.Companion.getApplication().getFilesDir(), "data_cache")));

    private AppStorage() {
    }
}
