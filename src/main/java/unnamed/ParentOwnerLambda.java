/*
 * Returns the owner given at construction on every invoke, doing no other work.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentOwnerLambda extends Lambda implements Function0 {
    public final Fragment owner;

    public ParentOwnerLambda(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
