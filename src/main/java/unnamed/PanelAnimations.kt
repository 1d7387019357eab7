/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.resetSplitPanel): the
 * pad left panel takes num/den of its row's width, never less than minWidth, and slides in from
 * the left when animated; hide ends any slide on a view and puts it back in place.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

object PanelAnimations {

    @JvmStatic
    fun switchAnimation(num: Int, den: Int, minWidth: Int, panel: View, animate: Boolean) {
        val rowWidth = (panel.parent as? View)?.width ?: 0
        val width = maxOf(minWidth, if (den > 0) rowWidth * num / den else 0)
        (panel.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            lp.width = width
            lp.weight = 0f
            panel.layoutParams = lp
        }
        panel.animate().cancel()
        if (animate) {
            panel.translationX = -width.toFloat()
            panel.animate().translationX(0f).setDuration(250L).start()
        } else {
            panel.translationX = 0f
        }
    }

    @JvmStatic
    fun hide(view: View, animate: Boolean) {
        view.animate().cancel()
        if (animate) {
            view.animate().translationX(0f).setDuration(250L).start()
        } else {
            view.translationX = 0f
        }
    }
}
