/*
 * R8-merged static helpers. extraLazy(fragment, key, default): a lazy value read from the
 * fragment's arguments on first use, the default when there are no arguments or no such key
 * (ClassicalTextFragment's extra_target_content_id / extra_auto_open_target). Other members are
 * added by the parts that call them.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ErrorNotebookMapper {
    private ErrorNotebookMapper() {
    }

    public static Lazy extraLazy(Fragment fragment, String key, Object defaultValue) {
        return LazyKt.lazy(() -> {
            Bundle arguments = fragment.getArguments();
            Object value = arguments != null ? arguments.get(key) : null;
            return value != null ? value : defaultValue;
        });
    }

    /**
     * The paged list adapter of a list screen (exam tab, error notebook, poem lists): onLoadMore
     * receives the adapter when the list nears its end while more pages are allowed; the list and
     * the preload test keep their defaults.
     */
    public static MainThreadNotifyList createNotifyList(kotlin.jvm.functions.Function1 onLoadMore) {
        return new MainThreadNotifyList(null, null, onLoadMore, 3, null);
    }

    /** The same paged list adapter under the name the recitation home uses. */
    public static MainThreadNotifyList of(kotlin.jvm.functions.Function1 onLoadMore) {
        return createNotifyList(onLoadMore);
    }
    /** An error-notebook entry from err_notebook/list as a list row (ErrorNotebookFragmentHandler). */
    public static ErrorNotebookItemModel map(com.cyraren.archaism.data.ErrorNotebookItem item) {
        // status carries the source type (0 reading, 1 appreciation, 2 lines, 3 exams): SwitchLambda 6
        // turns it into the mistake session's section type (3 -> 4, the exam section).
        return new ErrorNotebookItemModel(item.getId(), item.getQuestionId(), item.getQuestion(), item.getType(),
                item.getType(), item.getErrTimes(), item.getUpdateTime(), item);
    }

    /**
     * The accuracy and mistake rows of a study-history summary (CallbackDispatcher 1): the
     * accuracy is the stats' correct rate (0 to 1) as a rounded percent, e.g. 0.6667 gives "67";
     * the rows are the summary's mistakes that carry a question.
     */
    public static StudyStats statsFor(int rawType, com.cyraren.archaism.data.StudyHistorySummaryResponse response) {
        com.cyraren.archaism.data.StudyHistoryStats stats = response.getStats();
        float rate = stats != null ? stats.getCorrectRate() : response.getCorrectRate();
        java.util.ArrayList<ErrorNotebookItemModel> items = new java.util.ArrayList<>();
        java.util.List mistakes = response.getMistakes();
        if (mistakes != null) {
            for (Object element : mistakes) {
                com.cyraren.archaism.data.StudyHistoryMistake mistake = (com.cyraren.archaism.data.StudyHistoryMistake) element;
                if (mistake.getQuestion() != null) {
                    items.add(toListItem(mistake, null, null, null));
                }
            }
        }
        return new StudyStats(String.valueOf(Math.round(rate * 100)), items);
    }

    /** The study time of a summary in seconds (CallbackDispatcher 1 shows it in minutes): a level's own study time, else the session's. */
    public static int studySeconds(int rawType, com.cyraren.archaism.data.StudyHistorySummaryResponse response) {
        return rawType == 2 ? response.getTopLevelStudyDuration() : response.getDurations();
    }

    /**
     * A mistake of a study-history summary as a list row (MistakeListController), with the lesson
     * id, exam and major question the list passes on for it.
     */
    public static ErrorNotebookItemModel toListItem(com.cyraren.archaism.data.StudyHistoryMistake mistake, Long lessonId,
            com.cyraren.archaism.data.Exam exam, com.cyraren.archaism.data.MajorQuestion majorQuestion) {
        com.cyraren.archaism.data.Question question = mistake.getQuestion();
        return new ErrorNotebookItemModel(mistake.getQuestionId(), mistake.getQuestionId(), question,
                question != null ? question.getType() : 0, null, 0, null, mistake, lessonId, exam, majorQuestion);
    }

    /**
     * The ratio widgets' attributes (RatioTextView, RatioFrameLayout, RatioLinearLayout): width
     * ratio, height ratio and keep flag, read once from the view's app attributes; a view that sets
     * none gets (0, 0, false), for which JobKey.applyRatio changes nothing.
     */
    public static kotlin.Triple readRatioAttributes(android.content.Context context, android.util.AttributeSet attrs) {
        String ns = "http://schemas.android.com/apk/res-auto";
        int width = attrs != null ? attrs.getAttributeIntValue(ns, "ratioWidth", 0) : 0;
        int height = attrs != null ? attrs.getAttributeIntValue(ns, "ratioHeight", 0) : 0;
        boolean keep = attrs != null && attrs.getAttributeBooleanValue(ns, "keepAspectRatio", false);
        return new kotlin.Triple(width, height, keep);
    }
}
