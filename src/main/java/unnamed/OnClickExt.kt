/*
 * Missing from the first commit; written from its caller (OrganizeTextExerciseView: option chips):
 * the click extension the Kotlin views use, handing on to the shared click binder
 * (ClickBinder2.onClick).
 */
package unnamed

import android.view.View

fun View.onClick(action: (View) -> Unit) {
    ClickBinder2.onClick(this) { view: Any? -> action(view as View) }
}
