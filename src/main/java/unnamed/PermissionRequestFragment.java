/*
 * Asks the system for a batch of permissions through a hosting fragment, and clears the matching
 * pending entry when a result arrives. requestPermissions turns the handlers into permission names
 * and issues the request. onPermissionResult later compares the result code with the one stored in
 * the fragment's arguments, drops it from the shared PermissionQueue and calls finishRequest.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.os.BaseBundle;

import java.util.ArrayList;

public final class PermissionRequestFragment extends BasePermissionFragment {
  public PermissionRequestFragment(PermissionHost host) {
    super(host);
  }

  @Override
  public final void onPermissionResult(int code) {
    BaseBundle arguments = fragment.getArguments();
    // With no arguments the expected code is 0, so only a result with code 0 is accepted.
    int requestCode = arguments == null ? 0 : arguments.getInt("request_code");
    if (code != requestCode) {
      return;
    }
    synchronized (PermissionQueue.class) {
      // The code is boxed so it is removed as a value, and the removal runs while holding the
      // PermissionQueue class lock.
      PermissionQueue.requests.remove(Integer.valueOf(code));
    }
    finishRequest();
  }

  @Override
  public final void requestPermissions(Activity activity, ArrayList permissions, int requestCode) {
    String[] permissionNames;
    if (permissions.isEmpty()) {
      permissionNames = new String[0];
    } else {
      permissionNames = new String[permissions.size()];
      for (int i = 0; i < permissions.size(); i++)
        permissionNames[i] = ((PermissionHandler) permissions.get(i)).getPermissionName();
    }
    HostFragment fragment = this.fragment;
    try {
      fragment.requestPermissions(permissionNames, requestCode);
    } catch (Exception e) {
      e.printStackTrace();
      // If the fragment request throws, the activity parameter is replaced by the fragment's own
      // activity. That activity is asked directly unless it is a BaseActivity or
      // PermissionUtils.isUnusable reports it, and a second failure is only printed.
      activity = fragment.getActivity();
      if (!(activity instanceof FragmentActivity) && !PermissionUtils.isUnusable(activity)) {
        try {
          activity.requestPermissions(permissionNames, requestCode);
        } catch (Exception e2) {
          e2.printStackTrace();
        }
      }
    }
    // Runs whether or not either request succeeded.
    AppContext.clear(permissions);
  }
}
