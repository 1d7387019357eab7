/*
 * Missing from the first commit; R8-merged static helpers under the name their callers use. Only
 * the members of the exam tab are written here; other parts add theirs.
 */
package unnamed;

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
}
