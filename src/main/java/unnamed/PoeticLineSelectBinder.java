/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): the inflater of the
 * pad poem list's load-more footer row (the ErrorNotebookItemType footer), as (inflater, parent,
 * attach). The footer is the shared load-more row (LoadMoreFooterHolder, item_load_more_footer),
 * so it hands on to that row's inflater, NotebookSortOrder.DEFAULT_SORT.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PoeticLineSelectBinder implements Function3 {
    public static final PoeticLineSelectBinder INSTANCE = new PoeticLineSelectBinder();

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        return NotebookSortOrder.DEFAULT_SORT.invoke(inflater, parent, attach);
    }
}
