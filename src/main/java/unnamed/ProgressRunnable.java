/*
 * Missing from the first commit; written from its caller (WeekPlanDetailActivity.renderWeekPlans,
 * which posts it to the week progress bar): sets the bar to the finished fraction of the week's
 * plans (0 to 1) once the bar has been laid out.
 */
package unnamed;

import com.cyraren.archaism.activity.WeekPlanDetailActivity;

public final class ProgressRunnable implements Runnable {
    public final WeekPlanDetailActivity activity;
    public final float progress;

    public ProgressRunnable(WeekPlanDetailActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        android.widget.ProgressBar bar = this.activity.getBinding().progressBar;
        bar.setProgress(Math.round(this.progress * bar.getMax()));
    }
}
