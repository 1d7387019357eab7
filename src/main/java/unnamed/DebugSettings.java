/*
 * Missing from the first commit; written from its caller (PoemReciteView.updateResultLabel: the
 * recognized text is shown under the poem only with debug settings on). On in a debuggable build
 * of the app.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.cyraren.archaism.ArchaismApplication;

public final class DebugSettings {
    private DebugSettings() {
    }

    public static boolean isEnabled() {
        return (ArchaismApplication.Companion.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
