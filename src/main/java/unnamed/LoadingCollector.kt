/*
 * Missing from the first commit; written from its caller (LoginFragment) and the older login
 * screen (LoginStateObserver 3): LoginViewModel.loading is true while the resend countdown runs,
 * and the get-code button is disabled for that time.
 */
package unnamed

import kotlin.coroutines.Continuation

class LoadingCollector(
    private val fragment: LoginFragment,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        fragment.getBinding().getCodeButton.isEnabled = !(value as Boolean)
    }
}
