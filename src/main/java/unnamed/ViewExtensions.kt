/*
 * Kotlin forms of the click and toast helpers: View.click { } sets the click action
 * (ClickBinder2.setOnClick), Context.toast(text) shows a short toast (MessageToaster).
 */
package unnamed

import android.content.Context
import android.view.View

fun View.click(action: (View) -> Unit) = ClickBinder2.setOnClick(this, action)

@Suppress("UnusedReceiverParameter")
fun Context.toast(text: String) = MessageToaster.show(text)
