/*
 * Missing from the first commit; written from its callers (ErrorNotebookFragmentHandler,
 * PageLoader): the error notebook's filter, sent to err_notebook/list. type is the source
 * (0 classical reading, 1 appreciation, 2 famous lines, 3 exams), mastery the state (0 not yet,
 * 1 mastered), startDate/endDate the update-time bounds, minErrTimes/maxErrTimes the error-count
 * bounds, timeKey the chosen time option. null means "no filter".
 */
package unnamed;

public final class NotebookQuery {
    public final Integer type;
    public final Integer mastery;
    public final String startDate;
    public final String endDate;
    public final Integer minErrTimes;
    public final Integer maxErrTimes;
    public final String timeKey;

    public NotebookQuery(Integer type, Integer mastery, String startDate, String endDate, Integer minErrTimes, Integer maxErrTimes, String timeKey) {
        this.type = type;
        this.mastery = mastery;
        this.startDate = startDate;
        this.endDate = endDate;
        this.minErrTimes = minErrTimes;
        this.maxErrTimes = maxErrTimes;
        this.timeKey = timeKey;
    }

    /** Kotlin's data-class copy: each set bit of mask keeps this query's field instead of the argument. */
    public static NotebookQuery copy$default(NotebookQuery query, Integer type, Integer mastery, String startDate, String endDate, Integer minErrTimes, Integer maxErrTimes, String timeKey, int mask) {
        return new NotebookQuery((mask & 1) != 0 ? query.type : type, (mask & 2) != 0 ? query.mastery : mastery,
                (mask & 4) != 0 ? query.startDate : startDate, (mask & 8) != 0 ? query.endDate : endDate,
                (mask & 16) != 0 ? query.minErrTimes : minErrTimes, (mask & 32) != 0 ? query.maxErrTimes : maxErrTimes,
                (mask & 64) != 0 ? query.timeKey : timeKey);
    }
}
