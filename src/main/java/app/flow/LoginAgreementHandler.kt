package app.flow

import app.lesson.LoginFragment
import app.core.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoginAgreementHandler(private val receiver: LoginFragment) {
    /**
     * If either animation throws, awaitAll rethrows and the toast is never shown.
     */
    suspend fun check(scope: CoroutineScope) {
        // Both hints run in parallel; the toast follows once both are done
        awaitAll(
            scope.async { receiver.animateAgreementCheck() },
            scope.async { receiver.animateAgreementText() }
        )
        ToastUtil.showToast("请先勾选同意后再登录")
    }
}
