/*
 * Accepts any event and ignores it, for callers needing a callback.
 */
package unnamed

object NoOpSecondAction : (Event) -> Unit {
    override fun invoke(event: Event) {
    }
}
