package app.lesson

import api.ApiProvider
import app.core.SessionManager

/**
 * Same request as lessonSyncCoroutine kind 0; the role comes from the current session.
 */
suspend fun progressFetchCoroutine(lessonId: Long) = ApiProvider.getApi().fetchProgress(lessonId, SessionManager.getUserRole())
