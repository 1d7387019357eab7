/*
 * Steps through an iterator of permission groups, one group per run. It skips null, empty and
 * already granted groups and passes the first remaining group to ManifestInfo.requestGroup
 * together with itself. Because the iterator is shared state, running the task again resumes after
 * the last group it handed out. Once no group is left, a runnable built from the callback is
 * posted to the main handler with a 100 ms delay.
 */
package app.permission2;

import android.app.Activity;

import androidx.lifecycle.f0_2;

import manifest.ManifestInfo;
import app.permission.PermissionDialogHelper;
import ui.PermissionInterceptor;
import util.MainHandler;
import util.PermissionUtils;

import java.util.Iterator;
import java.util.List;

public final class PermissionGroupTask implements Runnable {
    public final ManifestInfo callback;
    public final Iterator groups;
    public final Activity activity;
    public final PermissionInterceptor permissionCallback;
    public final PermissionDialogHelper host;

    public PermissionGroupTask(ManifestInfo callback, Iterator groups, Activity activity, PermissionInterceptor interceptor, PermissionDialogHelper permissionDialogHelper) {
        this.callback = callback;
        this.groups = groups;
        this.activity = activity;
        this.permissionCallback = interceptor;
        this.host = permissionDialogHelper;
    }

    @Override
    public final void run() {
        List list;
        // Find the next non-empty group that is not granted yet
        do {
            Iterator it = this.groups;
            if (!it.hasNext()) {
                list = null;
                break;
            }

            // Example: for the groups [], [CAMERA already granted] and [MIC], the first two are
            // skipped and the loop stops on the third. If MIC were also granted, list would end up
            // null.
            list = (List) it.next();
            if (list != null && !list.isEmpty()) {
                Activity activity = this.activity;

                if (!PermissionUtils.isGranted(activity, list)) {
                    break;
                }
            }

        } while (true);

        if (list == null || list.isEmpty()) {
            f0_2 runnable = new f0_2(17, this.callback);
            MainHandler.handler.postDelayed(runnable, 100L);
        } else {
            PermissionInterceptor cb = this.permissionCallback;

            ManifestInfo.requestGroup(this.activity, this.host, cb, list, this);
        }
    }
}
