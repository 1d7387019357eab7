/*
 * Suspending call fetching lesson progress between two epoch-second timestamps.
 */
package app.lesson

import app.api.ApiProvider

suspend fun fetchProgress(start: Long, end: Long) = ApiProvider.lessonApi().fetchProgress(start, end)
