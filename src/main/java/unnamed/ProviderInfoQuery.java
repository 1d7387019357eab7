/*
 * Finds the content providers that match an intent and reads the ProviderInfo from each
 * ResolveInfo result.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ProviderInfoQuery extends ProviderQueryHelper {
    @Override
    public final List queryProviders(PackageManager packageManager, Intent intent) {
        // Flags 0 asks PackageManager for its default matching, with no extra filters.
        return packageManager.queryIntentContentProviders(intent, 0);
    }

    @Override
    public final ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }
}
