/*
 * Missing from the first commit; written from its callers: the card provider a knowledge /
 * poem card view reads (BaseCardView.getCardProvider(): CardPageCallback fetches a related card,
 * PoemCardView shows the title and type texts). Implemented by the lesson view models that host
 * card views: AppreciationViewModel (poem appreciation, knowledge course) and
 * LessonPracticeViewModel (guided lesson). The names are the callers' (fetchCard, titleText,
 * typeText); the implementers' other names for the same members (requestCard / openCardById,
 * getTitle / getLessonTitle, getCategory / getCategoryName) point at these.
 */
package unnamed;

public interface AppreciationActions {
    /** Hands the card with this id to onReady: a loaded card at once, else after a request. */
    void fetchCard(long cardId, ProviderFactory2 scheduler, CardPageCallback onReady);

    String titleText();

    String getSubtitle();

    String typeText();
}
