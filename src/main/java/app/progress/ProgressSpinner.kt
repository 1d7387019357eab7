/*
 * Drives an indeterminate circular progress arc. A repeating ValueAnimator runs from 0 to 1 every
 * 1333 ms. On each frame this listener moves the arc's end during the first half and its start
 * during the second half, updates the overall rotation, and calls updateCallback so a drawer can
 * repaint using paint, sweepAngle and rotationAngle. On each repeat, the angles reached become the
 * next cycle's starting points.
 */
package app.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.animation.LinearInterpolator
import interpolation.MotionInterpolator

class ProgressSpinner : ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    val animator: ValueAnimator
    var updateCallback: Progresser? = null
    val paint: Paint = Paint()
    val arcBounds = RectF()
    val interpolator: MotionInterpolator
    var color: Int = Color.RED
    var strokeWidth = 0f
    var previousStart = -90f
    var previousEnd = previousStart
    var startAngle = -90f
    var endAngle = -90f
    var sweepAngle = 0f
    var rotationAngle = 0f
    var cycleIndex = 0f
    val bounds = Rect()
    /**
     * 40dp rounded to whole pixels: at density 2.75 this is 40*2.75+0.5 = 110.5, truncated to 110.
     */
    var baseSize: Float = (Resources.getSystem().displayMetrics.density * 40.0f + 0.5f).toInt().toFloat()
    var size: Float

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        // The next cycle starts from where the current arc ended
        previousStart = startAngle
        previousEnd = endAngle
        endAngle = previousStart
        // Counts cycles 0 to 4 and then wraps, matching the five steps in rotationAngle.
        cycleIndex = (cycleIndex + 1) % 5
    }

    override fun onAnimationStart(animation: Animator) {
        cycleIndex = 0f
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        if (value <= 0.5f) {
            endAngle = previousEnd + interpolator.getInterpolation(value / 0.5f) * 288.0f
        }

        if (value > 0.5f) {
            startAngle = previousStart + interpolator.getInterpolation((value - 0.5f) / 0.5f) * 288.0f
        }

        // When start and end coincide, sweepAngle keeps its previous value.
        if (Math.abs(startAngle - endAngle) > 0.0f) {
            sweepAngle = startAngle - endAngle
        }

        // Five cycles of 288 degrees make 1440, so rotation stays continuous across repeats. Cycle
        // 1 ends at 0.2*1440+288 = 576, which is exactly where cycle 2 starts.
        rotationAngle = cycleIndex / 5 * 1440.0f + 288.0f * value
        val callback = updateCallback
        callback?.invoke()
    }

    init {
        size = baseSize
        animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1333L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(this)
        animator.addListener(this)
        interpolator = MotionInterpolator(1)
        // 2dp rounded the same way as baseSize; at density 2.75 this gives 6px.
        strokeWidth = (Resources.getSystem().displayMetrics.density * 2.0f + 0.5f).toInt().toFloat()
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
    }
}
