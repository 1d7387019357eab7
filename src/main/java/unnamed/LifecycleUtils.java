/*
 * Missing from the first commit; written from its caller (StudyHomeFragment): collects a flow for
 * as long as the owner's lifecycle scope lives (kotlinx FlowKt.launchIn on the lifecycleScope).
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    public static Job collectIn(Flow<?> flow, LifecycleOwner owner) {
        return FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
