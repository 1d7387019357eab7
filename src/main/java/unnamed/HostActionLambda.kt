/*
 * Missing from the first commit; written from PlayerLayoutController.setupPanel: kind 0 runs the
 * panel host's close action (the panel's hide button).
 */
package unnamed

class HostActionLambda(private val host: PanelHost, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return host()
    }
}
