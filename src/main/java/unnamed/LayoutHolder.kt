/*
 * Holds the views of one screen layout. Only some constructor parameters are kept as properties,
 * and the others are accepted but not stored. Both methods adjust the optional realTimeView and
 * return without effect when it is null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutHolder(
    root: LinearLayout,
    val title: TextView,
    val listContainer: FrameLayout,
    emptyView: LinearLayout,
    val loadingIndicator: View,
    val loader: ProgressBar,
    optionsView: ConstraintLayout,
    val actionBar: LinearLayout,
    val scrollIndicator: View,
    val realTimeView: FrameLayout?,
    val textView: FrameLayout?,
    val container: LinearLayout?,
    val rateSlider: ProgressBar?,
    val popupAnchor: FrameLayout?,
    shareButton: FrameLayout?,
    favoriteButton: FrameLayout?,
    val unused: LinearLayout?,
    extra: View?
) {

    fun setWeight(weightSum: Float) {
        val view = realTimeView ?: return
        // The cast assumes realTimeView sits in a LinearLayout; any other parent's params make it
        // throw ClassCastException.
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = weightSum
        // Reassigning the params is what makes the view pick up the new weight and lay out again.
        view.layoutParams = layoutParams
    }

    fun clearWidth() {
        val view = realTimeView ?: return
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // With a LinearLayout parent, a width of 0 together with a weight lets the parent size the
        // view by its weight alone.
        layoutParams.width = 0
        view.layoutParams = layoutParams
    }

    companion object {
        @JvmField
        val DEFAULT: Companion = this
    }
}
