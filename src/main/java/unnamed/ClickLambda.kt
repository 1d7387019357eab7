/*
 * Missing from the first commit; written from PlayerLayoutController (the only caller): a view
 * click handler. Kind 19: the label was tapped; the callback gets the tapped label (its callers,
 * ReviewClickHandler 5 and LessonBindingHandler2 4, take the TextView and flip the label's
 * selection themselves). Kind 20: runs the wrapped action (the panel's close button).
 */
package unnamed

import android.view.View

class ClickLambda(private val kind: Int, private val action: Any) : (View) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View): Any? {
        return when (kind) {
            19 -> (action as (View) -> Any?)(view)
            else -> (action as () -> Any?)()
        }
    }
}
