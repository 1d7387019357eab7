/*
 * Event callback that does nothing, for places that require one.
 */
package unnamed

object NoOpFirstAction : (ResultScope) -> Unit {
    override fun invoke(event: ResultScope) {
    }
}
