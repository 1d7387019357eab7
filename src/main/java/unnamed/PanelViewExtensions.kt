/*
 * Missing from the first commit; written from PlayerLayoutController: bindClick is
 * ClickBinder2.bindClick in extension form, and setup builds a list through RecyclerDsl.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun View.bindClick(action: (View) -> Any?) = ClickBinder2.bindClick(this, action)

fun RecyclerView.setup(builder: (ItemRegistry) -> Any?) = RecyclerDsl.setUpBindings(this, builder)
