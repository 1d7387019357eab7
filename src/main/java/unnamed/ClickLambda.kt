/*
 * Missing from the first commit; written from PlayerLayoutController (the only caller): a view
 * click handler. Kind 19: the label was tapped; the label is a toggle (setLabelSelected), so the
 * callback gets 1 when the label is selected and 0 when not. Kind 20: runs the wrapped action
 * (the panel's close button).
 */
package unnamed

import android.view.View

class ClickLambda(private val kind: Int, private val action: Any) : (View) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View): Any? {
        return when (kind) {
            19 -> (action as (Int) -> Any?)(if (view.isSelected) 1 else 0)
            else -> (action as () -> Any?)()
        }
    }
}
