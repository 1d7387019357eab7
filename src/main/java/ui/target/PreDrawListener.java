/*
 * Pre-draw callback with two modes chosen by constructor: kind 0 watches a SizeDeterminer's view
 * and, once both dimensions are usable, reports them to each queued SizeReadyCallback and
 * unregisters the determiner's listener; kind 1 forwards each pre-draw to a CoordinatorLayout.
 * Both modes return true, so the draw pass goes ahead.
 */
package ui.target;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.SizeReadyCallback;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object owner;
    public final int kind;

    public PreDrawListener(SizeDeterminer owner) {
        this.kind = 0;
        // Held weakly so the view tree observer's reference to this listener does not keep the
        // determiner alive.
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public boolean onPreDraw() {
        switch (kind) {
            case 0: {
                // 监听 View 预绘制，等待尺寸确定
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }

                SizeDeterminer sd = ((WeakReference<SizeDeterminer>)owner).get();
                // If the determiner has been collected, the call does nothing except let drawing
                // continue.
                if (sd != null) {
                    ArrayList cbs = sd.callbacks;
                    View v = sd.view;
                    if (!cbs.isEmpty()) {
                        // 如果尺寸已知，通知回调 onSizeReady
                        int w = sd.getTargetDimension(v.getWidth(), v.getLayoutParams() != null ? v.getLayoutParams().width : 0,
                                v.getPaddingLeft() + v.getPaddingRight());
                        int h = sd.getTargetDimension(v.getHeight(), v.getLayoutParams() != null ? v.getLayoutParams().height : 0,
                                v.getPaddingTop() + v.getPaddingBottom());
                        // Same rule as getSize: both sides must be positive or Integer.MIN_VALUE,
                        // otherwise the callbacks wait for a later pre-draw.
                        if ((w > 0 || w == Integer.MIN_VALUE) && (h > 0 || h == Integer.MIN_VALUE)) {
                            // Iterates a copy, so a callback that removes itself from the list
                            // during onSizeReady does not disturb the loop.
                            ArrayList<SizeReadyCallback> callbacksCopy = new ArrayList<>(cbs);
                            Iterator<SizeReadyCallback> it = callbacksCopy.iterator();
                            while (it.hasNext()) {
                                it.next().onSizeReady(w, h);
                            }
                            // 移除此 PreDrawListener，避免重复通知
                            ViewTreeObserver vto = v.getViewTreeObserver();
                            if (vto.isAlive()) {
                                vto.removeOnPreDrawListener(sd.preDrawListener);
                            }
                            sd.preDrawListener = null;
                            // Emptying the list and nulling the field lets the next getSize
                            // register a fresh listener.
                            cbs.clear();
                        }
                    }
                }
                return true;
            } 
            default: {
                ((CoordinatorLayout)owner).onChildViewsChanged(0);
                return true;
            }
        }

    }

    public PreDrawListener(CoordinatorLayout owner) {
        this.kind = 1;
        this.owner = owner;
    }
}
