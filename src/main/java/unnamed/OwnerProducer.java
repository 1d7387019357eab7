/*
 * Producer that returns the Fragment it was built with; it is the first link in the
 * fragment's lazy store lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerProducer(Fragment viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
