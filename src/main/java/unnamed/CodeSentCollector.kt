/*
 * Missing from the first commit; written from its caller (LoginFragment) and the older login
 * screen (LoginStateObserver 1): when the code was sent and the debug switch auto_input_captcha
 * (AppSettings index 10) is on, the code from the reply fills the code field.
 */
package unnamed

import com.cyraren.archaism.data.SendCaptchaResponse
import kotlin.coroutines.Continuation

class CodeSentCollector(
    private val fragment: LoginFragment,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value !is ResponseWrapper.Success) return
        val autoInput = AppSettings.autoInputCaptcha.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[10]) as Boolean
        if (autoInput) {
            val reply = value.data as? SendCaptchaResponse
            fragment.getBinding().codeInput.setText(reply?.captcha)
        }
    }
}
