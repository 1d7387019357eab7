/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.bindViews): ties the
 * pad course container to the player. A tap on the container while the left result panel is
 * open gives nothing to the views below it (the page keeps its state until the panel closes).
 */
package unnamed

import android.widget.FrameLayout

class CourseContainerBinder(private val host: CoursePlayerBase, private val container: FrameLayout) {

    fun bind() {
        container.isClickable = false
    }
}
