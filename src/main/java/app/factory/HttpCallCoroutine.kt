/*
 * Wraps an integer selector as a suspending function, so one class can stand in for several
 * `suspend () -> Any?` request lambdas. invoke maps kinds 0 to 6 to a request helper. Any other
 * value, negatives included, goes to a second status fetch that makes the same call as kind 3.
 */
package app.factory

import app.api.ApiProvider
import app.core.SessionManager
import app.core2.AppSettings

/**
 * Suspending API requests; [kind] selects which request is made.
 */
class HttpCallCoroutine(val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> refreshSession()
        1 -> fetchCourses()
        2 -> syncProgress()
        3 -> fetchStatus()
        4 -> updateRole()
        5 -> fetchHome()
        6 -> fetchResult()
        else -> fetchStatusFallback()
    }
}

private suspend fun refreshSession() = ApiProvider.get().refreshSession(SessionManager.loginInfo?.refreshToken ?: "")

private suspend fun fetchCourses() = ApiProvider.get().fetchCourses()

private suspend fun syncProgress() = ApiProvider.get().syncProgress(SessionManager.getUserId(), AppSettings.debugVip2, 0)

private suspend fun fetchStatus() = ApiProvider.get().fetchStatus()

private suspend fun fetchStatusFallback() = ApiProvider.get().fetchStatus()

private suspend fun updateRole() = ApiProvider.get().updateRole(SessionManager.getUserRole())

private suspend fun fetchHome() = ApiProvider.get().fetchHome()

/**
 * The login check runs on each invocation, so one instance can call either endpoint over its
 * lifetime.
 */
private suspend fun fetchResult() = if (SessionManager.isLoggedIn()) ApiProvider.get().fetchLoggedIn() else ApiProvider.get().fetchGuest()
