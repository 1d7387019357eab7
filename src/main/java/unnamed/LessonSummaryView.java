/*
 * Missing from the first commit; written from CourseLessonFragment (mode 4 page and its summary
 * load) and beside LessonCourseView: the guided-lesson version of the course summary view. Core
 * sentences and core words come from the lesson the guide view model loaded (the one applyLesson
 * publishes on progressChannel; its own lesson is the map's copy, which carries neither), each
 * word a KeywordPair of word and translation. The summary the base asks for on attach is the fragment's loadSummary
 * (the cached one, or fetched), which hands it over with setSummary. The visibility callbacks go
 * to the guide view model's whenReady. The recitation lesson
 * (PoemLessonFragment stage 4) hands its poem view model over instead (viewModelPoem): its lines
 * have no core words or sentences, and its summary is the fragment's (onSummaryRequested: fetched
 * into the view model and shown on the player strip, its mistakes here); they belong to no lesson.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.cyraren.archaism.data.CoreWord;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonSummaryResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LessonSummaryView extends CourseSummaryView {
    /** The recitation lesson's view model; null under the guided lesson. */
    public PoemViewModel2 viewModelPoem;

    public LessonSummaryView(Context context) {
        super(context);
    }

    public LessonSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loaded summary (duration, accuracy, mistakes). */
    public final void setSummary(LessonSummaryResponse summary) {
        CourseSummaryView.bindSummary(this, summary);
    }

    /** The recitation's summary: the mistakes its reply carries go to 本课错题, as bindSummary does a lesson's. */
    public final void showMistakes(ArrayList mistakes) {
        ((MistakeListController) mistakeSection$delegate.getValue()).setMistakes(mistakes);
    }

    @Override
    public final ArrayList getCoreSentences() {
        if (viewModelPoem != null) {
            return new ArrayList();
        }
        return loadedLesson().getCoreSentence();
    }

    @Override
    public final ArrayList getCoreWords() {
        if (viewModelPoem != null) {
            return new ArrayList();
        }
        ArrayList<CoreWord> words = loadedLesson().getCoreWord();
        ArrayList pairs = new ArrayList(words.size());
        for (CoreWord word : words) {
            pairs.add(new KeywordPair(word.getWord(), word.getTranslation()));
        }
        return pairs;
    }

    /** The lesson as loaded, which applyLesson publishes on progressChannel. */
    private Lesson loadedLesson() {
        return (Lesson) ((ResponseWrapper.Success) getViewModelGuide().progressChannel.getValue()).data;
    }

    @Override
    public final void setOnNextLessonClick(SummaryClickHandler onSummary) {
        if (viewModelPoem != null) {
            ((PoemLessonFragment) getFragment()).onSummaryRequested();
            return;
        }
        ((CourseLessonFragment) getFragment()).loadSummary();
    }

    @Override
    public final void animateVisibility(Function0 onStart, Function0 onEnd) {
        getViewModelGuide().whenReady(onStart, onEnd);
    }
}
