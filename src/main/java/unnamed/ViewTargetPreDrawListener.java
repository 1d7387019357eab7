/*
 * A pre-draw listener with two modes, set by whichever constructor is used. Kind 0 forwards each
 * pre-draw to a CoordinatorLayout. Kind 1 checks whether a size resolver's view now has a usable
 * size. When both dimensions are usable, every waiting ImageRequest receives the size, the
 * resolver's registered listener is removed and its callbacks are cleared. Every call returns
 * true, so drawing always proceeds.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public ViewTargetPreDrawListener(ViewTargetSizeResolver sizeDeterminer) {
        kind = 1;
        // A weak reference lets the resolver be collected while this listener stays registered.
        // Once the resolver is gone, onPreDraw does nothing.
        this.target = new WeakReference<>(sizeDeterminer);
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                ((CoordinatorLayout) target).q(0);
                return true;
            default:
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewTargetSizeResolver sizeDeterminer = ((WeakReference<ViewTargetSizeResolver>) target).get();
                if (sizeDeterminer != null) {
                    final ArrayList<ImageRequest> cbs = sizeDeterminer.callbacks;
                    final View view = sizeDeterminer.view;
                    if (!cbs.isEmpty()) {
                        // The padding totals are passed to getTargetDimension together with the
                        // view's current size and its layout-param size. Missing layout params
                        // count as 0.
                        int currentWidth = view.getPaddingLeft() + view.getPaddingRight();
                        int currentHeight = view.getPaddingTop() + view.getPaddingBottom();
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int paramWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = sizeDeterminer.getTargetDimension(view.getWidth(), paramWidth, currentWidth);
                        final ViewGroup.LayoutParams layoutParamsHeight = view.getLayoutParams();
                        int paramHeight = layoutParamsHeight != null ? layoutParamsHeight.height : 0;
                        int height = sizeDeterminer.getTargetDimension(view.getHeight(), paramHeight, currentHeight);
                        // A dimension counts as ready when it is positive or exactly
                        // Integer.MIN_VALUE. Zero or any other negative value waits for a later
                        // pre-draw.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Callbacks are notified from a copy, so changes to the shared list
                            // during onSizeReady do not disturb the loop.
                            ArrayList<ImageRequest> formerCbs = new ArrayList<>(cbs);
                            for (final ImageRequest cb : formerCbs) {
                                cb.onSizeReady(width, height);
                            }
                            final ViewTreeObserver observer = view.getViewTreeObserver();
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(sizeDeterminer.sizeReadyCallback);
                            }
                            sizeDeterminer.sizeReadyCallback = null;
                            cbs.clear();
                        }
                    }
                }
                return true;
        }

    }

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        kind = 0;
        this.target = coordinatorLayout;
    }
}
