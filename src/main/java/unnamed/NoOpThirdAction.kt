/*
 * A no-op event handler that accepts any event and ignores it.
 */
package unnamed

object NoOpThirdAction : (Event) -> Unit {
    override fun invoke(event: Event) {
    }
}
