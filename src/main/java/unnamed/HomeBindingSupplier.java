/*
 * Missing from the first commit; written from its caller: the mine tab's lazy binding (kind 0
 * inflates fragment_home with the fragment's layout inflater).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HomeBindingSupplier implements Function0 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeBindingSupplier(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return FragmentHomeBinding.inflate(this.fragment.getLayoutInflater());
    }
}
