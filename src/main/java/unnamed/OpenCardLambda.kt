/*
 * The card request of LessonPracticeViewModel.fetchCard: loads one guide-lesson card
 * (guide_lessons/card/{cardId}) for the view model's lesson and hands back the card itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class OpenCardLambda(
    private val cardId: Long,
    private val holder: LessonPracticeViewModel,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        SharedHttpClient.getClient().getGuideCard(cardId, holder.lesson.id).data
}
