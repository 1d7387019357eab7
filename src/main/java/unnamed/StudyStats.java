/*
 * Missing from the first commit; written from its callers (ErrorNotebookMapper.statsFor,
 * CallbackDispatcher 1): what a study-history summary shows besides its lists: the accuracy as a
 * whole percent text (the caller appends "%") and the summary's mistakes as mistake-list rows.
 */
package unnamed;

import java.util.List;

public final class StudyStats {
    public final String accuracy;
    public final List<ErrorNotebookItemModel> items;

    public StudyStats(String accuracy, List<ErrorNotebookItemModel> items) {
        this.accuracy = accuracy;
        this.items = items;
    }
}
