/*
 * Accepts any event and ignores it, for callers needing a callback.
 */
package unnamed

object NoOpSecondAction : (ResultScope) -> Unit {
    override fun invoke(event: ResultScope) {
    }
}
