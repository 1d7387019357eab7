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
import androidx.lifecycle.viewModelScope
import com.cyraren.archaism.data.ClozeQuestion
import com.cyraren.archaism.data.PoeticLine
import kotlinx.coroutines.launch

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

    /**
     * The response whose lines are recited; setting it makes its lines the model's lines (the
     * review's recite detour, ReviewExerciseFragment.showPoemLine, sets a response of one line).
     */
    var homeResponse: com.cyraren.archaism.data.PoemHomeResponse? = null
        set(value) {
            field = value
            lines.list.clear()
            value?.poeticLines?.let { lines.list.addAll(it) }
        }

    init {
        // The lines are there from the start (the learn card reads currentPoem before anything
        // asks for lesson): the response the opener left on the application, when there is one.
        homeResponse = com.cyraren.archaism.ArchaismApplication.Companion.getApplication().poemHomeResponse
    }

    /** The detour's reset state: position in the lines, line completed, answer submitted. */
    var position: Int = 0
    var completed: Boolean = false
    var submitted: Boolean = false

    /*
     * The recitation lesson's names (PoemLessonFragment). The lesson is the recitation home
     * response the opener leaves on the application before it starts PoemActivity (PoemPageAction,
     * PlanDialogAction, PoemOpenAction), taken as homeResponse on first use. Each line is learnt
     * (stage 0), followed along sentence by sentence (stage 1: the line's quotes), recited cloze
     * by cloze (stage 2: its clozeQuestions); stage 3 asks the fill-in questions and stage 4 is
     * the summary.
     */
    val lesson: com.cyraren.archaism.data.PoemHomeResponse
        get() {
            if (homeResponse == null) {
                homeResponse = com.cyraren.archaism.ArchaismApplication.Companion.getApplication().poemHomeResponse
            }
            return homeResponse!!
        }

    /** The line being learnt or recited (lines[lineIndex]). */
    var sentenceIndex: Int
        get() = lineIndex
        set(value) {
            lineIndex = value
        }

    /** The cloze of the current line being recited (currentCloze). */
    var reciteIndex: Int
        get() = clozeIndex
        set(value) {
            clozeIndex = value
        }

    var followReadIndex: Int = 0
    var questionIndex: Int = 0
    var followReadFinished: Boolean = false
    var reciteFinished: Boolean = false

    /** Set once the recitation summary (poem/summary_recitation) has loaded. */
    @JvmField
    var summary: com.cyraren.archaism.data.PoemSummaryResponse? = null

    /*
     * The report of the recited lines (RecitationSubmitTask, once their summary is in): the
     * session start it sends, whether the progress report (alwaysShowTips) and the study report
     * (showError) went through, and the summary it needs first (cachedResult).
     */
    val recordId: Long?
        get() = mode.toLong()
    var alwaysShowTips: Boolean = false
    var showError: Boolean = false
    val cachedResult: Any?
        get() = summary

    fun submitRecitation() {
        val ids = lines.items().map { it.id }.joinToString(",")
        viewModelScope.launch { RecitationSubmitTask(ids, this@PoemViewModel2, ids).invokeSuspend() }
    }

    /** The session start in seconds (mode), sent as lesson_begin_timestamp. */
    var startTimeSeconds: Int
        get() = mode
        set(value) {
            mode = value
        }

    fun followReadSentences(): List<Any?> = currentPoem.quotes

    fun reciteSentences(): List<Any?> = currentPoem.clozeQuestions

    fun poemDetail(): PoeticLine = currentPoem

    /** The summary of the recited lines; null when the reply carries none. */
    suspend fun fetchSummary(): com.cyraren.archaism.data.PoemSummaryResponse? =
        SharedHttpClient.getClient().getPoemSummary(lines.items().map { it.id }.joinToString(","), mode).data
            as com.cyraren.archaism.data.PoemSummaryResponse?

    companion object {
        /** The summary's accuracy as the report sends it, e.g. "85%". */
        @JvmStatic
        fun getScores(viewModel: PoemViewModel2): String =
            "${minOf(((viewModel.summary?.statistics?.accuracy ?: 0.0) * 100).toInt(), 100)}%"

        /** Read (unused) by the Java callbacks of the recitation (CallbackDispatcher, SwitchedFunction). */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    class LineList {
        val list = ArrayList<PoeticLine>()
        fun items(): List<PoeticLine> = list
    }
}
