/*
 * Toggles a level card between an expanded, nearly screen-wide state that shows its title and
 * description and a compact fixed-size state that hides them. The item view's selected flag is the
 * only state, and it is flipped first, so each click applies the opposite layout.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyraren.archaism.data.Level

class SelectToggleAction(
    private val itemView: View,
    private val titleView: TextView,
    private val level: Level,
    private val descriptionView: TextView,
    private val listener: ClassicalTextFragment,
    private val baseMargin: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        itemView.isSelected = !itemView.isSelected
        val isSelected = itemView.isSelected
        val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (isSelected) {
            // The expanded margin is 31.5 dp converted to pixels, e.g. density 2.0 gives 63 + 0.5
            // before rounding, and the width then removes that margin from both sides.
            lp.marginStart = (31.5 * Resources.getSystem().displayMetrics.density + 0.5).toInt()
            lp.width = ScreenUtil.screenWidth() - lp.marginStart * 2
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Layout params are reassigned so the view picks up the changed margins and size.
            itemView.layoutParams = lp
            titleView.text = level.getName()
            titleView.visibility = View.VISIBLE
            descriptionView.visibility = View.VISIBLE
            itemView.post(AsyncTaskRunner(17, itemView, listener))
        } else {
            // The compact card is 117 x 135 dp, shifted left by half its width so that baseMargin
            // marks its centre.
            lp.marginStart = baseMargin - BundleUtils.dp(117) / 2
            lp.width = BundleUtils.dp(117)
            lp.height = BundleUtils.dp(135)
            itemView.layoutParams = lp
            titleView.visibility = View.GONE
            descriptionView.visibility = View.GONE
        }
    }
}
