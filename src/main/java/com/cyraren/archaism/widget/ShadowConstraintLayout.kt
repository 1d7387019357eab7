/*
 * Draws a ShadowHelper behind the other children of a ConstraintLayout and clips those children to
 * a rounded rectangle inset by the helper's shadow margins. The init block reads the clip switch
 * and corner radii, then inserts the helper at index 0 stretched to all four parent edges.
 * onFinishInflate pushes children that touch parent edges inward by the shadow margins.
 * onSizeChanged rebuilds the clip path for the new size, and drawChild applies that path to every
 * child except the helper, whose visibility follows this layout's own.
 */
package com.cyraren.archaism.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.cyraren.archaism.R

import app.ui.animation.ShadowLayout

/**
 * 带阴影的 ConstraintLayout。
 *
 *   1. 第一个子 view 是 [ShadowHelper]，负责绘制阴影
 *   2. 圆角裁剪发生在 [drawChild]：当子 view 不是 [ShadowHelper] 且启用
 *      `clipChildrenToShadow` 时，用圆角 Path 做 canvas.clipPath
 *   3. 贴父布局边的子 view 的 margin 会加上 [ShadowHelper] 的 margin
 *      top/bottom/left/right，为阴影留出空间
 */
class ShadowConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** 阴影视图 */
    @JvmField val shadowHelper = ShadowLayout(
        context, attrs,
    )

    /**
     * 是否把子 view 按圆角裁剪到阴影内侧区域。
     */
    private var clipChildrenToShadow: Boolean = true

    /** 裁剪用的圆角路径及其边界（去掉阴影边距后的区域） */
    private val clipPath = Path()
    /**
     * The path and bounds are reused on every size change instead of being allocated there.
     */
    private val insetBounds = RectF()

    /** 四角独立圆角（左上/右上/右下/左下） */
    private val cornerRadii = FloatArray(8)

    init {
        // 读取裁剪开关与圆角属性
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ShadowConstraintLayout, 0, R.style.ShadowStyle,
        )
        // Attributes are read by index into ShadowStyleables.SHADOW_ATTRS, and each falls back to
        // the default given here.
        clipChildrenToShadow = ta.getBoolean(1, true)
        // A single radius of zero or more sets all four corners, and the -1 default marks it as
        // absent so the per-corner values are used. Example: a single radius of 8px gives 8 on
        // every corner. With no attributes set, every corner is 0 and the clip is square.
        val cornerRadius = ta.getDimensionPixelSize(2, -1)
        val (tl, tr, bl, br) = if (cornerRadius >= 0) {
            floatArrayOf(
                cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(),
            )
        } else {
            val tl = ta.getDimensionPixelSize(5, 0).toFloat()
            val tr = ta.getDimensionPixelSize(6, 0).toFloat()
            val bl = ta.getDimensionPixelSize(3, 0).toFloat()
            val br = ta.getDimensionPixelSize(4, 0).toFloat()
            floatArrayOf(tl, tr, bl, br)
        }
        ta.recycle()
        // Path radii are x/y pairs ordered top-left, top-right, bottom-right, bottom-left, which
        // is why br is written before bl.
        cornerRadii[0] = tl; cornerRadii[1] = tl
        cornerRadii[2] = tr; cornerRadii[3] = tr
        cornerRadii[4] = br; cornerRadii[5] = br
        cornerRadii[6] = bl; cornerRadii[7] = bl

        // 把 ShadowHelper 作为第一个子 view 装上
        addView(
            shadowHelper, 0,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                // MATCH_CONSTRAINT with all four parent edges makes the helper fill the whole
                // layout. Index 0 makes it draw first, beneath every other child.
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
            },
        )
    }

    /**
     * 把 ShadowHelper 作为独立子 view 画（不受 canvas clip 影响），其它子 view
     * 用 clipPath 裁剪成圆角可见区域。
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The helper is drawn unclipped so the shadow can reach into the margin area outside the
        // clip path.
        return if (child === shadowHelper || !clipChildrenToShadow) {
            super.drawChild(canvas, child, drawingTime)
        } else {
            // Save and restoreToCount confine the clip to this one child, so the helper and later
            // children are not affected by it.
            val saveCount = canvas.save()
            canvas.clipPath(clipPath)
            val more = super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(saveCount)
            more
        }
    }

    /**
     * Runs once after XML inflation, so only children present at that point get the extra margins.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 为贴父布局边的非 ShadowHelper 子 view 加上阴影边距
        children
            .filter { it !== shadowHelper }
            .forEach { child ->
                val lp = (child.layoutParams as LayoutParams)
                // Only sides constrained to the parent gain margin. Example: topMargin 4 with
                // shadowMarginTop 10 becomes 14.
                if (lp.topToTop == LayoutParams.PARENT_ID) {
                    lp.topMargin += shadowHelper.shadowMarginTop
                }
                if (lp.bottomToBottom == LayoutParams.PARENT_ID) {
                    lp.bottomMargin += shadowHelper.shadowMarginBottom
                }
                if (lp.startToStart == LayoutParams.PARENT_ID) {
                    lp.leftMargin += shadowHelper.shadowMarginLeft
                }
                if (lp.endToEnd == LayoutParams.PARENT_ID) {
                    lp.rightMargin += shadowHelper.shadowMarginRight
                }
                // Reassigning the params makes the new margins take effect in the next layout.
                child.layoutParams = lp
            }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 裁剪边界为去掉阴影边距后的圆角矩形
        insetBounds.set(
            shadowHelper.shadowMarginLeft.toFloat(),
            shadowHelper.shadowMarginTop.toFloat(),
            (w - shadowHelper.shadowMarginRight).toFloat(),
            (h - shadowHelper.shadowMarginBottom).toFloat(),
        )
        // The path is reset first so that rounded rectangles from earlier sizes do not pile up.
        // Example: a 200x100 size with 10px margins on every side clips to (10,10)-(190,90).
        clipPath.reset()
        clipPath.addRoundRect(insetBounds, cornerRadii, Path.Direction.CW)
    }

    /**
     * 当自身 visibility 变化时 ShadowHelper 也要一起变，
     * 否则可能出现"view 隐藏但阴影还在"的残留。
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires for ancestor changes, but only this layout's own change is
        // copied to the helper.
        if (changedView === this) {
            shadowHelper.visibility = visibility
        }
    }

    companion object {
        /** Read (and ignored) by ActionRouter 24, the drawChild filter that skips the helper. */
        const val DEFAULT_INDEX = 0
    }
}
