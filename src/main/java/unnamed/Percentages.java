/*
 * Missing from the first commit; written from its caller. ReviewSummaryHandler shows a review
 * round's accuracy (a fraction, 0 to 1) as a whole percentage, with "%" in a separate view.
 */
package unnamed;

public final class Percentages {
    private Percentages() {
    }

    /** The fraction as a rounded whole percentage: 0.875 gives 88. */
    public static int toPercent(double fraction) {
        return (int) Math.round(fraction * 100.0d);
    }
}
