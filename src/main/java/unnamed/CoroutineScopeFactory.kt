/*
 * Missing from the first commit; written from its caller NetworkUtil2.defaultClient: builds, by
 * kind, the coroutine scope a lazy holds. Kind 0 is the shared scope of work that must outlive the
 * screen that starts it (the account deletion request): a supervisor job, so one failed request
 * does not cancel the others, on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeFactory(private val kind: Int) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = when (kind) {
        0 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
        else -> throw IllegalStateException("CoroutineScopeFactory kind $kind")
    }
}
