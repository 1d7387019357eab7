/*
 * A no-op event handler that accepts any event and ignores it.
 */
package unnamed

object NoOpThirdAction : (ResultScope) -> Unit {
    override fun invoke(event: ResultScope) {
    }
}
