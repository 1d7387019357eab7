/*
 * Yields the root view first, then, for a view group, every view its ChildIterator produces.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeWalker(private val root: View) {

    suspend fun SequenceScope<View>.collect() {
        yield(root)
        if (root is ViewGroup) {
            yieldAll(ChildIterator(root).iterator())
        }
    }
}
