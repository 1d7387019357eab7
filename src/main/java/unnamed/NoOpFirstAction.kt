/*
 * Event callback that does nothing, for places that require one.
 */
package unnamed

object NoOpFirstAction : (Event) -> Unit {
    override fun invoke(event: Event) {
    }
}
