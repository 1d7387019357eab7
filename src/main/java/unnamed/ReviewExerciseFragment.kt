/*
 * Runs a review session on screen by walking the exercise view model's question list one index at
 * a time, building a pane for each question, wiring it to the shared view models and mounting it
 * in the pane container, then showing a summary pane once the index passes the last question.
 * Moving forward always goes through advanceQuestion, which updates currentIndex, optionally skips
 * questions with status 0, and hands the new index to showQuestion. A recite detour (pause,
 * showPoemLine, stop) turns one question's cloze content into single-line poem panes and then
 * returns to the question flow. Each layout choice branches on ScreenUtil.isTablet(): tablets use
 * the header holder, the countdown and the progress handler, while phones use the toolbar close
 * button and the player controller.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.cyraren.archaism.R
import com.cyraren.archaism.data.ClozeQuestion
import com.cyraren.archaism.data.PoemHomeResponse
import com.cyraren.archaism.data.PoeticLine
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.Quote

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers

import unnamed.ClickBinder2 as ViewClicks
import unnamed.ErrorHandler as ErrorForwarder
import unnamed.RequestCallbacks as RequestBuilder
import unnamed.ReviewResultHandler as SummarySuccessHandler
import unnamed.ReviewSubmitTask as SummaryRequestBlock
import unnamed.ComponentFactory as ReviewAction
import unnamed.CoroutinePriority as EventChannels
import unnamed.JobKey as PaddingUtil
import unnamed.PinyinMatcher as CheckViewModel
import unnamed.PoemViewModel2 as PoemReciteViewModel
import unnamed.PracticeCardHolder as HeaderViews

class ReviewExerciseFragment : BaseFragment(), ToolbarController, PlaybackControl {

    /**
     * Each binding or helper is built on first access by ReviewAction with a selector code and
     * then cast to its declared type, so a selector that yields another type fails with
     * ClassCastException only when that property is first read.
     */
    val contentBinding: ExerciseContentBinding by lazy { ReviewAction(this, 0).invoke() as ExerciseContentBinding }
    val headerBinding: LayoutHolder by lazy { ReviewAction(this, 8).invoke() as LayoutHolder }
    val toolbarBinding: ExerciseResultViews by lazy { ReviewAction(this, 3).invoke() as ExerciseResultViews }
    val controllerHelper: PlayerLayoutController by lazy { ReviewAction(this, 6).invoke() as PlayerLayoutController }
    val controlBar: ExerciseFeedbackPresenter by lazy { ReviewAction(this, 9).invoke() as ExerciseFeedbackPresenter }
    private val progressHandler: StateController by lazy { ReviewAction(this, 10).invoke() as StateController }
    private val headerHolder: HeaderViews by lazy { ReviewAction(this, 7).invoke() as HeaderViews }
    private val countdownHandler: CountdownHandler by lazy { ReviewAction(this, 11).invoke() as CountdownHandler }

    /**
     * These view models are scoped to the fragment, so they outlive view recreation; attachPane
     * hands the same instances to every pane.
     */
    val reviewViewModel: ExerciseViewModel by viewModels()
    val poemViewModel: PoemReciteViewModel by viewModels()
    private val audioViewModel: AudioPlayerViewModel by viewModels()
    private val recordViewModel: RecordViewModel by viewModels()
    private val checkViewModel: CheckViewModel by viewModels()

    /**
     * The pane now mounted; it is null until showQuestion or showPoemLine first runs and is
     * replaced on every switch.
     */
    private var currentPane: AnswerPanelBase? = null
    /**
     * True only while a recite line from showPoemLine is on screen; startReview and stop clear it
     * before moving to the next question.
     */
    private var isAnswering = false
    /**
     * Set once the completion event has been sent, so neither the summary branch nor exitReview
     * sends a second event for the same review.
     */
    private var reviewLogged = false
    var pendingTask: ReviewTask? = null
    @JvmField
    var isPaused: Boolean = false

    /**
     * Passed to controllerHelper.setup in onViewCreated.
     */
    val eventFlow: ArticleList = EventChannels.createArticleList()
    val stateFlow: ArticleList = EventChannels.createArticleList()

    /**
     * Tablets wire the header buttons, hide the player subviews, the toolbar progress bar and the
     * close button, and start the countdown. Phones push the close button below the status bar.
     * The last step shows the question at the saved currentIndex, so a recreated view resumes
     * where the view model left off.
     */
    override fun onViewCreated(view: View) {
        if (ScreenUtil.isTablet()) {
            headerHolder.secondContainer?.let { ViewClicks.setOnClick(it, ReviewClickHandler(this, 6)) }
            headerHolder.firstContainer?.let { ViewClicks.setOnClick(it, ReviewClickHandler(this, 7)) }

            headerBinding.title?.text = "\u590d\u4e60"

            controllerHelper.playerView.coverView()?.visibility = View.GONE
            controllerHelper.hideControls()
            controllerHelper.playerView.imageView?.visibility = View.GONE
            controllerHelper.playerView.listView?.visibility = View.GONE
            controllerHelper.playerView.centerView?.visibility = View.GONE
            toolbarBinding.progressBar.visibility = View.GONE
            toolbarBinding.closeButton.visibility = View.GONE

            countdownHandler.start()
        } else {
            addStatusBarMargin(toolbarBinding.closeButton)
            ViewClicks.setOnClick(toolbarBinding.closeButton, ReviewClickHandler(this, 10))
        }

        ViewClicks.setOnClick(toolbarBinding.footer.checkButton, ReviewClickHandler(this, 11))
        // The check button starts disabled; in this class only the tablet summary branch of
        // showQuestion enables it again.
        toolbarBinding.footer.checkButton.isEnabled = false
        ViewClicks.setOnClick(toolbarBinding.footer.retryButton, ReviewClickHandler(this, 0))
        ViewClicks.setOnClick(toolbarBinding.footer.continueButton, ReviewClickHandler(this, 1))
        addStatusBarMargin(toolbarBinding.backButton)
        ViewClicks.setOnClick(toolbarBinding.backButton, ReviewClickHandler(this, 2))

        // Posting defers PostedTask until the current main-thread work is done, after the root is
        // attached.
        contentBinding.root.post(PostedTask(0, this))

        controllerHelper.setup(toolbarBinding.playerContainer, eventFlow, ReviewAction(this, 2), ReviewClickHandler(this, 4))
        controllerHelper.setOnLabelClick(ReviewClickHandler(this, 5))

        showQuestion(reviewViewModel.currentIndex)
    }

    // Pushes the view below the status bar.
    private fun addStatusBarMargin(view: View) {
        // The cast requires the parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = params.topMargin
        val context: Context = requireContext()
        // The system dimension is looked up by name; an identifier of 0 means it was not found and
        // nothing is added. For example, a top margin of 8px with a 72px status bar becomes 80px.
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        params.topMargin = topMargin +
            (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
        view.layoutParams = params
    }

    /**
     * Does nothing when there is no pane or the pane has no question; otherwise it submits the
     * answer using the question's and poem's ids.
     */
    override fun play() {
        val pane = currentPane ?: return
        val question = pane.question ?: return
        ExerciseViewModel.submitAnswer(reviewViewModel, question.questionId, question.poemId, DispatchLambda(18, this, question))
    }

    /**
     * Turns playback off and, if a recite detour is running, ends it and moves to the next
     * question.
     */
    override fun prepare() {
        reviewViewModel.playbackEnabled = false
        if (isAnswering) {
            isAnswering = false
            advanceQuestion()
        }
    }

    /**
     * Gives the current pane the fragment and the view models, with the poem view model only for
     * PoemReciteView. It then replaces whatever the pane container held with this pane. The pane
     * is added to the container before bind() runs, so binding happens on an attached view.
     */
    fun attachPane() {
        exerciseView = currentPane
        currentQuestion = QuestionEntry(currentPane?.question)
        currentPane?.setFragment(this)
        if (currentPane is PoemReciteView) {
            currentPane?.setViewModelPoem(poemViewModel)
        }
        currentPane?.setViewModelExercise(reviewViewModel)
        currentPane?.setViewModelAudioPlay(audioViewModel)
        currentPane?.setViewModelRecord(recordViewModel)
        currentPane?.setViewModelCheck(checkViewModel)
        controlBar.resetFeedbackViews()
        currentPane?.let { pane ->
            toolbarBinding.paneContainer.removeAllViews()
            // On tablets every pane except the summary gets match-parent FrameLayout params with a
            // gravity; other panes get plain match-parent params.
            val lp = if (ScreenUtil.isTablet() && pane !is ExerciseSummaryView) {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
            } else {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            toolbarBinding.paneContainer.addView(pane, lp)
            progressHandler.host.setAnimated(progressHandler.visible, progressHandler.state)
            toolbarBinding.footer.checkButton.text = pane.checkText
            updateHeaderLayout()
            pane.bindQuestion()
            // The feedback presenter follows the pane's check state (as the exam screen's attachPanel).
            controlBar.observeStateChanges()
            // This step can only make the check button visible. Hiding it is left to callers such
            // as the summary branch.
            if (pane !is ExerciseSummaryView && pane.showsCheckButton()) {
                toolbarBinding.footer.checkButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An index at or past the question count shows the summary; any smaller index shows that
     * question. For example, with 5 questions, index 5 leads to the summary and index 2 sets both
     * progress bars to 40.
     */
    fun showQuestion(index: Int) {
        isAnswering = false
        stopPlayer()

        if (index >= reviewViewModel.reviewData.questions.size) {
            // Sends the completion event only once per fragment instance.
            if (!reviewLogged) {
                sendReviewExitEvent(true)
                reviewLogged = true
            }

            currentPane = ExerciseSummaryView(requireContext())
            stopPlayer()
            if (!ScreenUtil.isTablet()) {
                controllerHelper.hidePanels()
            }
            toolbarBinding.backButton.visibility = View.GONE
            toolbarBinding.closeButton.visibility = View.GONE
            toolbarBinding.progressBar.progress = 100
            toolbarBinding.progressBar.visibility = View.GONE
            headerBinding.loader?.visibility = View.GONE

            if (ScreenUtil.isTablet()) {
                headerHolder.secondContainer?.visibility = View.GONE
                headerBinding.title?.text = "\u590d\u4e60\u603b\u7ed3"
                headerBinding.title?.visibility = View.VISIBLE
                headerHolder.firstContainer?.visibility = View.VISIBLE
            }

            toolbarBinding.footer.checkButton.visibility = View.GONE
            toolbarBinding.footer.continueButton.visibility = View.GONE
            toolbarBinding.footer.retryButton.visibility = View.GONE

            attachPane()

            if (ScreenUtil.isTablet()) {
                // On tablets the summary shrinks the top bar to the compact height and changes the
                // title's constraint params.
                val compactHeight = resources.getDimensionPixelSize(R.dimen.pad_course_top_bar_compact_height)
                headerHolder.root?.let { bar ->
                    bar.layoutParams = (bar.layoutParams as ViewGroup.LayoutParams).apply {
                        height = compactHeight
                    }
                }
                headerBinding.title?.let { title ->
                    title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = 0
                        startToStart = 0
                    }
                }
                toolbarBinding.footer.retryButton.visibility = View.GONE
                toolbarBinding.footer.continueButton.visibility = View.GONE
                toolbarBinding.footer.checkButton.text = "\u5b8c\u6210"
                toolbarBinding.footer.checkButton.isEnabled = true
                updateHeaderLayout()
                toolbarBinding.footer.checkButton.visibility = View.VISIBLE
                // The check button's click handler is replaced here, so on the summary the same
                // button runs a different action.
                ViewClicks.setOnClick(toolbarBinding.footer.checkButton, ReviewClickHandler(this, 8))
            }
            return
        }

        // Phones start each question as the first one (PostedTask 0): the panel's views shown, the
        // panel closed until 查看原文 fills and opens it (DispatchLambda 18).
        if (!ScreenUtil.isTablet()) {
            controllerHelper.showPanels()
            controllerHelper.stop()
        }

        // Each element of the question list is cast to Question, so any other element type throws
        // here.
        val question = reviewViewModel.reviewData.questions[index] as Question
        currentPane = AnswerPanelFactory.create(requireContext(), question, null)
        // The toolbar bar rounds while the header bar uses integer division. For example, index 1
        // of 3 gives round(33.33)=33 and 100/3=33, while index 2 of 3 gives 67 and 66.
        toolbarBinding.progressBar.progress = (index * 100.0F / reviewViewModel.reviewData.questions.size).roundToInt()

        val size = reviewViewModel.reviewData.questions.size
        headerBinding.loader?.progress = (index * 100 / Math.max(1, size)).coerceAtMost(100)

        updateHeaderLayout()
        toolbarBinding.footer.checkButton.visibility = View.VISIBLE
        attachPane()
    }

    /**
     * A line with no cloze questions ends the detour at once. Otherwise the poem view model is
     * reset to a response holding just this line. lineIndex is reset to 0 only when triggerPlay is
     * true (the entry from pause), so the index that stop has just advanced is kept.
     */
    fun showPoemLine(line: PoeticLine, triggerPlay: Boolean) {
        if (line.clozeQuestions.isEmpty()) {
            isAnswering = false
            advanceQuestion()
            return
        }

        isAnswering = true
        poemViewModel.homeResponse = PoemHomeResponse().apply {
            poeticLines.add(line)
        }
        poemViewModel.position = 0
        poemViewModel.completed = false
        poemViewModel.submitted = false
        if (triggerPlay) {
            poemViewModel.lineIndex = 0
        }

        // The recite pane gets a fresh, empty Question rather than the reviewed one.
        currentPane = PoemReciteView(requireContext()).apply {
            question = Question()
        }

        toolbarBinding.footer.checkButton.text = currentPane?.checkText
        updateHeaderLayout()
        toolbarBinding.footer.checkButton.visibility = View.VISIBLE
        // The check button is disabled for each new recite line, and retry and continue are
        // hidden.
        toolbarBinding.footer.checkButton.isEnabled = false
        toolbarBinding.footer.retryButton.visibility = View.GONE
        toolbarBinding.footer.continueButton.visibility = View.GONE
        attachPane()
    }

    /**
     * True only when the pane is not finished, its result code is 1 and its question has cloze
     * questions; a null pane or result gives false.
     */
    override fun isPlaying(): Boolean {
        return currentPane?.isFinished() == false &&
            currentPane?.reviewResult?.resultCode == 1 &&
            currentPane?.question?.clozeQuestions?.isNotEmpty() == true
    }

    fun isResultPane(): Boolean = currentPane is ExerciseSummaryView
    override fun getAnswerPanel(): AnswerPanelBase? = currentPane

    override fun getButtonBar(): CheckBarBinding = toolbarBinding.footer
    override fun getContentContainer(): ViewGroup = toolbarBinding.overlayContainer
    override fun getAnswerContainer(): ViewGroup? = null
    override fun getResultContainer(vd: QuestionResult): ViewGroup? = null
    /**
     * A dismiss event is a successful result whose code is -1.
     */
    override fun shouldShowAction(vd: QuestionResult): Boolean = vd.isSuccess && vd.code == -1
    override fun isPadLayout(): Boolean = ScreenUtil.isTablet()
    override fun getActionView(): ImageView = toolbarBinding.avatarView
    override fun getAnchorView(): View = toolbarBinding.backgroundView
    override fun isResultShowing(): Boolean = true
    override fun isLoading(): Boolean = reviewViewModel.playbackEnabled
    /**
     * The returned label depends on isPlaying().
     */
    override fun getSource(): String = if (isPlaying()) "\u91cd\u65b0\u80cc\u8bf5" else "\u91cd\u505a"

    /**
     * The first call builds contentBinding lazily, and every later call returns the same root.
     */
    override fun onCreateView(inflater: LayoutInflater): View = contentBinding.root
    /**
     * Adjusts the mounted pane's layout when the split container is shown or hidden; it does
     * nothing on phones.
     */
    inner class PaneCallback : ResultPanel {
        override fun setAnimated(split: Boolean, from: PaneAnimationState) {
            if (!ScreenUtil.isTablet()) return
            headerBinding.listContainer?.visibility = if (split) View.VISIBLE else View.GONE
            val child = toolbarBinding.paneContainer.getChildAt(0) ?: return
            val summaryPane = child is ExerciseSummaryView
            child.layoutParams = (child.layoutParams as FrameLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
            val answerPane = child as? AnswerPanelBase
            // Extra padding goes only on a non-split, non-summary pane without a reference image
            // pane.
            if (!split && !summaryPane && answerPane?.hasReferenceImagePane != true) {
                PaddingUtil.applyPadding(9, 16, 0, child, false)
            }
            // In split mode, panes without a reference image get the split padding on left and
            // right; top and bottom padding are kept as they are.
            val horizontalPadding = if (split && answerPane?.hasReferenceImagePane != true) {
                resources.getDimensionPixelSize(R.dimen.pad_exercise_split_content_padding)
            } else {
                0
            }
            child.setPadding(horizontalPadding, child.paddingTop, horizontalPadding, child.paddingBottom)
            answerPane?.setImagePaneVisible(!split)
        }

        override fun hide() {
        }

        override fun getContainer(): FrameLayout? = headerBinding.listContainer
        override fun getHeader(): View? = headerBinding.loadingIndicator
        override fun getBody(): View? = null
    }

    /**
     * The item count is read only when the global analytics session belongs to this review,
     * otherwise it is 0. For example, a session with the same reviewId and itemCount 7 sends "7"
     * and is then cleared, while a session for another review sends "0" and is left in place.
     */
    private fun sendReviewExitEvent(complete: Boolean) {
        val trackId = reviewViewModel.reviewData.reviewId
        val count = AnalyticsTracker.analytics?.takeIf { it.reviewId == trackId }?.itemCount ?: 0
        AnalyticsTracker.trackEventWithParams(
            if (complete) "review_complete" else "review_exit",
            mapOf("review_item_count" to count.toString())
        )
        val session = AnalyticsTracker.analytics
        if (session != null && session.reviewId == trackId) {
            AnalyticsTracker.analytics = null
        }
    }

    /**
     * Tablets reset the progress handler, while phones stop the player controller.
     */
    fun stopPlayer() {
        if (ScreenUtil.isTablet()) {
            progressHandler.reset()
        } else {
            controllerHelper.stop()
        }
    }

    /**
     * Builds a one-line poem from the current question and starts the recite detour. Quotes come
     * from the first cloze verse with no '#' in any word, and annotations are paired by index. For
     * example, words [A,B,C] with annotations [x] give (A,x), (B,""), (C,""). If every verse has a
     * '#' word, quotes stay empty.
     */
    override fun pause() {
        val question = currentPane?.question ?: return
        val line = PoeticLine().apply {
            poemId = question.poemId
            text = question.text
            title = question.poem.title ?: ""
            quotes = question.clozeQuestions
                .mapNotNull { it.verse }
                .firstOrNull { verse -> verse.words.none { token -> '#' in token } }
                ?.let { verse ->
                    ArrayList(verse.words.mapIndexed { index, word ->
                        Quote().apply {
                            this.text = word
                            annotation = verse.annotations.getOrElse(index) { "" }
                        }
                    })
                } ?: ArrayList<Quote>()
            clozeQuestions = ArrayList<ClozeQuestion>(question.clozeQuestions)
        }
        showPoemLine(line, true)
    }

    /**
     * True while the detour is running and more poem lines remain after the current one.
     */
    override fun isReady(): Boolean {
        return isAnswering && currentPane is PoemReciteView &&
            poemViewModel.lineIndex < poemViewModel.lines.list.lastIndex
    }

    /**
     * Moves to the next poem line or, past the last one, ends the detour. For example, with 3
     * lines, lineIndex 0 becomes 1 and that line is shown, while lineIndex 2 leads to
     * advanceQuestion.
     */
    override fun stop() {
        val nextIndex = poemViewModel.lineIndex + 1
        if (nextIndex > poemViewModel.lines.list.lastIndex) {
            isAnswering = false
            advanceQuestion()
        } else {
            poemViewModel.lineIndex = nextIndex
            showPoemLine(poemViewModel.currentPoem, false)
        }
    }

    /**
     * A summary already held by the view model is passed straight to onLoaded. Otherwise a request
     * is launched in viewModelScope on the main dispatcher, so it is cancelled when the view model
     * is cleared.
     */
    fun loadReviewSummary() {
        val viewModel = reviewViewModel
        val onError = ReviewAction(this, 1)
        val onLoaded = ReviewClickHandler(this, 3)
        // Reuse the summary that was already loaded
        val cached = viewModel.summary
        if (cached != null) {
            onLoaded.invoke(cached)
            return
        }
        val scope = viewModel.viewModelScope
        val request = RequestBuilder()
        request.onLoad = SummaryRequestBlock(viewModel, null, 0) as Function1<Any?, Any?>
        request.onError = SummarySuccessHandler(viewModel, onLoaded, onError, 0)
        request.onEmpty = ErrorForwarder(onError, 11)
        CoreUtils.requestFlow(request, null, scope, Dispatchers.Main, 2)
    }

    /**
     * currentIndex is written at every step, so the view model always matches the index that is
     * shown. For example, from index 1 with skipCorrect and statuses 0, 0, 2 at indexes 2 to 4, it
     * shows index 4. If every remaining question has status 0, it reaches the question count and
     * shows the summary.
     */
    fun advanceQuestion() {
        var nextIndex = reviewViewModel.currentIndex + 1
        reviewViewModel.currentIndex = nextIndex
        if (reviewViewModel.skipCorrect) {
            // Skip the questions whose status is 0
            while (nextIndex < reviewViewModel.reviewData.questions.size &&
                (reviewViewModel.reviewData.questions[nextIndex] as Question).status == 0
            ) {
                nextIndex++
                reviewViewModel.currentIndex = nextIndex
            }
        }
        showQuestion(nextIndex)
    }

    /**
     * Turns skipping on for all later advances, not only this one.
     */
    fun skipCorrectQuestions() {
        reviewViewModel.skipCorrect = true
        reviewViewModel.playbackEnabled = false
        advanceQuestion()
    }

    /**
     * Sends the exit event only if completion was not already logged, then finishes the host
     * activity.
     */
    override fun exitExercise() {
        if (!reviewLogged) {
            sendReviewExitEvent(false)
        }
        requireActivity().finish()
    }

    /**
     * Always consumes the back press and only hides the control bar.
     */
    fun respondToBack(): Boolean {
        controlBar.toggleBottomSheet(true)
        return true
    }

    /**
     * Runs only on tablets, setting the check button's constraint params and padding; it is called
     * after every pane switch.
     */
    fun updateHeaderLayout() {
        if (!ScreenUtil.isTablet()) {
            return
        }

        toolbarBinding.footer.checkButton.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                startToEnd = -1
                endToStart = -1
                endToEnd = 0
            }
            PaddingUtil.applyPadding(9, 16, 0, toolbarBinding.footer.checkButton, true)
        }
    }

    /**
     * Makes the check button wrap its content (-2) on tablets only.
     */
    override fun refresh() {
        if (!ScreenUtil.isTablet()) {
            return
        }

        toolbarBinding.footer.checkButton.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = -2
                startToStart = 0
                startToEnd = -1
                endToStart = -1
                endToEnd = -1
            }
        }
    }

    override fun setInteractive(enabled: Boolean) {
        reviewViewModel.playbackEnabled = enabled
    }

    /**
     * Empties the overlay container and hides the avatar; on tablets the container is also hidden
     * until onPlaybackState shows it again.
     */
    override fun hideFeedback() {
        toolbarBinding.overlayContainer.removeAllViews()
        if (ScreenUtil.isTablet()) {
            toolbarBinding.overlayContainer.visibility = View.GONE
        }
        toolbarBinding.avatarView.visibility = View.GONE
    }

    override fun setResultShown(highlight: Boolean) {
        toolbarBinding.setPanelHighlighted(highlight)
    }

    override fun onResume() {
        super.onResume()
        Analytics.refreshHomeFlag.postValue(true)
    }

    override fun onStart() {
        super.onStart()
        StudyTimer.start(reviewId = reviewViewModel.reviewData.reviewId)
    }

    override fun onStop() {
        StudyTimer.stop()
        super.onStop()
    }

    override fun clearAnswerState() {
        reviewViewModel.release()
    }

    fun observeExercise() {
        reviewViewModel.load(ConstantProvider(2), ReviewAction(this, 4))
    }

    /**
     * The overlay container, hidden around a check, is shown again when z1 is false.
     */
    override fun onResultShown(vd: QuestionResult, z1: Boolean) {
        if (!z1) {
            toolbarBinding.overlayContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // The control bar is released while the view still exists, before super tears it down.
        controlBar.dismissDialog()
        super.onDestroyView()
    }

    // ToolbarController members the review screen answers plainly.
    override fun showNextQuestion() {
        advanceQuestion()
    }

    override fun updateLayout() {
        updateHeaderLayout()
    }

    override fun collapse() {
        stopPlayer()
    }

    override fun clearFocus() {
        contentBinding.root.clearFocus()
    }

    /** Always answering: the exit sheet's "leave" goes through exitExercise (the exit event). */
    override fun isExercising(): Boolean = true

    override fun goBack() {
        exitExercise()
    }

    /** The container the feedback presenter hides around a check; onResultShown shows it again. */
    override fun getResultContainer(): ViewGroup = toolbarBinding.overlayContainer

    /** ComponentFactory's name for the content binding. */
    fun getBinding(): ExerciseContentBinding = contentBinding

    fun getPlayerController(): PlayerLayoutController = controllerHelper

    fun getStateController(): StateController = progressHandler

    /** Whether the sentence rows show their translations (ReviewClickHandler 5 flips it). */
    @JvmField
    var toggled = false

    /** The explanation rows of a question on tablets (ReviewClickHandler 9 shows them). */
    @JvmField
    val itemListener: ArticleList = stateFlow

    /** The explanation list of a question on tablets, inflated once (DispatchLambda 18). */
    @JvmField
    var explanationBinding: ViewExerciseReadingMaterialBinding? = null

    @JvmField
    val refresher = Refresher()

    /** Redraws the sentence rows after the translation toggle flipped. */
    inner class Refresher {
        fun refresh() {
            isPaused = toggled
            for (index in 0 until eventFlow.size()) {
                eventFlow.notifyItemChanged(index, null)
            }
        }
    }

    /*
     * The names the Java callbacks of this screen use (ComponentFactory 2 and 10, DispatchLambda 18).
     */

    /** The sentence panel's hide image (ComponentFactory 2): the panel closes. */
    fun proceed() {
        stopPlayer()
    }

    /** The split-pane callback under the name ComponentFactory 10 builds. */
    inner class StateListener : ResultPanel by PaneCallback()

    /** The phone sentence rows and the tablet explanation rows. */
    @JvmField
    val sentenceItems: ArticleList = eventFlow

    @JvmField
    val explanationItems: ArticleList = stateFlow

    @JvmField
    val stateController: Lazy<StateController> = lazy { progressHandler }

    /** The pane on screen (set with each pane attached; DispatchLambda 18 reads it). */
    @JvmField
    var exerciseView: AnswerPanelBase? = null

    /** The question on screen, as the sentence rows (SentenceTextBinder) read it. */
    @JvmField
    var currentQuestion: QuestionEntry? = null
}

/** The question on screen of the review (ReviewExerciseFragment.currentQuestion). */
class QuestionEntry(val question: Question?)
