/*
 * An activity whose permission fragment is one PermissionRequestFragment built with this activity
 * at construction and returned by every getPermissionFragment call.
 */
package unnamed;

public final class DelegateHolder extends BaseFragmentActivity {

    public final PermissionRequestFragment delegate = new PermissionRequestFragment(this);

    @Override
    public final BasePermissionFragment getPermissionFragment() { return this.delegate; }
}
