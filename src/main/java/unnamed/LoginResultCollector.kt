/*
 * Missing from the first commit; written from its caller (LoginFragment), the login event channel
 * (EventChannel, LoginObserver) and the older login screen (LoginStateObserver 0): while the login
 * request runs the host shows its loading dialog ("正在登录...", not cancelable); a failure closes
 * it; a success closes it, logs "visitor_login_success" on Analytics.loginEvents (the login gate
 * then goes on with the guarded action) and closes the login screen. largeText is the look the
 * fragment was built with.
 */
package unnamed

import kotlin.coroutines.Continuation

class LoginResultCollector(
    private val fragment: LoginFragment,
    private val largeText: Boolean,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val host = fragment.context as? BaseLoadingActivity
        when (value) {
            is ResponseWrapper.Success -> {
                host?.dismissLoading()
                Analytics.loginEvents.logEvent("visitor_login_success")
                fragment.requireActivity().finish()
            }
            is ResponseWrapper.Error -> host?.dismissLoading()
            is ResponseWrapper.Loading -> {
                if (host != null && !host.isDestroyed && !host.isFinishing) {
                    host.showLoading("正在登录...", false)
                }
            }
        }
    }
}
