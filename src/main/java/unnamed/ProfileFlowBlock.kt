/*
 * Missing from the first commit; written from its caller (ProfileFragment) and the mine tab's
 * collector of the same two Analytics sources (HomeCollector): kind 0 (sharedEvents, the app
 * events) closes the screen on a logout as its back button does (SettingsClickHandler 0), as the
 * older layer's settings screen closes on "action_logout", and redraws the user and VIP views on
 * any other event; kind 1 (stateSource, reload signal) refreshes the user from the server. Java
 * callers build it as new ProfileFlowBlock(fragment, null, kind).
 */
package unnamed

import kotlin.coroutines.Continuation

class ProfileFlowBlock(
    private val fragment: ProfileFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (fragment.view == null) return
        when (kind) {
            0 -> if (value == "action_logout") {
                SettingsClickHandler(fragment, 0).invoke(null)
            } else {
                fragment.updateUserInfo()
                fragment.updateVipStatus()
            }
            else -> fragment.refreshUserInfo()
        }
    }
}
