/*
 * Missing from the first commit; written so far only from SuspendLoaderLambda kind 1, the summary
 * request of a recitation (poem/summary_recitation): lines holds the recited lines (their ids are
 * sent joined) and mode the start of the session in seconds (sent as lesson_begin_timestamp).
 * The recitation flow (PoemLessonFragment, RecitationSubmitTask) adds the members it uses.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.cyraren.archaism.data.PoeticLine

class PoemViewModel2 : ViewModel() {
    val lines = LineList()
    var mode: Int = (System.currentTimeMillis() / 1000).toInt()

    class LineList {
        val list = ArrayList<PoeticLine>()
        fun items(): List<PoeticLine> = list
    }
}
