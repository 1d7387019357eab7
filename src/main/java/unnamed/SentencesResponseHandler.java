/*
 * Handles a SentencesResponse for a LessonFragment in one of two ways, chosen by which. Case 0
 * fills the sentence adapter only if the fragment's current step still shows the question captured
 * at construction. Any other value refreshes the playback controller: its title, the step list,
 * the list action and the toggle visibility. Both branches return Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SentencesResponseHandler implements Function1 {
    public final int which;
    public final LessonFragment fragment;
    public final Question question;

    public SentencesResponseHandler(LessonFragment lessonFragment, Question question, int i) {
        this.which = i;
        this.fragment = lessonFragment;
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final Question question = this.question;
        final LessonFragment lessonFragment = this.fragment;
        final SentencesResponse it = (SentencesResponse) obj;
        switch (this.which) {
            case 0:
                List list = LessonFragment.QUESTION_TYPE_GROUPS;
                // Throws NullPointerException when the response is null.
                it.getClass();
                final LessonStep step = lessonFragment.currentStep;
                final ArticleList temp = lessonFragment.sentenceAdapter;
                if (step != null) {
                    Question question0 = step.getQuestion();
                    // Matching by question id drops responses whose question is no longer current.
                    // A null step or a null question also drops the response.
                    if (question0 != null && question0.getId() == question.getId()) {
                        temp.submit(it.getSentences(), null, null);
                        BindingFactory.add(temp, new TextEntry(BundleUtils.dimension(17), 0, 2, null));
                    }
                }
                return unit;
            default:
                final List list2 = LessonFragment.QUESTION_TYPE_GROUPS;
                it.getClass();
                lessonFragment.getPlaybackController().setTitleText(it.getLesson().getName());
                final ArticleList stepAdapter = lessonFragment.stepAdapter;
                stepAdapter.submit(it.getSentences(), null, null);
                BindingFactory.add(stepAdapter, new TextEntry(BundleUtils.dimension(17), 0, 2, null));
                PlayerLayoutController playbackController = lessonFragment.getPlaybackController();
                SentenceScrollAction listAction = new SentenceScrollAction(it, 0);
                // The list action is posted to the list view and runs on a later pass of its
                // message queue. When the view model has no list view yet, the action is skipped.
                View listView = (RecyclerView) playbackController.host.listView.getValue();
                if (listView != null) {
                    listView.post(new DispatchRunnable2(0, listAction, listView));
                }
                // The toggle is hidden for questions of category 2 or 4 and shown for all other
                // categories.
                lessonFragment.getPlaybackController().setToggleVisible(question.getCategory() != 2 && question.getCategory() != 4);
                lessonFragment.getPlaybackController().refresh();
                return unit;
        }
    }
}
