/*
 * Missing from the first commit; written from its caller (CoursePlayerBase): the click extension
 * the course player's shell buttons use, bound through the project's click binder (ClickBinder2).
 */
package unnamed

import android.view.View

fun View.onSingleClick(action: (View) -> Unit) {
    ClickBinder2.bindClick(this, action)
}
