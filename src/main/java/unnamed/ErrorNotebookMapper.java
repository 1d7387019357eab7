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
}
