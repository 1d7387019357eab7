/*
 * Missing from the first commit; written from its readers: AnalyticsTracker.analytics holds the
 * review session being counted for analytics, ReviewExerciseFragment reads its item count when
 * the review it belongs to (reviewId, the review round id) is left or completed, and then clears it.
 */
package unnamed;

public final class AnalyticsSink {
    public final long reviewId;
    public int itemCount;

    public AnalyticsSink(long reviewId) {
        this.reviewId = reviewId;
    }

    public final long getReviewId() {
        return this.reviewId;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
