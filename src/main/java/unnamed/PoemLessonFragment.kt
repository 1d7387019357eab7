/*
 * Runs a poem lesson as a state machine kept in poemViewModel. For each line of the poem it steps
 * through stage 0 (SentenceLearnView), stage 1 (FollowReadView) and stage 2 (ReciteView); after
 * the last line come stage 3 (questions) and stage 4 (LessonSummaryView). showStage reads the
 * stored stage, builds the matching view and hands it to attachExerciseView, which wires in the
 * shared view models and flow controller and starts the view. Button handlers, finish callbacks
 * and access checks change the indices and the stage, then call showStage again, which also sets
 * the progress bar and, in the new UI, the selected tab.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyraren.archaism.R
import com.cyraren.archaism.data.PoemSummaryResponse
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.Sentence
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import unnamed.CoursePlayerBase.Item as TabItems
import unnamed.Destination as ContentKinds
import unnamed.PoemViewModel2 as PoemViewModel
import unnamed.AnswerPanelBase as ExerciseContentView
import unnamed.PoemReciteView as ReciteView
import unnamed.PoemCardView2 as SentenceLearnView
import unnamed.AppConfig as AccessManager
import unnamed.RequestBuilder as ApiRequest
import unnamed.PlayerState as PlayState
import unnamed.ContentMode as PanelContent
import unnamed.ContentBinding as FragmentPoemLessonBinding
import unnamed.ToolbarController as BaseExerciseView
import unnamed.LessonStepListener as StateChangeListener
import unnamed.PinyinMatcher as CheckViewModel
import com.cyraren.archaism.data.Quote
import unnamed.ScreenUtil.isTablet as isNewUiEnabled
import unnamed.StudyTimer as LessonTracker
import unnamed.ExerciseFeedbackPresenter as ExerciseFlowController
import unnamed.ArticleList as SentenceAdapter
import unnamed.CoroutinePriority.createArticleList as createSentenceAdapter
import unnamed.LessonStepExerciseState as ActiveFlowState

class PoemLessonFragment : CoursePlayerBase(), BaseExerciseView, StateChangeListener {
    /**
     * The view for the current step; it is replaced every time a stage or item is shown, and the
     * button handlers cast it to the type their stage expects.
     */
    var exerciseView: ExerciseContentView? = null
    /**
     * Holds only the exit sheet that is showing now; showStateBottomSheet and onDestroy keep it in
     * step with the dialog.
     */
    var bottomSheet: BottomSheetDialog? = null
    /**
     * Set only in the new UI by setupViews; it stays null in the old layout, so every use goes
     * through a safe call.
     */
    var reciteButton: TextView? = null

    private val binding: FragmentPoemLessonBinding by lazy { FragmentPoemLessonBinding.inflate(layoutInflater) }
    private val layout: PoemLessonLayout by lazy { PoemLessonLayout(binding) }
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val playerController: PlayerLayoutController by lazy { PlayerLayoutController.create(binding.root) }

    val poemViewModel: PoemViewModel by viewModels()
    val exerciseViewModel: ExerciseViewModel by viewModels()
    val audioViewModel: AudioPlayerViewModel by viewModels()
    private val recordViewModel: RecordViewModel by viewModels()
    private val checkViewModel: CheckViewModel by viewModels()

    val flowController: ExerciseFlowController by lazy { ExerciseFlowController.Factory.create(ExerciseFlowController.Companion, this, this) }
    /**
     * Built when the fragment is constructed; only the old-UI player in setupViews uses it.
     */
    private val playerAdapter: SentenceAdapter = createSentenceAdapter()

    override fun getAudioPlayer(): AudioPlayerViewModel = audioViewModel

    override fun getPlayerLayoutController(): PlayerLayoutController = playerController

    /**
     * The recite step handed back by the presenter's lesson-step state (onNavPreviousClicked,
     * stage 2): the previous cloze of the line, or from the first one back to its follow-read.
     */
    fun onBackStep() {
        if (poemViewModel.reciteIndex > 0) {
            poemViewModel.reciteIndex--
        } else {
            poemViewModel.stage = 1
        }
        showStage(poemViewModel.stage)
    }

    /** The exit sheet's view model (DispatchLambda 25). */
    fun getMemorizeViewModel(): PoemViewModel = poemViewModel

    /** DispatchLambda 25 at the summary stage: the lesson is through, so the page closes. */
    fun showNext() {
        requireActivity().finish()
    }

    override fun goBack() {
        requireActivity().finish()
    }

    fun onReciteFinished() {
        poemViewModel.reciteFinished = true
        exerciseViewModel.answerLocked = false
        advanceRecite()
    }

    override fun onCloseRequested() {
        requireActivity().finish()
    }

    override fun onRetry() {
        exerciseViewModel.release()
    }

    override fun getContentContainer(): ViewGroup {
        return layout.popupContainer()
    }

    fun onSummaryRequested() {
        loadSummary()
    }

    override fun onExitRequested() {
        showStateBottomSheet()
    }

    /**
     * Stage 0 moves straight to follow-read for the same line. In stages 1 and 2 a second press
     * advances once a review result exists; otherwise it submits, unless a recording is in
     * progress. Stage 3 does the same with the question and moves to the next one, and stage 4
     * ignores the press.
     */
    override fun onNavNextClicked() {
        val stage = poemViewModel.stage
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    if (stage == 3) {
                        // As in stages 1 and 2: the question is checked first (its own check).
                        val view = exerciseView
                        if (view?.reviewResult != null) {
                            showNextQuestion()
                            return
                        }
                        if (!exerciseViewModel.answerLocked && view != null) {
                            view.notifyExerciseChanged()
                        }
                        return
                    }
                } else {
                    // A failed cast yields null, so a view of another type neither submits nor
                    // advances.
                    val view = exerciseView as? ReciteView
                    if (view?.reviewResult != null) {
                        advanceRecite()
                        return
                    }
                    if (!exerciseViewModel.answerLocked && view != null) {
                        view.notifyExerciseChanged()
                        return
                    }
                }
            } else {
                val view = exerciseView as? FollowReadView
                if (view?.reviewResult != null) {
                    advanceFollowRead()
                    return
                }
                if (!exerciseViewModel.answerLocked && view != null) {
                    view.notifyExerciseChanged()
                }
            }
            return
        }
        // Stage 1 starts at the stored followReadIndex, which is 0 after showRecite moves to a new
        // line.
        poemViewModel.stage = 1
        showStage(poemViewModel.stage)
    }

    /**
     * In the new UI's follow-read stage the check button is hidden again when the view cannot
     * submit yet. The result view and its buttons are cleared only while there is no review
     * result, so an answer that was already graded stays on screen.
     */
    override fun hideFeedback() {
        if (isNewUiEnabled() && poemViewModel.stage == 1) {
            val view = exerciseView
            if (view != null && !view.isSubmittable()) {
                playerViews?.checkButton?.visibility = View.GONE
            }
        }
        if (exerciseView?.reviewResult == null) {
            layout.resultView().visibility = View.GONE
            layout.bottomBar().hintButton.visibility = View.GONE
            layout.bottomBar().answerButton.visibility = View.GONE
            clearAnswerState()
        }
    }

    /**
     * Only PLAYING and PREPARING count as active, so a tap while audio is still preparing pauses
     * it rather than starting it a second time.
     */
    override fun onNavPlayClicked() {
        val value = audioViewModel.playState.value
        if (value != PlayState.PLAYING && value != PlayState.PREPARING) {
            audioViewModel.play()
            return
        }
        audioViewModel.pause()
    }

    override fun getAnswerPanel(): ExerciseContentView? = exerciseView

    override fun onNavPreviousClicked() {
        // Stage 0 goes back to the previous line's learning step and resets that line's
        // follow-read, recite and question indices. Stages 1 and 2 hand the step back to the
        // view's listener. Stages 3 and 4 do nothing.
        val stage = poemViewModel.stage
        if (stage != 0) {
            if (stage != 1) {
                if (stage == 2) {
                    val view = exerciseView as? ReciteView
                    if (view != null) {
                        val listener = view.stateChangeListener
                        if (listener != null) {
                            // These are unchecked casts, so a listener or owner of any other type
                            // throws a ClassCastException here. Only an ActiveFlowState can step
                            // back.
                            val state = ((listener as TaggedHolder).value as ExerciseFlowController).state
                            if (state is ActiveFlowState) {
                                (state.listener as PoemLessonFragment).onBackStep()
                                return
                            }
                        }
                    }
                }
            } else {
                val view = exerciseView as? FollowReadView
                if (view != null) {
                    // Clears the queued audio and stops the recorder before the step changes, so
                    // nothing keeps playing or recording for the step being left.
                    view.viewModelAudioPlay.play(emptyList<String>(), 0)
                    view.viewModelRecord.stopRecording()
                    val listener = view.courseStepChangeListener
                    if (listener != null) {
                        (listener as CourseStepChangeAdapter).onPreviousStep()
                        return
                    }
                }
            }
        } else if (poemViewModel.sentenceIndex > 0) {
            poemViewModel.sentenceIndex--
            poemViewModel.followReadIndex = 0
            poemViewModel.reciteIndex = 0
            poemViewModel.questionIndex = 0
            // selectItem(0) stores stage 0 and rebuilds the view for the now-decremented
            // sentenceIndex.
            selectItem(0)
        }
    }

    /**
     * Sets the shared buttons for the tab that was picked. Out-of-range indices return early. A
     * tab that is not a Step has a null stage, so it falls through every branch and leaves the
     * buttons as they are.
     */
    override fun onStepSelected(stepIndex: Int) {
        val views = playerViews ?: return
        val checkButton = views.checkButton
        val prevButton = views.navPrevButton
        val nextButton = views.navNextButton
        val item = stepItems.getOrNull(stepIndex) ?: return
        val stage = (item as? TabItems.StepItem)?.step
        // A null stage makes this condition true, so non-Step tabs enter the branch below instead
        // of the stage-0 branch.
        if (stage == null || stage != 0) {
            if (stage == 1) {
                nextButton.visibility = View.GONE
                reciteButton?.visibility = View.GONE
                layout.bottomBar().hintButton.visibility = View.GONE
                layout.bottomBar().answerButton.visibility = View.GONE
                layout.bottomBar().submitButton.text = "提交"
                val view = exerciseView
                // In follow-read, submitting only makes sense once the view can accept it, so the
                // submit button and the check button follow canSubmit.
                if (view != null && view.isSubmittable()) {
                    layout.bottomBar().submitButton.visibility = View.VISIBLE
                } else {
                    layout.bottomBar().submitButton.visibility = View.GONE
                }
                val current = exerciseView
                if (current != null && current.isSubmittable()) {
                    checkButton.visibility = View.VISIBLE
                    return
                }
                checkButton.visibility = View.GONE
                return
            }
            if (stage == 2) {
                nextButton.visibility = View.GONE
                reciteButton?.visibility = View.GONE
                layout.bottomBar().hintButton.visibility = View.GONE
                layout.bottomBar().answerButton.visibility = View.GONE
                layout.bottomBar().submitButton.text = "提交"
                layout.bottomBar().submitButton.visibility = View.VISIBLE
                return
            }
            if (stage == null || stage != 3) {
                if (stage == 4) {
                    views.courseTitle.text = "关卡总结"
                    nextButton.visibility = View.GONE
                    prevButton.visibility = View.GONE
                    reciteButton?.visibility = View.GONE
                }
            } else {
                // The exercise tab takes its submit label from the current question view, not from
                // the fixed literal used in stages 1 and 2.
                layout.bottomBar().submitButton.text = exerciseView?.checkText
                layout.bottomBar().hintButton.visibility = View.GONE
                layout.bottomBar().answerButton.visibility = View.GONE
                reciteButton?.visibility = View.GONE
            }
        } else {
            nextButton.visibility = View.GONE
            prevButton.visibility = View.GONE
            reciteButton?.visibility = View.VISIBLE
        }
    }

    override fun getAnchorView(): View {
        return layout.resultView()
    }

    /** On phones the page's own result view (tablets: the left result panel). */
    override fun getResultContainer(): ViewGroup? = super.getResultContainer() ?: layout.resultView() as ViewGroup

    override fun onPlayerStarted() {}

    override fun onPlayerStopped() {}

    override fun setResultShown(landscape: Boolean) {
        resultMode = landscape
        updateLayout()
    }

    override fun setInteractive(recording: Boolean) {
        exerciseViewModel.answerLocked = recording
    }

    override fun getBarHeight(kind: ContentKinds, item: TabItems): Int {
        return R.dimen.poem_bottom_bar_height
    }

    override fun isSplitItem(item: TabItems): Boolean = false

    /**
     * In stages 0 to 2 it shows the lines reached so far, capped at the line count: with 4 lines
     * and sentenceIndex 1 it returns 2, and with sentenceIndex 5 it returns 4. Stages 3 and 4 show
     * every line plus the exercise tab, and any other stage shows none.
     */
    override fun getVisibleTabCount(): Int {
        val stage = poemViewModel.stage
        if (stage != 0 && stage != 1 && stage != 2) {
            if (stage != 3) {
                if (stage != 4) {
                    return 0
                }
                return poemViewModel.lesson.lines().size + 1
            }
            return poemViewModel.lesson.lines().size + 1
        }
        val count = poemViewModel.sentenceIndex + 1
        val size = poemViewModel.lesson.lines().size
        if (count > size) {
            return size
        }
        return count
    }

    override fun getDefaultTitle(): String = "名篇名句背诵"

    override fun getItemKind(item: TabItems): ContentKinds {
        // Stages 1 to 3 all count as EXERCISE, and an unknown stage falls back to NAV.
        return when (item) {
            is TabItems.StepItem -> when (item.step) {
                0 -> ContentKinds.NAV
                1, 2 -> ContentKinds.EXERCISE
                3 -> ContentKinds.EXERCISE
                4 -> ContentKinds.SUMMARY
                else -> ContentKinds.NAV
            }
            is TabItems.VideoItem -> ContentKinds.VIDEO
        }
    }

    /**
     * Gives one title per poem line plus the exercise title, unlike the tab items in showStage,
     * which give three per line plus two.
     */
    override fun getTabTitles(): List<String> {
        val titles = poemViewModel.lesson.lines().indices.map { "第${it + 1}句" }.toMutableList()
        titles.add("练习题")
        return titles
    }

    fun onFollowReadFinished() {
        poemViewModel.followReadFinished = true
        exerciseViewModel.answerLocked = false
        advanceFollowRead()
    }

    /**
     * In the new UI it acts only when the panel is not already open, so a second tap does not
     * rebuild the list. Each quote falls back to its text when its original text is blank.
     */
    override fun onOriginalTextClicked() {
        if (isNewUiEnabled()) {
            val panel = PanelContent.ORIGINAL_TEXT
            if (!isTaskActive(panel)) {
                showPanel(panel)
                playerViews?.padLeftResult?.removeAllViews()
                val sentences = quotesAsSentences(poemViewModel.poemDetail().quotes() as List<Quote>)
                val adapter = scope
                adapter.submit(sentences, null, null)
                val list = playerViews?.padLeftList
                if (list != null && (0 until list.itemDecorationCount).none { list.getItemDecorationAt(it) is DividerDecoration }) {
                    list.addItemDecoration(DividerDecoration(ColorUtils.dp(17), 0, 0))
                }
                return
            }
        } else {
            // Phones list the lines in the player panel (player_container), closed by its hide image:
            // a question's own line (its src_id), else the line being learnt or recited.
            val questionLine = poemViewModel.lesson.lines().firstOrNull { it.id == exerciseView?.question?.srcId }
            playerAdapter.submit(quotesAsSentences((questionLine ?: poemViewModel.poemDetail()).quotes() as List<Quote>), null, null)
            playerController.show()
        }
    }

    override fun selectItem(index: Int) {
        poemViewModel.stage = index
        showStage(index)
    }

    /**
     * Empties the popup container and side panel and hides the result image; onResultClosed calls
     * it once no review result remains.
     */
    override fun clearAnswerState() {
        layout.popupContainer().removeAllViews()
        layout.resultImage().visibility = View.GONE
        playerViews?.padLeftResult?.removeAllViews()
    }

    override fun isPadLayout(): Boolean = isNewUiEnabled()

    /**
     * The summary is fetched at most once per view model: a cached value is shown at once, and a
     * successful fetch is stored before it is shown. A null response is treated as an error, and
     * both error paths do nothing, so a failed load shows nothing and can be retried.
     */
    override fun loadSummary() {
        val viewModel = poemViewModel
        val onError: () -> Unit = {}
        val onLoaded: (PoemSummaryResponse) -> Unit = { summary ->
            playerController.showSummary(summary)
            (exerciseView as? LessonSummaryView)?.showMistakes(summary.errMistakes)
            // The finished lesson's summary (stage 4) reports the recited lines.
            if (viewModel.stage == 4) viewModel.submitRecitation()
        }
        val summary = viewModel.summary
        if (summary != null) {
            onLoaded(summary)
            return
        }
        val scope = viewModel.viewModelScope
        val request = ApiRequest<PoemSummaryResponse>()
        request.block = { viewModel.fetchSummary() }
        request.onSuccess = { response ->
            if (response != null) {
                viewModel.summary = response
                onLoaded(response)
            } else {
                onError()
            }
        }
        request.onError = { onError() }
        // The request runs in the view model's scope, so it is cancelled with the view model, and
        // its result is delivered on the main thread where the player is updated.
        Requests.launch(request, scope = scope, context = Dispatchers.Main)
    }

    override fun updateLayout() {
        if (isNewUiEnabled() && poemViewModel.stage == 1) {
            playerViews?.checkButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Detaches the flow controller and dismisses the sheet before the base teardown, so neither
     * outlives the fragment.
     */
    override fun onDestroy() {
        flowController.dismissDialog()
        bottomSheet?.dismiss()
        bottomSheet = null
        super.onDestroy()
    }

    /**
     * Stops the lesson tracker whenever the page goes to the background and posts a
     * progress-changed event; onResume restarts the tracker.
     */
    override fun onPause() {
        super.onPause()
        LessonTracker.stop()
        Analytics.refreshHomeFlag.postValue(true)
    }

    /**
     * The stored reciteIndex is clamped to the last sentence, but the unclamped next value is
     * shown. Example: with 3 recite sentences and reciteIndex 2, next is 3 and 2 is stored.
     * showRecite(3) fails its range check and moves on to the next line or stage. Once
     * reciteFinished is set, the size is passed, which always moves on.
     */
    fun advanceRecite() {
        val viewModel = poemViewModel
        val next = viewModel.reciteIndex + 1
        viewModel.reciteIndex = next
        if (poemViewModel.reciteIndex > poemViewModel.reciteSentences().size - 1) {
            poemViewModel.reciteIndex = poemViewModel.reciteSentences().size - 1
        }
        showRecite(if (poemViewModel.reciteFinished) poemViewModel.reciteSentences().size else next)
    }

    /**
     * A status of -1 leaves the result image visible; any other successful result hides it. A
     * failed recording changes nothing.
     */
    override fun onResultShown(result: QuestionResult?, success: Boolean) {
        if (success) {
            if (result != null && result.status == -1) {
                return
            }
            layout.resultImage().visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The tracker receives the line ids joined by commas, so ids 3 and 7 give "3,7".
        LessonTracker.start(content = poemViewModel.lesson.lines().joinToString(",") { line -> line.id.toString() })
    }

    /**
     * Mirrors advanceRecite for follow-read: the stored index is clamped, but an index past the
     * end is shown, which makes showFollowRead move on to stage 2.
     */
    fun advanceFollowRead() {
        val viewModel = poemViewModel
        val next = viewModel.followReadIndex + 1
        viewModel.followReadIndex = next
        if (poemViewModel.followReadIndex > poemViewModel.followReadSentences().size - 1) {
            poemViewModel.followReadIndex = poemViewModel.followReadSentences().size - 1
        }
        showFollowRead(if (poemViewModel.followReadFinished) poemViewModel.followReadSentences().size else next)
    }

    override fun isLoading(): Boolean = exerciseViewModel.answerLocked

    /**
     * Any earlier sheet is dismissed first, so only one exit sheet is ever open.
     */
    fun showStateBottomSheet() {
        bottomSheet?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        bottomSheet = dialog
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.setOnDismissListener {
            // The identity check stops a late dismissal of an older dialog from clearing the field
            // that now holds a newer one.
            if (bottomSheet === dialog) {
                bottomSheet = null
            }
        }
        dialog.findViewById<TextView>(R.id.exit)?.onSingleClick {
            dialog.dismiss()
            requireActivity().finish()
        }
        dialog.findViewById<TextView>(R.id.cancel)?.onSingleClick { dialog.dismiss() }
        // The sheet is expanded once it is shown, so both actions are visible without dragging.
        dialog.setOnShowListener { dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        dialog.show()
    }

    /**
     * Every view shares this fragment's view models, so state such as isRecording and the lesson
     * indices is the same across steps. The flow controller is attached after the listener is set
     * and before the view is started. Clearing the audio list first keeps the previous step's
     * audio from carrying over.
     */
    fun attachExerciseView() {
        exerciseView?.fragment = this
        exerciseView?.viewModelPoem = poemViewModel
        exerciseView?.viewModelExercise = exerciseViewModel
        exerciseView?.viewModelAudioPlay = audioViewModel
        exerciseView?.viewModelRecord = recordViewModel
        exerciseView?.viewModelCheck = checkViewModel
        exerciseView?.courseStepChangeListener = CourseStepChangeAdapter(this)
        // The result panel of the step left goes with it.
        flowController.resetFeedbackViews()
        flowController.observeStateChanges()
        val view = exerciseView
        if (view != null) {
            audioViewModel.play(emptyList<String>(), 0)
            layout.exerciseContainer().removeAllViews()
            layout.exerciseContainer().addView(view)
            layout.bottomBar().submitButton.text = exerciseView?.checkText
            view.bindQuestion()
        }
    }

    /**
     * Branches on the stored poemViewModel.stage, not on the argument, so callers set the stage
     * before calling; selectItem and the fall-through paths do that. A stage outside 0 to 4 builds
     * no view.
     */
    fun showStage(stage: Int) {
        if (!isNewUiEnabled()) {
            if (stage != 1 && stage != 2 && stage != 3) {
                // In the old UI the player strip is visible only in the learning and summary
                // stages.
                playerController.showPlayer()
            } else {
                playerController.hidePlayer()
            }
        }
        val current = poemViewModel.stage
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    if (current != 3) {
                        if (current == 4) {
                            exerciseView = LessonSummaryView(requireContext())
                            layout.menuButton().visibility = View.GONE
                            layout.backButton().visibility = View.GONE
                            // The summary sets progress to 100 but then hides the bar.
                            layout.progressBar().progress = 100
                            layout.progressBar().visibility = View.GONE
                            layout.bottomBar().submitButton.visibility = View.GONE
                            layout.bottomBar().answerButton.visibility = View.GONE
                            layout.bottomBar().hintButton.visibility = View.GONE
                            attachExerciseView()
                        }
                    } else {
                        showQuestion(poemViewModel.questionIndex)
                    }
                } else {
                    showRecite(poemViewModel.reciteIndex)
                }
            } else {
                showFollowRead(poemViewModel.followReadIndex)
            }
        } else {
            if (poemViewModel.lesson.lines().isEmpty()) {
                // A reply with no lines (every line of the grade recited) has no line to learn:
                // the questions follow, as after the last line's recite step.
                selectItem(3)
                return
            }
            exerciseView = SentenceLearnView(requireContext())
            // Learning a line sets progress to the start of its 25-point share, so line index 2
            // starts at 50.
            layout.progressBar().progress = poemViewModel.sentenceIndex * 25
            layout.bottomBar().submitButton.visibility = View.GONE
            layout.bottomBar().answerButton.visibility = View.GONE
            layout.bottomBar().hintButton.visibility = View.GONE
            attachExerciseView()
        }
        if (isNewUiEnabled()) {
            val items = stepItems
            if (items.isEmpty()) {
                // Each line gets three tabs (stages 0-2), followed by the exercise and summary tabs.
                val list = ArrayList<TabItems>()
                poemViewModel.lesson.lines().forEachIndexed { index, _ ->
                    val title = "第${index + 1}句"
                    list.add(TabItems.StepItem(title, 0))
                    list.add(TabItems.StepItem(title, 1))
                    list.add(TabItems.StepItem(title, 2))
                }
                list.add(TabItems.StepItem("练习题", 3))
                list.add(TabItems.StepItem("课程总结", 4))
                items.addAll(list)
            }
            // The tab index follows the order in which the tabs were built. With 4 lines, stage 2
            // of line index 1 maps to 5, the exercise tab to 12 and the summary to 13. An unknown
            // stage keeps the current tab.
            val tabIndex = when (poemViewModel.stage) {
                0 -> poemViewModel.sentenceIndex * 3
                1 -> poemViewModel.sentenceIndex * 3 + 1
                2 -> poemViewModel.sentenceIndex * 3 + 2
                3 -> poemViewModel.lesson.lines().size * 3
                4 -> poemViewModel.lesson.lines().size * 3 + 1
                else -> currentStepIndex
            }
            currentStepIndex = tabIndex
            selectStep(tabIndex)
        }
    }

    /**
     * The recite view is shown only while the index is in range, the lesson is not locked and the
     * quota is not used up. Otherwise the method moves on, either to stage 0 of the next line with
     * all per-line indices and finished flags reset, or to stage 3 after the last line. So a
     * locked lesson skips reciting.
     */
    fun showRecite(index: Int) {
        if (index < poemViewModel.reciteSentences().size) {
            if (!AccessManager.isLocked() && AccessManager.remainingQuota() != 0) {
                if (!isNewUiEnabled()) {
                    playerController.hidePlayer()
                }
                val view = ReciteView(requireContext())
                exerciseView = view
                view.question = Question()
                val bar: ProgressBar = layout.progressBar()
                // Each sentence accounts for 25 progress points.
                val base = poemViewModel.sentenceIndex * 25 + 5
                // Reciting takes 5 points after the 5 points of follow-read. Example:
                // sentenceIndex 1, reciteIndex 2 of 4 sentences gives 2 × 5 / 4 = 2.5, which
                // roundToInt makes 3, plus base 30, for 33.
                bar.progress = (poemViewModel.reciteIndex * 5.0f / poemViewModel.reciteSentences().size).roundToInt() + base
                layout.bottomBar().submitButton.visibility = View.VISIBLE
                attachExerciseView()
                return
            }
        }
        if (poemViewModel.sentenceIndex < poemViewModel.lesson.lines().size - 1) {
            val viewModel = poemViewModel
            viewModel.sentenceIndex++
            viewModel.followReadIndex = 0
            viewModel.reciteIndex = 0
            viewModel.questionIndex = 0
            viewModel.stage = 0
            viewModel.followReadFinished = false
            viewModel.reciteFinished = false
        } else {
            // After the last line's recite step the stage goes from 2 to 3, which starts the
            // questions.
            poemViewModel.stage++
        }
        showStage(poemViewModel.stage)
    }

    /**
     * Same gates as showRecite. When the index is past the last question or access is refused, the
     * stage goes up to 4 and the summary is shown.
     */
    fun showQuestion(index: Int) {
        if (!isNewUiEnabled()) {
            // As the panel's hide image: a 查看原文 panel left open goes with its question.
            playerController.hide()
        }
        if (index < poemViewModel.lesson.questions().size) {
            if (!AccessManager.isLocked() && AccessManager.remainingQuota() != 0) {
                val question = poemViewModel.lesson.questions()[index]
                // A new question starts unsubmitted (its panel labels the check by this state).
                exerciseViewModel.release()
                exerciseView = AnswerPanelFactory.create(requireContext(), question, null)
                val bar: ProgressBar = layout.progressBar()
                val base = poemViewModel.sentenceIndex * 25 + 15
                // Questions add up to 10 points to a base of sentenceIndex × 25 + 15, which makes
                // 25 points per line together with follow-read (5), recite (5) and the remaining
                // 10. Example: question 1 of 4 gives 10 / 4 = 2.5, which rounds to 3.
                bar.progress = (poemViewModel.questionIndex * 10.0f / poemViewModel.lesson.questions().size).roundToInt() + base
                layout.bottomBar().submitButton.visibility = View.VISIBLE
                // The question's answer enables the button (as the fragment's start leaves it).
                layout.bottomBar().submitButton.isEnabled = false
                attachExerciseView()
                return
            }
        }
        poemViewModel.stage++
        showStage(poemViewModel.stage)
    }

    override fun getActionView(): ImageView {
        return layout.resultImage()
    }

    /**
     * Unlike the other stages, follow-read checks only the lock and not the remaining quota. In
     * the new UI the check and submit buttons are hidden at first, but the submit button is made
     * visible again further down.
     */
    fun showFollowRead(index: Int) {
        if (index < poemViewModel.followReadSentences().size) {
            if (!AccessManager.isLocked()) {
                if (!isNewUiEnabled()) {
                    playerController.hidePlayer()
                } else {
                    playerViews?.checkButton?.visibility = View.GONE
                    layout.bottomBar().submitButton.visibility = View.GONE
                }
                val view = FollowReadView(requireContext())
                exerciseView = view
                view.question = Question()
                val bar: ProgressBar = layout.progressBar()
                val base = poemViewModel.sentenceIndex * 25
                // Follow-read fills the first 5 points of the line's 25-point share.
                bar.progress = (poemViewModel.followReadIndex * 5.0f / poemViewModel.followReadSentences().size).roundToInt() + base
                layout.bottomBar().submitButton.visibility = View.VISIBLE
                attachExerciseView()
                return
            }
        }
        poemViewModel.stage++
        showStage(poemViewModel.stage)
    }

    /**
     * In the new UI's follow-read stage, the check button appears once playback has finished.
     */
    fun onPlaybackFinished() {
        if (isNewUiEnabled() && poemViewModel.stage == 1) {
            playerViews?.checkButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Stage 1 advances follow-read and stage 2 advances recite; every other stage advances the
     * question index. That index is clamped but the unclamped value is shown, so with 5 questions
     * and questionIndex 4, next is 5, 4 is stored, and showQuestion(5) moves on to the summary.
     */
    override fun showNextQuestion() {
        val stage = poemViewModel.stage
        if (stage != 1) {
            if (stage != 2) {
                val next = ++poemViewModel.questionIndex
                if (poemViewModel.questionIndex > poemViewModel.lesson.questions().size - 1) {
                    poemViewModel.questionIndex = poemViewModel.lesson.questions().size - 1
                }
                showQuestion(next)
                return
            }
            advanceRecite()
            return
        }
        advanceFollowRead()
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        val root: FrameLayout = binding.root
        return root
    }

    /**
     * In the old UI the back and menu buttons are pushed down by the status bar height.
     * getIdentifier returns 0 when no such resource exists, and then nothing is added.
     */
    override fun onViewCreated(view: View) {
        if (isNewUiEnabled()) {
            val root: FrameLayout = binding.root
            setupPadLayout(root)
            val button = binding.root.findViewById<TextView>(R.id.btn_recite)
            reciteButton = button
            button?.onSingleClick { onOriginalTextClicked() }
        } else {
            val backButton = layout.backButton()
            val params = backButton.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = params.topMargin
            val context = requireContext()
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            params.topMargin = topMargin +
                (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
            backButton.layoutParams = params
            layout.backButton().onSingleClick { onBackPressed() }
            val menuButton = layout.menuButton()
            val menuParams = menuButton.layoutParams as ViewGroup.MarginLayoutParams
            val menuTopMargin = menuParams.topMargin
            val menuContext = requireContext()
            val menuIdentifier = menuContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            menuParams.topMargin = menuTopMargin +
                (if (menuIdentifier > 0) menuContext.resources.getDimensionPixelSize(menuIdentifier) else 0)
            menuButton.layoutParams = menuParams
            layout.menuButton().onSingleClick { loadSummary() }
            val controller = playerController
            val container = layout.playerContainer()
            controller.attach(container, playerAdapter, {}, {})
            controller.setupSentenceRows(playerAdapter)
            controller.setOnCloseListener { controller.hide() }
            playerController.setOnLabelClick { onNavPlayClicked() }
        }
        layout.bottomBar().submitButton.onSingleClick { onNavNextClicked() }
        // Submit starts disabled; the exercise views are expected to enable it.
        layout.bottomBar().submitButton.isEnabled = false
        layout.bottomBar().hintButton.onSingleClick { onRetry() }
        layout.bottomBar().answerButton.onSingleClick { showNextQuestion() }
        showStage(poemViewModel.stage)
        // The start time is set only when none is stored, so recreating the views keeps the
        // lesson's first start time, counted in whole seconds since the epoch.
        if (poemViewModel.startTimeSeconds <= 0) {
            poemViewModel.startTimeSeconds = (System.currentTimeMillis() / 1000L).toInt()
        }
    }

    /**
     * Back never leaves directly; it always opens the exit sheet and reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        showStateBottomSheet()
        return true
    }

    override fun getButtonBar(): CheckBarBinding {
        return layout.bottomBar().checkBar
    }

    /**
     * Lets the flow controller update itself each time the page becomes visible again.
     */
    override fun showFeedback() {
        flowController.showCheckResult()
    }

    companion object {
        /** Read (unused) by the Java callbacks of the exit sheet (DispatchLambda 25, ExpandOnShowListener 6). */
        const val DEFAULT_FLAG = 0
        const val PLACEHOLDER_INDEX = 0

        /** Read (unused) by the exit sheet's cancel action (DismissOnClickAction default kind). */
        const val initMarker = 0
    }
}

/** A poem's lines as sentences with their translations (a line with a blank original keeps its text). */
fun quotesAsSentences(quotes: List<Quote>): MutableList<Sentence> = quotes.map { quote ->
    val sentence = Sentence()
    var text = quote.original
    if (text.isBlank()) {
        text = quote.sentence
    }
    sentence.sentence = text
    sentence.translation = quote.translation
    sentence
}.toMutableList()
