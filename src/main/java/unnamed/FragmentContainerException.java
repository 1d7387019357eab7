/*
 * Runtime exception for a fragment added through a <fragment> tag to a container; its message
 * names both the fragment and the container.
 */
package unnamed;

import android.view.ViewGroup;

public final class FragmentContainerException extends BaseRuntimeException {
    public FragmentContainerException(ViewModelOwner viewModelOwner, ViewGroup viewGroup) {
        super(viewModelOwner, "Attempting to use <fragment> tag to add fragment " + viewModelOwner + " to container " + viewGroup);
    }
}
