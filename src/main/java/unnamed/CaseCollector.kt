/*
 * Missing from the first commit; written from its caller (LoginFragment, kind 8): an R8-merged
 * flow collector whose kind picks the body. Kind 8 puts LoginViewModel.message (the resend
 * countdown text) on the get-code button, as the older login screen (LoginStateObserver 2) does.
 * Other kinds are added by the parts that use them.
 */
package unnamed

import kotlin.coroutines.Continuation

class CaseCollector(
    private val target: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            else -> (target as LoginFragment).getBinding().getCodeButton.text = value as String
        }
    }
}
