/*
 * A horizontal LinearLayout that sizes its panes by rewriting each child's width and weight
 * according to mode. The constructor and setMode call relayout, which runs layoutPanes once the
 * view has a width and otherwise splits the space evenly. onSizeChanged and layout passes that
 * change the bounds also call layoutPanes with the current width. Fixed pane widths come from the
 * screen width reported by ScreenMetrics, not from this view's width, and are capped at the width
 * available. Each setLayoutParams call requests another layout, so every rewrite leads to a
 * further measure and layout pass.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PaneMode;
import unnamed.ScreenUtil;
import com.cyraren.archaism.R;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import unnamed.Exhaustive;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pad 端通用分屏布局。
 * 横向 LinearLayout，按 [mode] 分配子 View 宽度；宽 1dp 且 weight 为 0 的子 View（分隔线）不参与分配。
 */
public final class PadSplitPaneLayout extends LinearLayout {
    @NotNull
    public PaneMode mode = PaneMode.EQUAL;

    public PadSplitPaneLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PadSplitPaneLayout);
            PaneMode attrMode = PaneMode.EQUAL;
            // Mapping of attribute values: 0 is FIXED_START_393, 1 is FIXED_END_393, 3 is
            // FIXED_END_680 and 4 is SINGLE_CENTERED_680. 2 is the default, and it and any other
            // value keep EQUAL.
            switch (array.getInt(0, 2)) {
                case 0:
                    attrMode = PaneMode.FIXED_START_393;
                    break;
                case 1:
                    attrMode = PaneMode.FIXED_END_393;
                    break;
                case 3:
                    attrMode = PaneMode.FIXED_END_680;
                    break;
                case 4:
                    attrMode = PaneMode.SINGLE_CENTERED_680;
                    break;
                default:
                    break;
            }
            // No children are present while the constructor runs, so the relayout that this
            // triggers changes nothing. The mode takes effect once the view is sized and laid out.
            setMode(attrMode);
            array.recycle();
        }
        relayout();
    }

    public PadSplitPaneLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask clears attrs and bit 4 zeroes defStyleAttr; marker is ignored.
     */
    public PadSplitPaneLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PadSplitPaneLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @NotNull
    public final PaneMode getMode() {
        return mode;
    }

    public final void setMode(@NotNull PaneMode mode) {
        this.mode = mode;
        relayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-applied only when the bounds change, so the layout request raised by setLayoutParams
        // does not loop once the size is stable.
        if (changed) {
            layoutPanes(getWidth());
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() already holds the new w at this point.
        layoutPanes(getWidth());
    }

    /**
     * 已有宽度时按 [mode] 布局，否则先均分。
     */
    public final void relayout() {
        // With no children, or only dividers, there is nothing to do.
        if (getChildCount() != 0) {
            ArrayList<View> children = getVisibleChildren();
            if (!children.isEmpty()) {
                if (getWidth() > 0) {
                    layoutPanes(getWidth());
                    return;
                }
                // Before the first layout the width is 0, so an even split is used until a real
                // width arrives.
                equalizeWidths(children);
            }
        }
    }

    /**
     * 根据可用宽度 [availableWidthPx] 与当前 [mode] 调整各子 View 宽度：
     *
     * - EQUAL：全部子 View width=0、weight=1。
     * - FIXED_START_393 / FIXED_END_393：第一个 / 最后一个子 View 固定为屏宽的 1/3，其余 weight=1。
     * - FIXED_END_680：最后一个子 View 固定为屏宽的 9/16，其余 weight=1。
     * - SINGLE_CENTERED_680：第一个子 View 固定为屏宽的 9/16，其余 width=0、weight=0。
     *
     * 固定宽度不超过 [availableWidthPx]；[availableWidthPx] ≤ 0 时不做改动。
     */
    public final void layoutPanes(int availableWidthPx) {
        // A width of zero or less leaves every layout param untouched.
        if (availableWidthPx > 0 && getChildCount() != 0) {
            ArrayList<View> children = getVisibleChildren();
            if (!children.isEmpty()) {
                float density = getResources().getDisplayMetrics().density;
                switch (mode) {
                    case FIXED_START_393: {
                        int paneWidthPx = 0;
                        if (availableWidthPx > 0) {
                            int screenWidth = ScreenUtil.screenWidth();
                            if (screenWidth > 0) {
                                // One third of the screen width, rounded, then capped by the
                                // available width. A 2400 px screen gives 800, but with only 700
                                // px available the pane gets 700. A screen width of 0 or less
                                // gives a pane width of 0.
                                paneWidthPx = (int) Math.round(screenWidth / 3.0);
                            }
                            paneWidthPx = Math.min(paneWidthPx, availableWidthPx);
                        }
                        applyPaneWidth(children, 0, paneWidthPx);
                        return;
                    }
                    case FIXED_END_393: {
                        // With only one child the last index is 0, so this comes out the same as
                        // FIXED_START_393.
                        int lastIndex = children.size() - 1;
                        int paneWidthPx = 0;
                        if (availableWidthPx > 0) {
                            int screenWidth = ScreenUtil.screenWidth();
                            if (screenWidth > 0) {
                                paneWidthPx = (int) Math.round(screenWidth / 3.0);
                            }
                            paneWidthPx = Math.min(paneWidthPx, availableWidthPx);
                        }
                        applyPaneWidth(children, lastIndex, paneWidthPx);
                        return;
                    }
                    case EQUAL:
                        equalizeWidths(children);
                        return;
                    case FIXED_END_680: {
                        int lastIndex = children.size() - 1;
                        int paneWidthPx = 0;
                        if (availableWidthPx > 0) {
                            int screenWidth = ScreenUtil.screenWidth();
                            if (screenWidth > 0) {
                                // screenWidth * 9 is an integer product taken before the division;
                                // a 2400 px screen gives 1350.
                                paneWidthPx = (int) Math.round(screenWidth * 9 / 16.0);
                            }
                            paneWidthPx = Math.min(paneWidthPx, availableWidthPx);
                        }
                        applyPaneWidth(children, lastIndex, paneWidthPx);
                        return;
                    }
                    case SINGLE_CENTERED_680: {
                        int paneWidthPx = 0;
                        if (availableWidthPx > 0) {
                            int screenWidth = ScreenUtil.screenWidth();
                            if (screenWidth > 0) {
                                paneWidthPx = (int) Math.round(screenWidth * 9 / 16.0);
                            }
                            paneWidthPx = Math.min(paneWidthPx, availableWidthPx);
                        }
                        int index = 0;
                        for (View view : children) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                            // Only the first child takes up space; every other child gets width 0
                            // and weight 0, so it takes none.
                            if (index == 0) {
                                params.width = paneWidthPx;
                                params.weight = 0.0F;
                            } else {
                                params.width = 0;
                                params.weight = 0.0F;
                            }
                            view.setLayoutParams(params);
                            index = next;
                        }
                        return;
                    }
                    default:
                        Exhaustive.fail();
                        return;
                }
            }
        }
    }

    /**
     * 返回参与分配宽度的子 View，跳过宽 1dp 且 weight 为 0 的分隔线。
     */
    @NotNull
    public final ArrayList<View> getVisibleChildren() {
        int childCount = getChildCount();
        IntRange range = RangesKt.until(0, childCount);
        ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // Takes the child at each index of the range. Visibility is never checked, so GONE
        // children are included.
        while (((IntProgressionIterator) iterator).hasNext()) {
            children.add(getChildAt(((IntIterator) iterator).nextInt()));
        }
        ArrayList<View> result = new ArrayList<>();
        for (View view : children) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                // Treats a child as a divider if its width equals 1 dp rounded to pixels (density
                // 2.75 gives 3 px) and its weight is 0. Children whose params are some other type
                // are always kept.
                if (params.width == (int) (1.0F * getResources().getDisplayMetrics().density + 0.5F)
                        && params.weight == 0.0F) {
                    continue;
                }
            }
            result.add(view);
        }
        return result;
    }

    /** 所有子 View 均分宽度（width=0、weight=1）。 */
    public static void equalizeWidths(@NotNull ArrayList<View> orderedChildren) {
        for (View view : orderedChildren) {
            // The cast is not checked, so every child passed in must carry
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = 0;
            params.weight = 1.0F;
            view.setLayoutParams(params);
        }
    }

    /**
     * [activeIndex] 处的子 View 固定为 [paneWidthPx]、weight=0；其余 width=0、weight=1。
     */
    public static void applyPaneWidth(@NotNull ArrayList<View> children, int activeIndex, int paneWidthPx) {
        int index = 0;
        for (View view : children) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // An activeIndex outside the list sets every child to weight 1, which is the same as
            // an even split.
            if (index == activeIndex) {
                params.width = paneWidthPx;
                params.weight = 0.0F;
            } else {
                params.width = 0;
                params.weight = 1.0F;
            }
            view.setLayoutParams(params);
            index = next;
        }
    }
}
