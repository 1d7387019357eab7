/*
 * Lays children out left to right in wrapped lines, capped at maxLine lines unless expanded, with
 * each line aligned left, centred or right. childViews is the authoritative list of children:
 * every layout pass detaches all children and re-attaches only those that fit, so hidden children
 * stay recorded but unattached. When lines are cut off, an optional toggle view is squeezed onto
 * the last line. After each layout a listener receives the last view of every line. onMeasure and
 * onLayout apply the same wrapping rule separately and must be kept in step.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BindingFactory;
import com.cyraren.archaism.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class FlowLayout extends ViewGroup {
    public int maxLine = Integer.MAX_VALUE;
    public int flowGravity = 0;
    public boolean expanded = false;

    public View toggleView = null; // 折叠或展开view
    /**
     * Every child added through addView, at the index it was given (at the end without one);
     * unlike the ViewGroup's own children, this list survives the detach-and-reattach in onLayout.
     */
    public final ArrayList<View> childViews = new ArrayList();
    /**
     * Rebuilt on each layout: the views of each line, plus that line's height and used width, all
     * at the same index.
     */
    public final ArrayList<List<View>> lines = new ArrayList();
    public final ArrayList<Integer> lineHeights = new ArrayList();
    public final ArrayList<Integer> lineWidths = new ArrayList();

    public Function1<? super List<? extends View>, Unit> onLineLastViewsChangedListener;

    /**
     * While expanded, the toggle view is shown after all children; while collapsed, only
     * childViews are considered and the toggle is added later only if something was cut off.
     */
    private List<View> getShowShowView() {
        return expanded ? new ArrayList<View>() {
            {
                addAll(childViews);
                if (toggleView != null) {
                    add(toggleView);
                }
            }
        } : childViews;
    }

    // Appends the view to the last line, dropping trailing views of that line until it fits.
    public final void addViewToLastLine(View view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        int w = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
        List<View> list = (List<View>) CollectionsKt.last(lines);
        int count = 0;
        for (View item : list) {
            layoutParams = (MarginLayoutParams) item.getLayoutParams();
            count += item.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
        }

        // Drops the last line's trailing views one at a time until the view fits: with 100 px
        // available and line widths 40 and 40, a 30 px toggle gets only 20 px, so the second view
        // goes, leaving 60 px, and the toggle is appended.
        if ((getWidth() - getPaddingLeft() - getPaddingRight()) - count < w) {
            list.remove(list.size() - 1);
            addViewToLastLine(view);
        } else {
            list.add(view);
            lineWidths.set(lineWidths.size() - 1, count + w);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != null) childViews.add(index < 0 || index > childViews.size() ? childViews.size() : index, child);
        super.addView(child, index, params);
    }

    @Override
    public void removeAllViews() {
        childViews.clear();
        super.removeAllViews();
    }

    @Override
    public void removeView(View view) {
        childViews.remove(view);
        super.removeView(view);
    }

    @Override
    public void removeViewAt(int index) {
        childViews.remove(getChildAt(index));
        super.removeViewAt(index);
    }

    @Override
    public void removeViews(int start, int count) {
        for (int i = start; i < start + count; i++) childViews.remove(getChildAt(i));
        super.removeViews(start, count);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0, childHeight = 0;
        int width = 0, height = 0, realLines = 0;

        List<View> viewList = getShowShowView();

        for (View child : viewList) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childTotalHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            // Wraps when the child would overflow the padded width of a line that already holds
            // something, so a child wider than the row still gets a line. realLines counts only
            // completed lines, so with maxLine 1 and widths 60, 50 and 30 in 100 px, the 50 starts
            // line two, the 30 joins it, and that line's height is never added.
            if (lineWidth > 0 && lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                if (realLines >= maxLine && !expanded) break;
                width = Math.max(width, lineWidth);
                height += childHeight;
                realLines += 1;
                childHeight = childTotalHeight;
                lineWidth = childWidth;
            } else {
                lineWidth += childWidth;
                childHeight = Math.max(childHeight, childTotalHeight);
            }
            // The final open line is added only here, and only while under the line cap or
            // expanded.
            if (child.equals(CollectionsKt.last(viewList))) {
                if (realLines < maxLine || expanded) {
                    width = Math.max(lineWidth, width);
                    height += childHeight;
                }
            }

        }

        // Measured on its own so it has a size even when collapsed and absent from viewList,
        // because onLayout may pass it to addViewToLastLine.
        if (toggleView != null) {
            measureChild(toggleView, widthMeasureSpec, heightMeasureSpec);
        }

        // In AT_MOST or UNSPECIFIED mode, the measured content plus padding is reported as it is.
        if (widthMode != MeasureSpec.EXACTLY) {
            width += getPaddingLeft();
            width += getPaddingRight();
            widthSize = width;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height += getPaddingTop();
            height += getPaddingBottom();
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Detaches every child without touching childViews; only the views placed below are
        // re-attached, so views beyond maxLine end up detached.
        removeAllViewsInLayout();

        lines.clear();
        lineHeights.clear();
        lineWidths.clear();

        int lineUsedWidth = 0;
        int lineMaxHeight = 0;

        List<View> lineViews = new ArrayList<View>();

        for (View child : getShowShowView()) {

            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            if (lineUsedWidth > 0 && lineUsedWidth + childWidth > getWidth() - getPaddingLeft() - getPaddingRight()) {
                // At this point lines holds only completed lines, so a break stops the loop once
                // maxLine of them exist.
                if (lines.size() >= maxLine && !expanded) break;
                // 换行或添加新行
                lineHeights.add(lineMaxHeight);
                lineWidths.add(lineUsedWidth);
                lines.add(lineViews);
                // 重置行变量
                lineViews = new ArrayList<View>();
                lineUsedWidth = 0;
                lineMaxHeight = childHeight;

            }
            lineUsedWidth += childWidth;
            lineMaxHeight = Math.max(lineMaxHeight, childHeight);
            lineViews.add(child);
        }

        // The trailing line is kept only while the cap allows; otherwise its views stay detached.
        if (lines.size() < maxLine || expanded) {
            lineHeights.add(lineMaxHeight);
            lineWidths.add(lineUsedWidth);
            lines.add(lineViews);
        }


        if (toggleView != null) {
            int shownCount = 0;
            for (List<View> line : lines) {
                shownCount += line.size();
            }
            // Fewer placed views than children means something was cut off. When expanded, the
            // toggle itself is in the shown list and nothing is cut, so the toggle is not appended
            // a second time.
            if (shownCount < childViews.size()) {
                addViewToLastLine(toggleView);
            }
        }

        int top = getPaddingTop();
        int index = 0;

        int li = 0;
        for (List<View> line : lines) {
            int left = getPaddingLeft();
            int lineWidth = li < lineWidths.size() ? lineWidths.get(li) : 0;
            // Free space on the line, floored at 0 so an overlong line is never shifted;
            // flowGravity 1 centres by half of it, 2 right-aligns, and any other value stays left.
            int rl = getWidth() - getPaddingLeft() - getPaddingRight() - lineWidth;
            if (rl < 0) {
                rl = 0;
            }
            if (flowGravity == 1) {
                left += rl / 2;
            } else if (flowGravity == 2) {
                left += rl;
            }
            for (View child : line) {

                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + layoutParams.leftMargin;
                if (child.equals(toggleView)) {
                }
                int childTop = top + layoutParams.topMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + child.getMeasuredHeight();
                addViewInLayout(child, index, layoutParams);
                child.layout(childLeft, childTop, childRight, childBottom);
                left += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                index++;
            }
            top += lineHeights.get(li);
            li++;
        }
        // Called on every layout pass, with the last view of each non-empty line in line order.
        Function1<? super List<? extends View>, Unit> listener = onLineLastViewsChangedListener;
        if (listener != null) {
            listener.invoke(new ArrayList<View>() {
                {
                    for (List<View> line : lines) {
                        View last = line.isEmpty() ? null : (View) CollectionsKt.last(line);
                        if (last != null) {
                            add(last);
                        }
                    }
                }
            });
        }
    }

    public int getMaxLine() {
        return maxLine;
    }

    /**
     * Like the other setters, this only stores the value; it takes effect at the next measure and
     * layout, which it does not request.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public int getFlowGravity() {
        return flowGravity;
    }

    public void setFlowGravity(int flowGravity) {
        this.flowGravity = flowGravity;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final View getToggleView() {
        return this.toggleView;
    }

    public final void setToggleView(View toggleView) {
        this.toggleView = toggleView;
    }

    public final Function1<? super List<? extends View>, Unit> getOnLineLastViewsChangedListener() {
        return this.onLineLastViewsChangedListener;
    }

    public final void setOnLineLastViewsChangedListener(Function1<? super List<? extends View>, Unit> function1) {
        this.onLineLastViewsChangedListener = function1;
    }

    public FlowLayout(Context context) {
        this(context, null,  0, 6, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,  0, 4, null);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads maxLine from index 6 (default unlimited) and flowGravity from index 0 (default
        // left); defStyle is not passed to the attribute lookup.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        maxLine = typedArray.getInteger(6, Integer.MAX_VALUE);
        flowGravity = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    /**
     * Bit 2 of defaultsMask drops attrs and bit 4 zeroes defStyle; the one-argument constructor
     * passes 6 to clear both, and the two-argument one passes 4. marker is ignored.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
