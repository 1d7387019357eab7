/*
 * Supplier returning the Fragment it was built with; HomeFragment passes itself, making the
 * fragment the resolved owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner whose view models are resolved.
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
