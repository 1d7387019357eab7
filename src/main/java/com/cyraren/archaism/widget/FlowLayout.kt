/*
 * A container that places children left to right and wraps to a new line when the next child would
 * pass the inner width. While collapsed, it stops after maxLine lines and, if children were
 * hidden, fits toggleView onto the end of the last line. onLayout detaches every child and
 * re-attaches only the ones it places, so childViews keeps the full ordered list independently of
 * getChildAt. The add and remove overrides keep that list in sync. onMeasure applies the same
 * wrapping rule to compute a wrap-content size, and it measures toggleView so that layout can use
 * its width.
 */
package com.cyraren.archaism.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.startup.AttrIds

class FlowLayout constructor(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs, 0) {

    /**
     * Maximum number of lines while collapsed, read from attribute index 5. The default means
     * there is no limit.
     */
    var maxLine = Int.MAX_VALUE
    /**
     * When true, the line limit is ignored and toggleView flows after the children as an ordinary
     * item.
     */
    var expanded = false
    /**
     * It is not registered through addView, so it never enters childViews.
     */
    var toggleView: View? = null

    /**
     * The full ordered list of children. It stays complete even when onLayout has detached hidden
     * ones.
     */
    private val childViews = mutableListOf<View>()
    /**
     * While collapsed, toggleView is left out here and is placed by appendToLastLine only when
     * children were hidden.
     */
    private val showShowView: List<View>
        get() = if (expanded) {
            mutableListOf<View>().apply {
                addAll(childViews)
                toggleView?.let {
                    add(it)
                }
            }
        } else {
            childViews
        }

    /**
     * Views placed in each line. lineHeights holds the height for the same line index.
     */
    private val lineViews = mutableListOf<MutableList<View>>()
    private val lineHeights = mutableListOf<Int>()

    /**
     * An index outside 0..size, such as the default -1, appends to the end.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        child?.let {
            if (index < 0 || index > childViews.size) childViews.add(it) else childViews.add(index, it)
        }
        super.addView(child, index, params)
    }

    init {
        context.obtainStyledAttributes(attrs, AttrIds.flowLayout, 0, 0).apply {
            maxLine = getInteger(5, Int.MAX_VALUE)
            recycle()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Adds up the widths and margins already used in the last line. If the free width cannot hold
     * the view, the line's last view is dropped and the check repeats. For example, with an inner
     * width of 300, 280 used and a 50-wide toggle, removing a 60-wide view leaves 220 used and the
     * toggle fits. The view must already be measured.
     */
    fun appendToLastLine(view: View) {
        val lp = view.layoutParams as MarginLayoutParams
        val viewWidth = view.measuredWidth + lp.leftMargin + lp.rightMargin
        val lastLine = lineViews[lineViews.size - 1]
        var usedWidth = 0
        lastLine.forEach {
            val itemLp = it.layoutParams as MarginLayoutParams
            usedWidth += it.measuredWidth + itemLp.leftMargin + itemLp.rightMargin
        }
        // 本行剩余宽度放不下时，移除本行最后一个View后重试
        if (width - paddingLeft - paddingRight - usedWidth < viewWidth) {
            lastLine.removeAt(lastLine.size - 1)
            appendToLastLine(view)
            return
        }
        lastLine.add(view)
    }

