/*
 * Dialog click handler that sends the user to system settings. With no candidate intents, it opens
 * the first general settings screen that resolves and starts. Otherwise it hands the candidates to
 * PermissionSettings with a ResultCallback that carries a GradientConfig built from the host,
 * callback, fallback intents and activity.
 */
package app.permission;

import app.dispatch.GradientConfig;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.util.compare.PermissionHelper;

import app.adapter.PermissionCallbackAdapter;

import app.permission.util.PermissionUtils;

import app.settings.PermissionSettings;

import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class SettingsIntentListener implements DialogInterface.OnClickListener {
    public final PermissionHelper host;
    public final Activity activity;
    public final ArrayList candidateIntents;
    public final PermissionCallbackAdapter callback;
    public final ArrayList fallbackIntents;

    public SettingsIntentListener(PermissionHelper host, Activity activity, ArrayList candidateIntents, PermissionCallbackAdapter callback, ArrayList fallbackIntents) {
        this.host = host;
        this.activity = activity;
        this.candidateIntents = candidateIntents;
        this.callback = callback;
        this.fallbackIntents = fallbackIntents;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        GradientConfig config = new GradientConfig(host, callback, fallbackIntents, activity);

        // Nothing is launched when settings are reported unavailable for this activity.
        if (PermissionUtils.isSettingsUnavailable(activity)) {
            return;
        }
        if (candidateIntents.isEmpty()) {
            ArrayList list = PermissionUtils.getSettingsIntents(activity);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Drops intents that no activity can handle, so the start loop tries only
                // reachable screens.
                if (!PermissionUtils.canResolve(activity, (Intent) iterator.next())) {
                    iterator.remove();
                }
            }
            // If every candidate was filtered out, the generic system settings action is the last
            // resort.
            if (list.isEmpty()) {
                list.add(new Intent("android.settings.SETTINGS"));
            }

            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                Intent next = (Intent) iterator2.next();
                // A null entry ends the search instead of moving on to the next intent.
                if (next == null) {
                    return;
                }
                try {
                    // Returns on the first successful start; if starting throws, the exception is
                    // logged and the next intent is tried.
                    activity.startActivity(next);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Request code 2 is passed with the candidates; fallbackIntents reach only the config
        // inside the callback.
        PermissionSettings.from(activity).request(candidateIntents, 2, new ResultCallback(activity, candidateIntents, config));
    }
}
