/*
 * Extends LinearLayoutManager with a switch that blocks scrolling in d and e, and a guard in d0
 * that prints and swallows IndexOutOfBoundsException from the superclass pass. It also computes
 * offset values in k and n from sizes cached in childSizes. Each call to k or n records the size
 * of the view from u(0) under the index from P0(). It then sums the recorded sizes below that
 * index, so the result is exact only once every lower index has been recorded.
 */
package com.cyraren.archaism.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class LinearLayoutManagerEx extends LinearLayoutManager {
    
    /**
     * Checked by canScrollHorizontally and canScrollVertically; setting it false makes both return false without consulting the
     * superclass.
     */
    public boolean scrollEnabled = true;
    
    /**
     * Keyed by the index from findFirstVisibleItemPosition(); both computeHorizontalScrollOffset and computeVerticalScrollOffset write into it, and get returns 0 for any index
     * never recorded.
     */
    public final SparseIntArray childSizes = new SparseIntArray();

    public LinearLayoutManagerEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null, bit 4 zeroes defStyleAttr and bit 8 zeroes
        // defStyleRes; for example mask 12 keeps attrs and zeroes both style arguments.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
    
    @Override
    public final boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        state.getClass();
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public final boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
    
    // Offset is the first child's position plus the cached sizes of all items before it.
    @Override
    public final int computeHorizontalScrollOffset(final RecyclerView.State state) {
        state.getClass();
        if (getChildCount() <= 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = getChildAt(0);
        if (firstView != null) {
            // Example: index 3 from P0(), left edge -20, stored sizes 100 for indices 0 and 1 and
            // nothing for 2 give 20 + 100 + 100 + 0 = 220.
            int result = -firstView.getLeft();
            int viewHeight = firstView.getWidth();
            childSizes.put(firstPosition, viewHeight);
            for (int i = 0; i < firstPosition; i++) {
                result += childSizes.get(i);
            }
            return result;
        }
        return 0;
    }
    
    @Override
    public final int computeVerticalScrollOffset(final RecyclerView.State state) {
        state.getClass();
        if (getChildCount() <= 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = getChildAt(0);
        if (firstView != null) {
            int result = -firstView.getTop();
            int viewHeight = firstView.getHeight();
            childSizes.put(firstPosition, viewHeight);
            for (int i = 0; i < firstPosition; i++) {
                result += childSizes.get(i);
            }
            return result;
        }
        return 0;
    }

    public LinearLayoutManagerEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    public LinearLayoutManagerEx(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public LinearLayoutManagerEx(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public LinearLayoutManagerEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
