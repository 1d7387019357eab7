/*
 * Runs a suspending block against a collector that delegates emits to the wrapped one, closes the
 * scope, then continues into nested wrappers.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ScopedFlow<T>(
    private val collector: FlowCollector<T>,
    private val block: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> by collector {
    suspend fun subscribe() {
        val scope = ScopedCollector(collector, coroutineContext)
        // close is called even when the block throws.
        try { scope.block() } finally { scope.close() }
        // Nested wrappers run their own block after this one
        if (collector is ScopedFlow<*>) collector.subscribe()
    }
}
