/*
 * A RecyclerView whose measured height never goes above maxHeight. The limit is read from the
 * first styleable attribute or set later in pixels or dp, and each setter requests a new layout so
 * the limit takes effect.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.cyraren.archaism.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 可限制最大高度的 RecyclerView。
 * 当内容超过 maxHeight 时，定高并可滚动；否则按内容自适应。
 */
public final class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = Integer.MAX_VALUE;

    public MaxHeightRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // Index 0 of the styleable array; if it is absent the height stays effectively
            // unbounded.
            maxHeight = array.getDimensionPixelSize(0, Integer.MAX_VALUE);
            array.recycle();
        }
    }

    public MaxHeightRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * mask bit 2 drops attrs, bit 4 zeroes defStyleAttr; marker is ignored.
     */
    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MaxHeightRecyclerView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height bound is kept and only capped at maxHeight; an unspecified height
        // becomes an AT_MOST limit of maxHeight.
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置最大高度（像素）。设为 Integer.MAX_VALUE 则恢复为不限制。
     */
    public final void setMaxHeight(int px) {
        maxHeight = px;
        requestLayout();
    }

    /**
     * 用 dp 设置最大高度。
     */
    public final void setMaxHeightDp(int dp) {
        // The result is truncated, not rounded: 200 dp at density 2.75 gives 550 px.
        maxHeight = (int) (dp * getResources().getDisplayMetrics().density);
        requestLayout();
    }
}
