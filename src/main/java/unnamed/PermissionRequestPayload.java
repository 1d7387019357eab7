/*
 * Missing from the first commit (carried copy of an unserved permission library, whose own
 * request fragments are not built): starts the system side of a request and runs done when the
 * user is back. Runtime permissions not yet granted are asked through the activity's result API
 * (the system permission dialog); a permission granted on a settings screen (special, or newer
 * than the device, e.g. notifications below API 33) opens the first of its settings intents that
 * resolves, through the same API.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequestPayload {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public final void launch(Activity activity, List permissions, Runnable done) {
        ArrayList<String> names = new ArrayList<>();
        PermissionHandler settingsPermission = null;
        for (Object item : permissions) {
            PermissionHandler permission = (PermissionHandler) item;
            if (permission.isGranted(activity, false)) {
                continue;
            }
            if (permission.getType() != 2 && permission.getMinSdkVersion() <= Build.VERSION.SDK_INT) {
                names.add(permission.getPermissionName());
            } else if (settingsPermission == null) {
                settingsPermission = permission;
            }
        }
        if (!names.isEmpty()) {
            String[] array = names.toArray(new String[0]);
            if (activity instanceof ComponentActivity) {
                launch((ComponentActivity) activity, new ActivityResultContracts.RequestMultiplePermissions(), array, done);
            } else {
                ActivityCompat.requestPermissions(activity, array, 1025);
                done.run();
            }
            return;
        }
        if (settingsPermission != null) {
            openSettings(activity, settingsPermission, done);
            return;
        }
        done.run();
    }

    /** Opens the first resolvable settings screen of the permission; done runs on return. */
    public final void openSettings(Activity activity, PermissionHandler permission, Runnable done) {
        if (activity instanceof ComponentActivity) {
            for (Object item : permission.getSettingsIntents(activity)) {
                Intent intent = (Intent) item;
                if (PermissionUtils.isResolvable(activity, intent)) {
                    launch((ComponentActivity) activity, new ActivityResultContracts.StartActivityForResult(), intent, done);
                    return;
                }
            }
        }
        done.run();
    }

    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input, Runnable done) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("permission_request#" + nextKey.getAndIncrement(), contract, result -> {
            launcher[0].unregister();
            done.run();
        });
        launcher[0].launch(input);
    }
}
