/*
 * Missing from the first commit (carried copy of an unserved permission library): the generic
 * settings intents the permission flow falls back on: this app's details screen, and the
 * system settings screen as the last resort.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static Intent buildAppDetailsIntent(Context context, PermissionHandler permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    public static Intent buildFallbackIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getFallbackIntent() {
        return buildFallbackIntent();
    }

    public static List getDefaultIntents(Context context) {
        ArrayList list = new ArrayList(2);
        list.add(buildAppDetailsIntent(context, null));
        list.add(buildFallbackIntent());
        return list;
    }
}
