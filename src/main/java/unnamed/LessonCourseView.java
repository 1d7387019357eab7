/*
 * Lesson version of the course summary view. It supplies core sentences and core words from the
 * view model's lesson, turning each word into a KeywordPair of word and translation. The
 * next-lesson callback runs with the cached summary, or after one is fetched. The shorter
 * constructors fill omitted attrs and defStyleAttr through the mask constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.cyraren.archaism.data.CoreWord;
import com.cyraren.archaism.data.LessonSummaryResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LessonCourseView extends CourseSummaryView {
    @Override
    public final ArrayList getCoreSentences() {
        return this.getViewModelCourse().lesson.getCoreSentence();
    }

    @Override
    public final ArrayList getCoreWords() {
        ArrayList words = this.getViewModelCourse().lesson.getCoreWord();
        // Pre-sized from the source list; each CoreWord becomes a KeywordPair of its word and
        // translation, in the same order.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        int size = words.size();
        int i = 0;
        while (i < size) {
            Object item = words.get(i);
            i++;
            CoreWord word = (CoreWord) item;
            pairs.add(new KeywordPair(word.getWord(), word.getTranslation()));
        }
        return pairs;
    }

    @Override
    public final void setOnNextLessonClick(SummaryClickHandler onNextLessonClick) {
        LessonViewModel viewModelCourse = this.getViewModelCourse();
        ActionCallback onError = new ActionCallback(28);
        LessonSummaryResponse summary = viewModelCourse.summary;
        // A summary already loaded is passed straight to the callback, and no request is made.
        if (summary != null) {
            onNextLessonClick.invoke(summary);
            return;
        }
        // Otherwise a request runs in the view model's scope: LessonViewModelTask does the fetch,
        // SummaryResultHandler gets the callback and the error handler, and ErrorRelay forwards
        // failures to ActionCallback(28).
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelCourse);
        RequestCallbacks request = new RequestCallbacks();
        request.onLoad = new LessonSyncJob(viewModelCourse, null, 0);
        request.onError = new SummaryResultHandler(viewModelCourse, onNextLessonClick, onError, 4);
        request.onEmpty = new ErrorRelay(onError, 8);
        CoreUtils.launchRequest(request, null, scope, Dispatchers.getMain(), 2);
    }

    @Override
    public final void animateVisibility(Function0 onStart, Function0 onEnd) {
        // Visibility animation is handed to the view model's enqueueSync with both callbacks.
        this.getViewModelCourse().enqueueSync(onStart, onEnd);
    }

    public LessonCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LessonCourseView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LessonCourseView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only the style attribute to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public LessonCourseView(Context context) {
        // Mask 6 defaults both attrs and the style attribute.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
