/*
 * Missing from the first commit; written from its callers (StudyHistorySummaryFragment): the
 * rounding up of a float to an int, e.g. 61 seconds / 60 gives 2 minutes.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
