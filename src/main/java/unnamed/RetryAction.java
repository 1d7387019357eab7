/*
 * Function1 whose role is fixed by the kind given at construction. Kind 2 (QuizChoiceListener 0 and
 * TaggedHolder.openLookup, the 查看原文 of a panel in the mistake review): the original text of the question's lesson
 * was loaded (lessons/{id}/sentences, a SentencesResponse, null on failure); the fragment lists its
 * sentences titled with the lesson (showOriginalText), or tells that the text is not available.
 */
package unnamed;

import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.SentencesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryAction implements Function1 {
    public final int kind;
    public final Object target;

    public RetryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        switch (this.kind) {
            case 2:
            default: {
                MistakeReviewFragment fragment = (MistakeReviewFragment) this.target;
                SentencesResponse response = result instanceof SentencesResponse ? (SentencesResponse) result : null;
                if (response == null) {
                    MessageToaster.show("原文暂不可用");
                    return Unit.INSTANCE;
                }
                Lesson lesson = response.getLesson();
                fragment.showOriginalText(lesson != null ? lesson.getName() : null, response.getSentences());
                return Unit.INSTANCE;
            }
        }
    }
}
