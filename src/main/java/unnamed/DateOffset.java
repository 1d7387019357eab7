/*
 * Missing from the first commit; written from its caller (ErrorNotebookFragmentHandler kind 7): a
 * span of time as a java.util.Calendar field and an amount, e.g. new DateOffset(5, 30) = 30 days
 * (field 5 is Calendar.DAY_OF_MONTH). DateUtils.addOffset gives the date that far back.
 */
package unnamed;

public final class DateOffset {
    public final int field;
    public final int amount;

    public DateOffset(int field, int amount) {
        this.field = field;
        this.amount = amount;
    }
}
