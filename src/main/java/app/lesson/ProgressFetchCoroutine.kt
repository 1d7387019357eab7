/*
 * Fetches the full lesson for an id, passing the session's user rank.
 */
package app.lesson

import unnamed.SharedHttpClient
import unnamed.UserSession

suspend fun progressFetchCoroutine(lessonId: Long) = SharedHttpClient.getClient().getLessonFull(lessonId, UserSession.getUserRank())
