/*
 * A HostFragment whose permission fragment is a single PermissionRequestFragment, built with this
 * fragment and returned on every call.
 */
package unnamed;

public final class CarouselPageFragment extends HostFragment {
    public final PermissionRequestFragment carouselHelper;
    
    public CarouselPageFragment() {
        this.carouselHelper = new PermissionRequestFragment(this);
    }
    
    @Override
    public BasePermissionFragment getPermissionFragment() {
        return this.carouselHelper;
    }
}
