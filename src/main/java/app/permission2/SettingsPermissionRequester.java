/*
 * Opens a system settings screen for permissions that need one. launchRequest picks one intent
 * list shared by all applicable permissions, or the default settings intents, drops intents no
 * activity can handle and starts the first one that launches. Each failed launch that is followed
 * by another try raises retryCount. onRetry then ignores that many results for the request code
 * before clearing the code and posting the next step.
 */
package app.permission2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import host.BaseHostFragment;
import host.PermissionHostFragment;
import info.PermissionInfo;
import app.intent.ActivityLauncher;
import state.PendingRequestCodes;
import util.PermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsPermissionRequester extends PermissionRequester {
    public int retryCount = 0;

    public SettingsPermissionRequester(PermissionHostFragment host) {
        super(host);
    }

    @Override
    public final void onRetry(int code) {
        BaseBundle b = ((BaseHostFragment) this.host).getArguments();
        int requestCode = b == null ? 0 : b.getInt("request_code");
        if (code != requestCode) {
            return;
        }
        // Example: if the first intent threw and the second started, retryCount is 1. The first
        // matching result then only lowers it to 0, and the next matching result posts the
        // request.
        if (retryCount > 0) {
            retryCount--;
        } else {
            synchronized (PendingRequestCodes.class) {
                PendingRequestCodes.codes.remove(Integer.valueOf(code));
            }
            postRequest();
        }
    }

    @Override
    public final void launchRequest(Activity activity, ArrayList<PermissionInfo> infos, int code) {
        List<Intent> intents = null;
        if (infos.isEmpty()) {
            intents = PermissionUtils.getDefaultSettingsIntents(activity);
        } else {
            // Permissions whose minSdk is above the running release are dropped; for example, one
            // with minSdk 34 is left out on API 33. If nothing remains, the code falls back to the
            // default intents.
            ArrayList<PermissionInfo> copy = new ArrayList<>(infos);
            for (int i = 0; i < infos.size(); i++) {
                PermissionInfo info = infos.get(i);
                if (info.minSdk > Build.VERSION.SDK_INT) {
                    copy.remove(info);
                }
            }
            if (copy.isEmpty()) {
                intents = PermissionUtils.getDefaultSettingsIntents(activity);
            } else {
                // Several permissions share a list only if every consecutive pair has the same
                // size and filterEquals intents in the same order. With lists [A,B], [A,B], [A,B],
                // the last one is used; any mismatch gives the default intents.
                if (copy.size() != 1) {
                    List<Intent> list1 = copy.get(0).getSettingsIntents(activity);
                    boolean equals = true;

                    for (int j = 1; j < copy.size(); j++) {
                        List<Intent> tmp = copy.get(j).getSettingsIntents(activity);
                        if (tmp.size() != list1.size()) {
                            equals = false;
                            break;
                        }
                        for (int k = 0; k < tmp.size(); k++) {
                            Intent intent1 = tmp.get(k);
                            Intent intent2 = list1.get(k);
                            if (!intent1.filterEquals(intent2)) {
                                equals = false;
                                break;
                            }
                        }
                        if (!equals) {
                            break;
                        }
                        if (j == copy.size() - 1) {
                            intents = tmp;
                            break;
                        }
                        list1 = tmp;
                    }
                    if (!equals) {
                        intents = PermissionUtils.getDefaultSettingsIntents(activity);
                    }
                } else {
                    intents = copy.get(0).getSettingsIntents(activity);
                }
            }
        }

        Iterator<Intent> iterator = intents.iterator();

        while (iterator.hasNext()) {
            Intent intent = iterator.next();
            if (!PermissionUtils.isIntentAvailable(activity, intent)) {
                iterator.remove();
            }
        }

        // If filtering left nothing, the general settings screen is the last resort.
        if (intents.isEmpty()) {
            intents.add(new Intent("android.settings.SETTINGS"));
        }

        iterator = intents.iterator();

        while (iterator.hasNext()) {
            Intent intent = iterator.next();

            try {
                ((ActivityLauncher) host).startActivityForResult(intent, code);
                break;
            } catch (Exception e) {
                e.printStackTrace();
                // A failure of the last intent adds nothing, since no further launch follows it.
                if (iterator.hasNext()) {
                    retryCount++;
                }
            }
        }
    }
}
