/*
 * Wraps a flow collector with a suspending side action applied to each value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Runs the action on each value before passing it downstream
class ChainedCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // If the action throws, the value never reaches the downstream collector.
        transform(value)
        collector.emit(value)
    }
}
