/*
 * A NestedScrollView that turns down children's requests to bring a rectangle on screen, so such
 * requests never scroll it.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * 不跟随子 View 的 requestChildRectangleOnScreen 请求滚动。
 */
public final class PadExerciseScrollView extends NestedScrollView {

    /**
     * Bit 2 of mask clears attrs and bit 4 zeroes defStyleAttr; marker is unused.
     */
    public PadExerciseScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PadExerciseScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PadExerciseScrollView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public PadExerciseScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(@NotNull View child, @NotNull Rect rectangle, boolean immediate) {
        // Reports the request as handled without calling super, so this view does not scroll for
        // it.
        return true;
    }
}
