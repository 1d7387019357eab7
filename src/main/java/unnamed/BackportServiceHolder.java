/*
 * Holds one UnusedAppRestrictionsBackportService instance, passed in at construction, in an
 * immutable field.
 */
package unnamed;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class BackportServiceHolder extends HolderBase {
    public final UnusedAppRestrictionsBackportService mService;

    public BackportServiceHolder(UnusedAppRestrictionsBackportService service) {
        mService = service;
    }
}
