/*
 * Missing from the first commit; R8-merged static helpers under the name their callers use. Only
 * the members of the exam tab are written here; other parts add theirs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Joins three strings in order (the exam tab's date line "yyyy年MM月dd日 星期X"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends a loaded page to a paged list adapter, keeping the items already shown; the same
     * operation the error notebook calls BindingFactory.bind.
     */
    public static void addItems(MainThreadNotifyList adapter, List items) {
        BindingFactory.bind(adapter, items);
    }

    /** A new, empty list data source. */
    public static ArticleList createArticleList() {
        return new ArticleList();
    }

    /** Same as createArticleList. */
    public static ArticleList newList() {
        return new ArticleList();
    }

    /** Inflates an empty-space list row (ItemEmptySpaceBinding); the inflater comes twice. */
    public static ItemEmptySpaceBinding inflateEmptySpace(Boolean attachToParent, LayoutInflater inflater, LayoutInflater sameInflater, ViewGroup parent) {
        return ItemEmptySpaceBinding.inflate(inflater, parent, attachToParent.booleanValue());
    }

    /** A StringBuilder that starts with s (TimedException's message builder). */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
