/*
 * Missing from the first commit; written so far only from SuspendLoaderLambda kind 1, the summary
 * request of a recitation (poem/summary_recitation): lines holds the recited lines (their ids are
 * sent joined) and mode the start of the session in seconds (sent as lesson_begin_timestamp).
 * The recitation flow (PoemLessonFragment, RecitationSubmitTask) adds the members it uses.
 * PoemCardView2 (the learn card) and PoemReciteView (the recite step) read the line being learnt
 * or recited (currentPoem / poem: lines[lineIndex]) and its
 * cloze being answered (currentCloze: the line's clozeQuestions[clozeIndex]).
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.cyraren.archaism.data.ClozeQuestion
import com.cyraren.archaism.data.PoeticLine

class PoemViewModel2 : ViewModel() {
    val lines = LineList()
    var mode: Int = (System.currentTimeMillis() / 1000).toInt()
    var lineIndex: Int = 0
    var clozeIndex: Int = 0
    /** Step of the current line: 0 learn (PoemCardView2), 1 follow-read, 2 recite. */
    var stage: Int = 0
    val currentPoem: PoeticLine
        get() = lines.list[lineIndex]
    val poem: PoeticLine
        get() = currentPoem
    val currentCloze: ClozeQuestion
        get() = poem.clozeQuestions[clozeIndex] as ClozeQuestion

    /** The learn card's recite button: the current line goes on to reciting. */
    fun startRecite() {
        stage = 2
    }

    class LineList {
        val list = ArrayList<PoeticLine>()
        fun items(): List<PoeticLine> = list
    }
}