    /**
     * removeAllViewsInLayout detaches all children without touching childViews. Only views placed
     * below are attached again.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        removeAllViewsInLayout()

        // 分行，通过计算本行View的宽度加上当前View的宽度，是否大于改行当前的最大宽度。如果大于，则另起一行，否则添加到同一行
        // 记录每一个行高度
        lineViews.clear()
        lineHeights.clear()

        var lineWidth = 0
        var lineHeight = 0

        // 保存一行中的所有View
        var lineViews = mutableListOf<View>()

        for (child in showShowView) {
            val lp = child.layoutParams as MarginLayoutParams
            var childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 test means the first view of a line is always accepted, even if it
            // is wider than the line.
            if (lineWidth > 0 && lineWidth + childWidth > width - paddingLeft - paddingRight) {
                // While collapsed, once maxLine lines are complete, the remaining children are not
                // placed.
                if (this.lineViews.size >= maxLine && !expanded) {
                    break
                }
                lineHeights.add(lineHeight)
                this.lineViews.add(lineViews)
                // 重置行参数
                lineWidth = 0
                lineHeight = childHeight
                // 重置行
                lineViews = mutableListOf()
            }
            lineWidth += childWidth
            lineHeight = lineHeight.coerceAtLeast(childHeight)
            lineViews.add(child)
        }

        // The line still being built is kept only if it stays within the limit.
        if (this.lineViews.size < maxLine || expanded) {
            lineHeights.add(lineHeight)
            this.lineViews.add(lineViews)
        }

        // 如果超出，添加toggleView
        val _toggleView = toggleView?.let {
            var viewCnt = 0
            this@FlowLayout.lineViews.forEach {
                viewCnt += it.size

            }
            // If every child was placed, no toggle is needed. While expanded, toggleView is
            // already counted in the flow, so this case also returns null.
            if (viewCnt >= childViews.size) {
                null
            } else {
                appendToLastLine(it)
                it
            }
        }

        var curLeft = paddingLeft
        var curTop = paddingTop

        var lineIdx = 0
        var viewIdx = 0
        // 在设置位置之前，将View添加进本容器。
        this@FlowLayout.lineViews.forEach {
            it.forEach {
                val lp = it.layoutParams as MarginLayoutParams
                val left = curLeft + lp.leftMargin
                // Each view's left edge follows the running x plus its left margin, and each
                // line's top is the sum of the previous line heights plus padding.
                val top = curTop + (if (it === _toggleView) lp.topMargin else lp.topMargin)
                val right = left + it.measuredWidth
                val bottom = top + it.measuredHeight
                // Views are re-attached in placement order, so child indices match visual order.
                addViewInLayout(it, viewIdx++, lp)
                it.layout(left, top, right, bottom)
                curLeft += it.measuredWidth + lp.rightMargin + lp.leftMargin
            }
            curLeft = paddingLeft
            curTop += this@FlowLayout.lineHeights[lineIdx++]
        }

    }

    /**
     * Uses the same wrapping rule as onLayout. lineCnt counts completed lines, and cntHeight adds
     * up the height of each line that is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // 获取测量的单个高度值数值和测量模式
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var lineWidth = 0
        var lineHeight = 0

        var cntWidth = 0
        var cntHeight = 0

        var lineCnt = 0

        val cViews = showShowView
        val tViews = toggleView
        for (child in cViews) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // 获取子View的LayoutParams,
            val lp = child.layoutParams as MarginLayoutParams
            // 计算子View需要占用的真实宽高，因为参数值是不包含外边距的
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // 和当前行宽相加，和最大宽度比较，如果大于最大宽度
            if (lineWidth > 0 && lineWidth + childWidth > widthSize - paddingLeft - paddingRight) {
                if (lineCnt >= maxLine && !expanded) {
                    break
                }
                cntWidth = cntWidth.coerceAtLeast(lineWidth)
                cntHeight += lineHeight
                lineHeight = childHeight
                lineWidth = childWidth
                lineCnt += 1
            } else {
                lineWidth += childWidth
                lineHeight = lineHeight.coerceAtLeast(childHeight)
            }

            // The last child closes the final line. If the loop broke early, this never runs and
            // the line being built is not counted.
            if(child === cViews.last()) {
                if (lineCnt < maxLine || expanded) {
                    cntWidth = cntWidth.coerceAtLeast(lineWidth)
                    cntHeight += lineHeight
                }
            }
        }

        tViews?.let {
            // Measured only so appendToLastLine can read its width. Its size is not added to the
            // totals.
            measureChild(tViews, widthMeasureSpec, heightMeasureSpec)
        }

        // 根据测量的模式，获取测量后需要的宽高
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = widthSize
        } else {
            // For wrap-content, the width is the widest line plus padding. The height below works
            // the same way with summed line heights.
            widthSize = cntWidth + paddingLeft + paddingRight
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightSize
        } else {
            heightSize = cntHeight + paddingTop + paddingBottom
        }

        // 设置测量的总宽高
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun removeAllViews() {
        childViews.clear()
        super.removeAllViews()
    }

    override fun removeView(view: View?) {
        childViews.remove(view)
        super.removeView(view)
    }

    override fun removeViewAt(index: Int) {
        childViews.remove(getChildAt(index))
        super.removeViewAt(index)
    }

    override fun removeViews(start: Int, count: Int) {
        // The views are read before super removes them.
        for (i in start until start + count) childViews.remove(getChildAt(i))
        super.removeViews(start, count)
    }

}
