/*
 * Missing from the first commit; written from its callers: the tablet nav controls of the course
 * players, read from the player root when a NAV step is selected (CourseLessonFragment's
 * NavigationBar, PoemStudyFragment's NavBar). The pad layouts hold them in nav_controls: one
 * previous control (btn_nav_prev, a text with its icon as drawable, so label, button and icon are
 * that one view), the next control (btn_nav_next) and the more/detail control (btn_nav_more).
 * Every view is nullable because the phone layouts have none of them.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.cyraren.archaism.R

class NavigationBar(root: View) {
    val navLayout: View? = root.findViewById(R.id.nav_controls)
    val prevButton: TextView? = root.findViewById(R.id.btn_nav_prev)
    val prevLabel: TextView? get() = prevButton
    val previousLabel: TextView? get() = prevButton
    val prevIcon: View? get() = prevButton
    val nextLayout: TextView? = root.findViewById(R.id.btn_nav_next)
    val detailButton: View? = root.findViewById(R.id.btn_nav_more)

    fun setNextText(text: CharSequence) {
        nextLayout?.text = text
    }

    fun setBackEnabled(enabled: Boolean) {
        prevButton?.isEnabled = enabled
    }

    fun setDetailVisible(visible: Boolean) {
        detailButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
