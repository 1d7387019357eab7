/*
 * Yields the root view first, then, for a view group, every view its ChildIterator produces.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(private val root: View) {

    suspend fun SequenceScope<View>.collect() {
        yield(root)
        if (root is ViewGroup) {
            yieldAll(root.descendants.iterator())
        }
    }
}
