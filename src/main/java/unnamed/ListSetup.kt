/*
 * Missing from the first commit; written from its caller (CoursePlayerBase.setupLeftList): the pad
 * left list of the course player (the original text / card graph the subclasses submit to the
 * base's list) gets a vertical layout manager; onClose is what a tap on the list's close entry runs.
 * Item views are registered by whoever submits items (RecyclerDsl, owned by the list framework).
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListSetup {
    companion object {
        @JvmStatic
        fun attach(list: RecyclerView, onClose: () -> Unit) {
            if (list.layoutManager == null) {
                list.layoutManager = LinearLayoutManager(list.context)
            }
            list.tag = onClose
        }
    }
}
