/*
 * On every scroll of the LessonFragment's scroll view, it reschedules the host's scrollListener to
 * run 150 ms after the latest scroll event. The first time, it also fades out the scroll hint. It
 * updates the arrow on every scroll.
 */
package app.lesson;

import android.view.View;

public final class ScrollHideListener implements View.OnScrollChangeListener {
    public final LessonFragment host;

    public ScrollHideListener(LessonFragment host) {
        this.host = host;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Cancel the pending idle callback and schedule it again after the scroll
        this.host.mainHandler.removeCallbacks(this.host.scrollListener);
        // isFirstLoad is cleared right after the fade starts, so the 200 ms fade starts once.
        if (this.host.isFirstLoad) {
            this.host.getBinding().scrollHint.animate()
                    .alpha(0.0f)
                    .setDuration(200L)
                    .start();
            this.host.isFirstLoad = false;
        }

        this.host.updateArrow();
        // Because the callback is removed first, rapid scrolling keeps delaying it, and it runs
        // only after 150 ms without scrolling.
        this.host.mainHandler.postDelayed(this.host.scrollListener, 150L);
    }
}
