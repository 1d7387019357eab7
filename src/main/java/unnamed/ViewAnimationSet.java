/*
 * Applies shared settings to a list of AnimatorEntry objects and starts or cancels them together.
 * The started flag makes repeated start or cancel calls do nothing until the other method runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * 同时控制一组 View 动画
 */
public class ViewAnimationSet {
    public final ArrayList<AnimatorEntry> animators = new ArrayList<>();
    public final UpdateAdapter updateAdapter = new UpdateAdapter(this);

    public boolean started;
    public long startDelay = -1;
    public Interpolator interpolator;
    public StateCallbacks updateListener;

    /**
     * 取消所有动画
     */
    public final void cancel() {
        if (!started) return;
        final int len = animators.size();
        for (int i = 0; i < len; i++) {
            final AnimatorEntry animator = animators.get(i);
            animator.cancel();
        }
        started = false;
    }

    /**
     * 启动所有动画
     */
    public final void start() {
        if (started) return;
        final int len = animators.size();
        for (int i = 0; i < len; i++) {
            final AnimatorEntry animatorEntry2 = animators.get(i);
            // A negative startDelay, including the default -1, leaves each entry's own delay
            // untouched; 0 or more overrides it.
            if (startDelay >= 0) animatorEntry2.setStartDelay(startDelay);
            Interpolator tempInterpolator = interpolator;
            if (tempInterpolator != null) {
                // Entries whose viewRef.get() returns null get no interpolator and are not
                // started, but the set is still marked started.
                final View view = (View) animatorEntry2.viewRef.get();
                if (view != null) view.animate().setInterpolator(tempInterpolator);
            }
            // updateAdapter, not updateListener itself, is installed on each entry, and only when
            // a listener is set.
            if (updateListener != null) animatorEntry2.setUpdateListener(updateAdapter);
            final View view = (View) animatorEntry2.viewRef.get();
            if (view != null) view.animate().start();
        }
        started = true;
    }

}
