/*
 * Bundles many single-method callbacks into one class whose behavior comes from a kind code and a
 * captured payload. Each method casts payload to the type it expects. Media callbacks convert
 * times, build track and period objects, pass on caption data and replay recorded events onto
 * listeners. Other methods create instances reflectively, hand keyboard-committed content to an
 * edit text and apply window insets. Each method must be paired with the kind and payload it was
 * built for, because a wrong pairing fails at the cast.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as SystemInsets
import com.cyraren.archaism.R
import com.cyraren.archaism.activity.MainActivity

class ConfigurableHandler(
    private val kind: Int,
    private val payload: Any?,
) : InsetsListener {

    override fun onApplyWindowInsets(view: View, insets: SystemInsets): SystemInsets = when (kind) {
        23 -> {
            val target = payload as View
            // Pads the captured view at top and bottom by the inset sizes, clears its side padding
            // and returns the insets unchanged.
            target.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom())
            insets
        }

        else -> {
            val activity = payload as MainActivity
            // System-bar insets are stored in ScreenUtil. The side insets become horizontal
            // padding on the view, and the bottom inset extends the nav bar.
            val systemBars = insets.getInsets(519)
            ScreenUtil.statusBarHeight = systemBars.top
            val bottom = systemBars.bottom
            ScreenUtil.navigationBarHeight = bottom
            view.setPadding(systemBars.left, 0, systemBars.right, 0)
            val navBar = activity.binding.navBar
            val layoutParams = navBar.layoutParams as ViewGroup.LayoutParams
            // The nav bar grows by the bottom inset and takes it as bottom padding, so its tabs
            // keep their normal height above the system bar. A 150 px tab height with a 63 px
            // inset gives 213 px.
            layoutParams.height =
                activity.resources.getDimensionPixelSize(R.dimen.main_tab_height) + bottom
            navBar.layoutParams = layoutParams
            activity.binding.navBar.setPadding(0, 0, 0, bottom)
            insets
        }
    }
}
