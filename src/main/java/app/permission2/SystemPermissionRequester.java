/*
 * Requests runtime permissions through the host fragment and records their names in a shared list.
 * A result that carries this request's code removes the code from the shared pending set and posts
 * the next step.
 */
package app.permission2;

import android.app.Activity;
import android.os.BaseBundle;

import host.BaseHostFragment;
import host.PermissionHostFragment;
import info.PermissionInfo;
import state.PendingRequestCodes;
import state.RequestedPermissions;
import util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public final class SystemPermissionRequester extends PermissionRequester {
    public SystemPermissionRequester(PermissionHostFragment host) {
        super(host);
    }

    @Override
    public final void onPermissionResult(int i) {
        BaseBundle bundle = ((BaseHostFragment) this.host).getArguments();
        int requestCode = bundle == null ? 0 : bundle.getInt("request_code");
        if (i != requestCode) {
            return;
        }
        synchronized (PendingRequestCodes.class) {
            // The class lock guards the shared code set, the same lock the settings requester
            // takes.
            PendingRequestCodes.codes.remove(Integer.valueOf(i));
        }
        postRequest();
    }

    @Override
    public final void launchRequest(Activity activity, ArrayList<PermissionInfo> permissions, int requestCode) {
        List<String> permissionNames = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            PermissionInfo permission = permissions.get(i);
            permissionNames.add(permission.name);
        }

        // Exceptions from requestPermissions are printed and swallowed, and the names below are
        // recorded even then.
        try {
            ((BaseHostFragment) host).requestPermissions(
                    permissionNames.toArray(new String[0]),
                    requestCode
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (PermissionInfo permission : permissions) {
            String permissionName = permission.name;
            ArrayList<String> requestedNames = RequestedPermissions.names;
            // Names already in the list are skipped, so repeated requests add no duplicates.
            if (PermissionUtils.contains(permissionName, requestedNames)) {
                continue;
            }
            requestedNames.add(permissionName);
        }
    }
}
