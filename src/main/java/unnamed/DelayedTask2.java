/*
 * Runnables chosen by kind, each acting on its target. Kind 26: SplashActivity's navigation step,
 * posted 250 ms after consent, which opens MainActivity and closes the splash. Kinds 6, 23 and 24
 * are built only by files off the build, and have no case.
 */
package unnamed;

import android.content.Intent;

import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.SplashActivity;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 26: {
                SplashActivity activity = (SplashActivity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 22: {
                // ResourceViewActivity's cleanup on its executor after onDestroy: the renderer and
                // the file are closed and the cached pages dropped.
                com.cyraren.archaism.activity.ResourceViewActivity activity = (com.cyraren.archaism.activity.ResourceViewActivity) this.target;
                try {
                    if (activity.pdfRenderer != null) {
                        activity.pdfRenderer.close();
                    }
                    if (activity.fileDescriptor != null) {
                        activity.fileDescriptor.close();
                    }
                } catch (java.io.IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                activity.pdfRenderer = null;
                activity.fileDescriptor = null;
                if (activity.pageCache != null) {
                    activity.pageCache.evictAll();
                }
                return;
            }
            case 18: {
                // PullBackLayout, after a release past the threshold: its callback closes the
                // screen.
                com.cyraren.archaism.widget.PullBackLayout layout = (com.cyraren.archaism.widget.PullBackLayout) this.target;
                if (layout.callback != null) {
                    layout.callback.onPullComplete();
                }
                return;
            }
            case 20: {
                // MainThreadNotifyList.scheduleNotify: the load-more footer's visibility, state
                // or active flag changed, so every view showing the list redraws that row.
                MainThreadNotifyList list = (MainThreadNotifyList) this.target;
                int position = list.indexOfItem(list.notifyState);
                if (position != -1) {
                    list.notifyBinders(adapter -> {
                        adapter.notifyItemChanged(position);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return;
            }
            case 19: {
                // RatioTextView, posted when it becomes visible: its ratio width is applied again
                // (as on a size change), now that it is shown.
                com.cyraren.archaism.widget.RatioTextView view = (com.cyraren.archaism.widget.RatioTextView) this.target;
                JobKey.applyRatio(view.ratioWidth, view.ratioHeight, 0, view, view.keepAspectRatio);
                return;
            }
            case 16:
                // KeyboardPopup, a second after the recitation view scrolled its bottom above the
                // keyboard: as TaskRunnable 22 does for the blank-filling view.
                ((PoemReciteView) this.target).getStateChangeListener();
                return;
            case 27: {
                // MistakeListController.setMistakes, posted after the list and its empty view were
                // shown or hidden: the list, laid out at its whole height (it does not scroll), is
                // measured again for its new rows.
                ((MistakeListController) this.target).recyclerView.requestLayout();
                return;
            }
            default:
                throw new IllegalStateException("DelayedTask2 kind " + this.kind + " not written yet");
        }
    }
}
