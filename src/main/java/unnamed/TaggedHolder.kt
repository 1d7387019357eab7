/*
 * Packs many unrelated callback roles into one class. The kind given to a constructor decides what
 * object sits in value, and every method casts value to the type its role needs, so calling a
 * method that does not fit the instance's role throws ClassCastException. One group drives an
 * answer panel: onCheckStateChanged switches buttons, the result view and sounds across states 0
 * to 3, while the reset, message and dispatch methods clear the view or forward cancel and confirm
 * to whichever host owns the panel. Another group wraps a ContentInfo (kind 10) or its Builder
 * (kind 9), and build() turns a builder into a new kind-10 holder. The remaining roles read
 * big-endian values and bytes from an InputStream, apply window insets to an app bar (kind 4) or
 * coordinator layout, create sources or pipelines (kind 15 or other), and join map entries into
 * text.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyraren.archaism.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.scoring.AiScoringView
import java.util.HashSet

class TaggedHolder: ChoiceStateListener, OnTabSelectedListener{
    // Selects which role this instance plays; each role keeps a different object in value.
    @JvmField
    val kind: Int
    /**
     * Null until a constructor or caller sets it, except for kind 25, which starts with an empty
     * HashSet; methods cast it without checking, so a null or mismatched value throws.
     */
    @JvmField
    var value: Any? = null
    /**
     * Stores the value without checking it against kind; the caller must pair them so that later
     * casts succeed.
     */
    constructor(kind: Int, value: Any?){
        this.value = value
        this.kind = kind
    }

    /**
     * Only kind 25 gets a default value here; every other kind leaves value null until the field
     * is assigned.
     */
    constructor(kind: Int){
        this.kind = kind
        if(kind == 25) this.value = HashSet<Any?>()
    }

    /**
     * Resets the result area first so an earlier result is not left beside the message. With no
     * messageDisplay, only the reset happens.
     */
    fun showMessage(message:String){
        if (kind == 17) {
            // A chunk of the AI check's Markdown verdict goes to the presenter's scoring view.
            (value as ExerciseFeedbackPresenter).aiController.resultView?.renderMarkdown(message)
            return
        }
    }
    /**
     * Shows reading material for the host's current question: the mistake review loads it, the
     * exam page refills its board from the current major question. A host matching neither does
     * nothing.
     */
    fun openMaterial(){
        if (kind == 17) {
            // Kind 17 (the exercise panels' major-lookup button, 阅读材料): the host shows the
            // reading material of the current question: the mistake review host its own, the exam
            // page its board.
            val host = (value as ExerciseFeedbackPresenter).host
            if (host is MistakeReviewFragment) host.onReadMaterialClick()
            if (host is ExamPracticeFragment) {
                // The exam page's board is rebuilt on every call: it is cleared, filled from the
                // current major question, and closed with a spacer.
                val board = host.boardItems
                board.clear()
                val questionInfo = host.examViewModel.currentQuestion()?.info
                // Each content's heading followed by its sentences as they are.
                questionInfo?.contents?.forEach { content ->
                    board.add(content.name)
                    board.addAll(content.sentences)
                }
                // A major question with no passage has no material to show.
                if (board.isEmpty) {
                    MessageToaster.show("\u9605\u8bfb\u6750\u6599\u6682\u4e0d\u53ef\u7528")
                    return
                }
                // The 17 dp spacer is converted to pixels.
                board.add(TextEntry(ColorUtils.dp(17)))
                // The board is titled with the major question.
                host.board.setTitleText(questionInfo?.title ?: "")
                host.board.show()
            }
            return
        }
    }

    /**
     * INSTANCE is a shared kind-0 holder with a null value, so only the methods that never touch
     * value work on it.
     */
    companion object{
        @JvmField
        val INSTANCE = run { TaggedHolder(0) }
    }

    /**
     * Kind 17 (built by ExerciseFeedbackPresenter.observeStateChanges, value = the presenter): an
     * answer panel's check state drives the host's check button and result. 0 nothing to check
     * (button disabled), 1 an answer can be checked, 2 the AI check runs (checking label), 3 the
     * panel has its result: the result view shows it, the button offers the next step and the
     * right or wrong sound plays.
     */
    override fun updateCheckState(state: Int) {
        val presenter = value as ExerciseFeedbackPresenter
        val host = presenter.host
        val panel = host.answerPanel ?: return
        val checkButton = host.buttonBar.checkButton
        checkButton.isEnabled = state != 0
        when (state) {
            0, 1 -> {
                checkButton.text = panel.checkText
                checkButton.visibility = View.VISIBLE
            }
            2 -> {
                checkButton.text = panel.checkingText
                checkButton.isEnabled = false
                // An AI check (placeholder result, resultCode -1) opens the scoring view now, so its
                // thinking effect shows and the streamed verdict (showMessage) has a view to go to.
                panel.reviewResult?.takeIf { it.hasDetail() }?.let { presenter.aiController.bindResult(it) }
            }
            3 -> {
                val result = panel.reviewResult ?: return
                presenter.aiController.bindResult(result)
                // The score ends the AI check's wait: a fill-in streams no verdict into the view
                // (ActionHandler 18 drops it), so nothing else would stop its waiting dots.
                (presenter.aiController.resultView as? AiScoringView)?.binding?.run {
                    aiThinkingEffect.stopAnimation()
                    aiThinkingEffect.visibility = View.GONE
                    aiThinking.visibility = View.GONE
                }
                if (result.resultCode == 0) {
                    checkButton.text = presenter.nextLabel
                    presenter.playSound(R.raw.right)
                } else if (result.resultCode == 1) {
                    // The recitation goes on past a wrong answer too
                    // (PoemLessonFragment.onNavNextClicked), so its button names the next step.
                    checkButton.text = if (host is PoemLessonFragment) presenter.nextLabel else presenter.retryLabel
                    presenter.playSound(R.raw.wrong)
                }
                checkButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Kind 17: a failed AI check puts the feedback back and restores the check button.
     */
    fun updateCheckPanel() {
        (value as ExerciseFeedbackPresenter).cancelAICheck()
    }

    /**
     * Kind 17: the panels' lookup button (查看原文) opens the original text of the current
     * question, by the presenter's state as the first commit's choice panel routes it
     * (QuizChoiceListener 0): the mistake review loads the question's lesson text (its sentences,
     * RetryAction 2), a lesson page its own original-text loader (onOriginalTextClicked), the review
     * round the lesson's sentences (play); other hosts show nothing.
     */
    fun openLookup() {
        val presenter = value as ExerciseFeedbackPresenter
        val host = presenter.host
        val state = presenter.state
        if (state is FragmentExerciseState && host is MistakeReviewFragment) {
            val question = host.questionView?.question ?: return
            ExerciseViewModel.refreshQuestion(host.exerciseViewModel, question.lessonId, RetryAction(2, host))
            return
        }
        if (state is LessonStepExerciseState) {
            state.listener.onOriginalTextClicked()
            return
        }
        // The review round loads the question's lesson sentences into its panel (DispatchLambda 18).
        if (host is PlaybackControl) host.play()
    }

    /** Kind 17: the choice panels' lookup button, the same as openLookup. */
    fun loadQuestion() = openLookup()

    /** Kind 17: a skipped question (ReadAloudView's skip button): the host shows the next one. */
    fun showNext() {
        (value as ExerciseFeedbackPresenter).host.showNextQuestion()
    }

    /**
     * Kind 26 (MainActivity's pad side navigation): a tapped tab goes through handleTabIndex, so
     * the gated tabs (复习, 真题, 我的) ask for login and grade first, as on phones.
     */
    override fun onTabSelected(index: Int) {
        (value as com.cyraren.archaism.activity.MainActivity).handleTabIndex(index)
    }
}
