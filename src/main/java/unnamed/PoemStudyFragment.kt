/*
 * Runs a poem lesson as a chain of steps stored as an integer mode in the appreciation view model:
 * 10 is the video, 0 poem study, 1 appreciation, 2 knowledge cards alternating with 3 exercises, 4
 * mock questions, 5 extended poems, 6 poem questions and 7 the summary. Navigation callbacks and
 * question completion change the mode and the per-step indexes. applyState then builds the
 * matching view, and bindCurrentView wires it to the shared view models and swaps it into the
 * course player. On tablets, populateItems and resolveStepIndex keep a side list whose order must
 * match the tab titles and the index arithmetic.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Card
import com.cyraren.archaism.data.Question
import kotlin.math.roundToInt
import unnamed.ClickBinder2 as ClickUtils
import unnamed.ScreenUtil as DeviceUtils
import unnamed.Destination as StepType
import unnamed.PinyinMatcher as CheckViewModel
import unnamed.ContentMode as PadPanel
import unnamed.PlayerState as PlayState
import unnamed.NavigationBar as NavBar
import unnamed.FragmentPoemStudyBinding as RootBinding
import unnamed.PoemStudyViews as ContentBinding
import unnamed.LayoutBinding as ListBinding
import unnamed.ExerciseFeedbackPresenter as StepAudioController
import androidx.core.view.doOnLayout
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PoemStudyFragment : CoursePlayerBase(), ToolbarController, LessonStepListener {
    companion object {
        /**
         * Value that exerciseIndex and poemIndex are set back to when a run of questions ends.
         */
        const val INITIAL_STATE = 0

        /** Read (unused) by the exit sheet's expand listener (ExpandOnShowListener kind 1). */
        const val PLACEHOLDER_INDEX = 0

        /** Read (unused) by the exit sheet's cancel action (DismissOnClickAction kind 1). */
        const val initMarker = 0

        // 为 true 时只展示知识卡片，跳过练习题、模拟真题和扩展诗文
        @JvmStatic
        fun isTrialLocked(): Boolean {
            // Returns true when access is granted or userLevel is 0. The show methods for check,
            // exercise, poem questions and extended poems test these two flags inline rather than
            // calling this, so a change to the rule here must be repeated there.
            return AppConfig.isAccessGranted || AppConfig.userLevel == 0
        }
    }

    /**
     * The view currently shown in the course player. Each show step replaces it;
     * getCurrentExerciseView and onOriginalTextClicked read it.
     */
    var exerciseView: AnswerPanelBase? = null
    /**
     * Kept so that a repeat call to showBottomStateSheet, or i0, can dismiss the sheet that is
     * still open.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Built once by showSkipView and reused afterwards. i0 releases its player and clears the
     * reference.
     */
    @JvmField
    var skipDialog: ConfigurableView? = null
    @JvmField
    var isRefreshPending = false

    /**
     * Each lazy uses a StudyAction built from this fragment and a distinct number as its
     * initializer. The getters cast the untyped value, so a wrong type only shows up as a cast
     * failure where the value is read.
     */
    private val rootBindingLazy = lazy(StudyAction(this, 0))
    private val contentBindingLazy = lazy(StudyAction(this, 4))
    private val audioControllerLazy = lazy(StudyAction(this, 8))
    private val navBarLazy = lazy(StudyAction(this, 10))
    private val listBindingLazy = lazy(StudyAction(this, 11))

    private val appreciationViewModel: AppreciationViewModel by viewModels()
    private val exerciseViewModel: ExerciseViewModel by viewModels()
    private val audioPlayerViewModel: AudioPlayerViewModel by viewModels()
    private val checkViewModel: CheckViewModel by viewModels()
    private val playerControllerLazy = lazy(StudyAction(this, 12))
    /**
     * Handed to the playback controller's attach call in setupViews, on phones only.
     */
    val audioBarState: ArticleList = CoroutinePriority.createArticleList()

    /**
     * Adds titles in the same order that populateItems adds items. The video title comes first,
     * only when a URL exists. Each card is followed by its exercise unless trial-locked, then come
     * the three tail steps. No summary title is added, so with a video, 3 cards and no lock the
     * count is 1+2+3×2+3 = 12, while items has 13 entries.
     */
    override fun getTabTitles(): List<String> {
        val titles = ArrayList<String>()
        val videoUrl = getStudyViewModel().lesson.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            titles.add("视频讲解")
        }
        titles.add("诗词学习")
        titles.add("诗词赏析")
        val cards = getStudyViewModel().content.cards
        for (card in cards) {
            titles.add("知识卡片")
            if (!isTrialLocked()) {
                titles.add("练习题")
            }
        }
        if (!isTrialLocked()) {
            titles.add("模拟真题")
            titles.add("扩展诗文")
            titles.add("模拟真题")
        }
        return titles
    }

    override fun onPlayerPrepared() { }
    override fun onPlayerStarted() { }
    override fun onPlayerPaused() { }
    override fun onPlayerStopped() { }
    override fun goBack() {
        this.requireActivity().finish()
    }
    /** The exit sheet (DispatchLambda 15) at the summary (mode 7): the lesson is through, so the page closes. */
    fun showNext() {
        requireActivity().finish()
    }
    override fun onVideoCompleted() {
        audioPlayerViewModel.stop()
    }

    override fun getContentContainer(): ViewGroup {

        return getContentBinding().videoContainer
    }

    /**
     * Releases the step audio controller and the skip view's player before dropping that
     * reference. It then dismisses any open sheet and only afterwards hands over to the
     * superclass.
     */
    override fun onDestroy() {
        getPlayerController().dismissDialog()
        val view = skipDialog
        if (view != null) {
            view.videoPlayer.release()
        }
        skipDialog = null
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroy()
    }

    fun getRootBinding() = rootBindingLazy.value as RootBinding

    fun getPlayerController() = playerControllerLazy.value as StepAudioController

    fun getContentBinding() = contentBindingLazy.value as ContentBinding

    fun getStudyViewModel() = appreciationViewModel

    override fun onResume() {
        super.onResume()
        Analytics.refreshHomeFlag.postValue(true)
    }

    override fun onStop() {
        StudyTimer.stop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The session is started with the lesson id after the superclass step has run.
        StudyTimer.start(appreciationId = getStudyViewModel().lesson.id)
    }

    override fun onCloseClicked() {

    }

    override fun onCloseRequested() {
        this.requireActivity().finish()
    }
    override fun onVideoStarted() {

    }

    /**
     * Reached from mode 2 when Next is pressed. With no exercises it advances cardIndex and clamps
     * the stored value to the last card, but passes the unclamped value on. For example, with 3
     * cards at cardIndex 2 it stores 2 and calls showCard(3), which moves on to mode 4. With
     * exercises it enters mode 3 at question 0 and leaves cardIndex unchanged.
     */
    fun goToNextCard() {
        if (getStudyViewModel().getExercises().isEmpty()) {
            val next = ++getStudyViewModel().cardIndex
            if (getStudyViewModel().cardIndex > getStudyViewModel().content.cards.size - 1) {
                getStudyViewModel().cardIndex = getStudyViewModel().content.cards.size - 1
            }
            showCard(next)
            return
        }
        getStudyViewModel().mode = 3
        showExerciseQuestion(0)
    }

    override fun onCheckClicked() {

    }

    override fun onViewCreated(view: View) {
        if (DeviceUtils.isPad()) {
            // Tablets get their own layout setup; the margin and audio-bar work below is for
            // phones only.
            setupPadLayout(getRootBinding().root)
        } else {
            // The back button and the header have the platform status_bar_height dimension added
            // to their current top margins. getIdentifier returns 0 when that resource is missing,
            // and then nothing is added. Each run adds to the margin already set, so running this
            // twice would add the offset twice.
            val backButton = getContentBinding().backButton
            val params = backButton.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = params.topMargin
            val context = requireContext()
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            params.topMargin = topMargin +
                (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
            backButton.layoutParams = params
            ClickUtils.bind(getContentBinding().backButton, AppreciationBinder(this, 7))
            val headerView = getContentBinding().headerView
            val headerParams = headerView.layoutParams as ViewGroup.MarginLayoutParams
            val headerTopMargin = headerParams.topMargin
            val headerContext = requireContext()
            val headerIdentifier = headerContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            headerParams.topMargin = headerTopMargin +
                (if (headerIdentifier > 0) headerContext.resources.getDimensionPixelSize(headerIdentifier) else 0)
            headerView.layoutParams = headerParams
            ClickUtils.bind(getContentBinding().headerView, AppreciationBinder(this, 8))
            // The audio bar is attached into its container with the shared audioBarState, on
            // phones only.
            getPlaybackController().attach(
                getContentBinding().audioBarContainer,
                audioBarState,
                StudyAction(this, 1),
                AppreciationBinder(this, 1)
            )
            // The panel's list shows the poem (audioBarState) with the rows AppreciationBinder 1
            // registers.
            getPlaybackController().setupRows(audioBarState, AppreciationBinder(this, 1))
        }
        ClickUtils.bind(getContentBinding().bottomBar.checkButton, AppreciationBinder(this, 9))
        // The check button starts disabled here. Question steps make it visible but do not enable
        // it in this class.
        getContentBinding().bottomBar.checkButton.isEnabled = false
        ClickUtils.bind(getContentBinding().bottomBar.nextButton, AppreciationBinder(this, 10))
        ClickUtils.bind(getContentBinding().bottomBar.closeButton, AppreciationBinder(this, 0))
        // View-model events pass through FlowUtils.distinctValues and are handled by a
        // StudyEventHandler, launched through UiHelpers.launchWhenStarted with this fragment.
        val events = getStudyViewModel().events.asFlow().distinctUntilChanged()
        events.onEach(LambdaContinuation(this, null, 2) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStudyResume() {
        getStudyViewModel().resume()
    }
    override fun onBackPressed(): Boolean {
        // Back is consumed by returning true and opens the exit sheet instead of leaving the
        // screen.
        showBottomStateSheet()
        return true
    }

    override fun onExitRequested() {
        showBottomStateSheet()
    }

    /**
     * Dismisses any sheet still open before building a new one, so only one is referenced at a
     * time. The exit and cancel views are looked up by id and bound only if the inflated layout
     * contains them.
     */
    fun showBottomStateSheet() {
        bottomSheetDialog?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        bottomSheetDialog = dialog
        dialog.apply {
            val view = this@PoemStudyFragment.layoutInflater.inflate(R.layout.layout_bottom_state, null)
            setContentView(view)
            setOnDismissListener { if (bottomSheetDialog === this) bottomSheetDialog = null }
            val btnExit = findViewById<TextView>(R.id.exit)
            btnExit?.let { ClickUtils.bind(it, DispatchLambda(15, this, this@PoemStudyFragment)) }
            val btnDismiss = findViewById<TextView>(R.id.cancel)
            btnDismiss?.let { ClickUtils.bind(it, DismissOnClickAction(this, 1)) }
            setOnShowListener(ExpandOnShowListener(1, this))
            show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        return getRootBinding().root
    }

    override fun loadCourse() {
        getStudyViewModel().loadCourse(IndexedCallback(26), StudyAction(this, 7))
    }

    /**
     * Moves forward one step for the modes that use the plain Next button. Modes 3, 4 and 6
     * advance through onQuestionFinished instead, and 7 is the end.
     */
    override fun onNavNextClicked() {
        when (getStudyViewModel().mode) {
            0 -> changeMode(1)
            1 -> {
                // Entering the cards section always starts from the first card.
                getStudyViewModel().cardIndex = 0
                changeMode(2)
            }
            2 -> goToNextCard()
            5 -> changeMode(6)
        }
    }

    override fun onNavPreviousClicked() {
        when (getStudyViewModel().mode) {
            1 -> changeMode(0)
            2 -> {
                // Within the cards, Previous steps back one card and re-enters mode 2 so that the
                // card at the new index is rebuilt. From the first card it returns to
                // appreciation.
                if (getStudyViewModel().cardIndex > 0) {
                    getStudyViewModel().cardIndex--
                    changeMode(2)
                    return
                }
                changeMode(1)
            }
            // From extended poems, Previous goes back to the mock questions.
            5 -> changeMode(4)
        }
    }

    override fun onNavPlayClicked() {
        // PREPARING counts as playing, so a tap while audio is still loading pauses it instead of
        // starting it again.
        val state = getAudioPlayer().playState.value as PlayState
        if (state != PlayState.PLAYING && state != PlayState.PREPARING) {
            getAudioPlayer().play()
            return
        }
        getAudioPlayer().pause()
    }

    override fun getAnswerPanel(): AnswerPanelBase? {
        return exerciseView
    }

    override fun onStepSelected(position: Int) {
        // Runs only on tablet layouts, where padViews is set, and only for NAV items.
        if (padViews != null) {
            val item = items.getOrNull(position)
            if (item != null && getItemKind(item) == StepType.NAV) {
                val step = (item as? CoursePlayerBase.Item.StepItem)?.step
                val isFirstStep = step == 0
                // Back is disabled on the first content step and on the extended-poem step, and
                // Next is hidden on the extended-poem step. The play button is then refreshed from
                // the player state.
                val isExtendedStep = step == 5
                (navBarLazy.value as NavBar).setBackEnabled(!isFirstStep && !isExtendedStep)
                (navBarLazy.value as NavBar).previousLabel?.text = "上一页"
                val nextLayout = (navBarLazy.value as NavBar).nextLayout
                if (nextLayout != null) {
                    if (!isExtendedStep) {
                        nextLayout.visibility = View.VISIBLE
                    } else {
                        nextLayout.visibility = View.GONE
                    }
                }
                (navBarLazy.value as NavBar).navLayout?.visibility = View.VISIBLE
                (navBarLazy.value as NavBar).setNextText("下一页")
                updatePlayPauseIcon(getAudioPlayer().playState.value as PlayState)
            }
        }
    }

    override fun getAnchorView(): View {
        return getContentBinding().overlayView
    }

    override fun setResultShown(visible: Boolean) {
        resultMode = visible
        updateExercisePanelBackground()
    }

    override fun refreshList() {
        // Tablet only; the binder action is deferred until the recycler view has finished layout.
        if (padViews != null) {
            val binding = listBindingLazy.value as ListBinding
            val action = AppreciationBinder(this, 4)
            val recyclerView = binding.recyclerView
            if (recyclerView != null) {
                recyclerView.doOnLayout { action.invoke(it) }
            }
        }
    }

    override fun setInteractive(visible: Boolean) {
        // The loading flag lives on exerciseViewModel, so every view bound to that model reads the
        // same value.
        exerciseViewModel.answerLocked = visible
    }

    override fun isLoading(): Boolean {
        return exerciseViewModel.answerLocked
    }

    override fun isSplitItem(item: CoursePlayerBase.Item): Boolean {
        return item is CoursePlayerBase.Item.StepItem && item.step == 2
    }

    /**
     * Counts how many leading tab titles are reachable in the current mode, using the same layout
     * as populateItems. The offset is 1 when there is a video, and perCard is 1 when trial-locked
     * and 2 otherwise. With a video, 3 cards and no lock, mode 2 at cardIndex 1 gives offset 1+3 =
     * 4 and result 1×2+4 = 6. That covers video, study, appreciation, card 0, exercise 0 and card
     * 1.
     */
    override fun getVisibleTabCount(): Int {
        val videoUrl = getStudyViewModel().lesson.videoUrl
        var result = 0
        var offset = if (videoUrl.isNullOrEmpty()) 0 else 1
        val trial = isTrialLocked()
        val perCard = if (trial) 1 else 2
        val cardSlots = getStudyViewModel().content.cards.size * perCard
        when (getStudyViewModel().mode) {
            // In video mode only the first entry is reachable.
            10 -> result = 1
            0 -> result = offset + 1
            1 -> result = offset + 2
            2 -> {
                offset += 3
                result = getStudyViewModel().cardIndex * perCard + offset
            }
            3 -> {
                if (trial) {
                    offset += 3
                    result = getStudyViewModel().cardIndex + offset
                } else {
                    offset += 4
                    result = getStudyViewModel().cardIndex * perCard + offset
                }
            }
            4 -> {
                offset += 3
                result = offset + cardSlots
            }
            5 -> {
                offset += 4
                result = offset + cardSlots
            }
            // The result is capped at the title count. When trial-locked with a video and 3 cards,
            // mode 7 gives 1+5+3 = 9, which is capped to the 6 titles.
            6, 7 -> {
                offset += 5
                result = offset + cardSlots
            }
        }
        val size = getTabTitles().size
        if (result > size) {
            return size
        }
        return result
    }

    override fun onItemSelected(item: CoursePlayerBase.Item) {
    }

    /**
     * Maps step numbers to kinds: 0, 1, 2 and 5 use Previous and Next, 3, 4 and 6 are questions,
     * and 7 is the summary. Unknown steps fall back to NAV, and video items map to VIDEO.
     */
    override fun getItemKind(item: CoursePlayerBase.Item): StepType {
        return when (item) {
            is CoursePlayerBase.Item.StepItem -> when (item.step) {
                0, 1, 2, 5 -> StepType.NAV
                3, 4, 6 -> StepType.EXERCISE
                7 -> StepType.SUMMARY
                else -> StepType.NAV
            }
            is CoursePlayerBase.Item.VideoItem -> StepType.VIDEO
        }
    }

    /**
     * Acts only when the current view holds a question. On tablets it opens the original-text
     * panel, clears the content container, shows the list and loads the poem; if the panel is
     * already shown it does nothing. Phones load the poem with a different completion binder.
     */
    override fun onOriginalTextClicked() {
        val view = exerciseView
        if (view != null && view.getQuestion() != null) {
            if (DeviceUtils.isPad()) {
                val panel = PadPanel.ORIGINAL_TEXT
                if (!isPanelShown(panel)) {
                    showPanel(panel)
                    padViews?.padLeftResult?.removeAllViews()
                    (listBindingLazy.value as ListBinding).recyclerView?.visibility = View.VISIBLE
                    getStudyViewModel().loadPoem(getStudyViewModel().lesson.id, AppreciationBinder(this, 2))
                    return
                }
            } else {
                getStudyViewModel().loadPoem(getStudyViewModel().lesson.id, AppreciationBinder(this, 3))
            }
        }
    }

    /**
     * The mode is stored before applyState, because applyState chooses the view from the stored
     * mode rather than from its argument. The view model's reset runs in between.
     */
    override fun selectItem(mode: Int) {
        getStudyViewModel().mode = mode
        getStudyViewModel().reset()
        applyState(mode)
    }

    fun changeMode(mode: Int) = selectItem(mode)

    override fun clearAnswerState() {
        // Clears both the phone video container and the tablet content container, and hides the
        // background image.
        getContentBinding().videoContainer.removeAllViews()
        getContentBinding().background.visibility = View.GONE
        padViews?.padLeftResult?.removeAllViews()
    }

    override fun isPadLayout(): Boolean {
        return DeviceUtils.isPad()
    }

    /**
     * Maps a mode to its position in items, mirroring populateItems. With a video, 3 cards and no
     * lock, mode 3 at cardIndex 1 gives 1+3+1×2 = 6, the second exercise, and mode 7 gives 1+5+6 =
     * 12, the last item. Unknown modes keep selectedIndex. The result is capped at the last index,
     * or at 0 when items is empty.
     */
    fun resolveStepIndex(step: Int): Int {
        val videoUrl = getStudyViewModel().lesson.videoUrl
        var index = if (videoUrl.isNullOrEmpty()) 0 else 1
        val perCard = if (isTrialLocked()) 1 else 2
        when (step) {
            10 -> index = 0
            0 -> {}
            1 -> index++
            2 -> {
                // Study takes the base position and appreciation the next one, so cards start two
                // past the base.
                index += 2
                index += getStudyViewModel().cardIndex * perCard
            }
            3 -> {
                // When trial-locked there are no exercise items, so mode 3 lands on the position
                // of the current card.
                if (isTrialLocked()) {
                    index += 2
                    index += getStudyViewModel().cardIndex
                } else {
                    index += 3
                    index += getStudyViewModel().cardIndex * perCard
                }
            }
            4 -> {
                index += 2
                index += getStudyViewModel().content.cards.size * perCard
            }
            5 -> {
                index += 3
                index += getStudyViewModel().content.cards.size * perCard
            }
            6 -> {
                index += 4
                index += getStudyViewModel().content.cards.size * perCard
            }
            7 -> {
                index += 5
                index += getStudyViewModel().content.cards.size * perCard
            }
            else -> index = selectedIndex
        }
        val last = items.size - 1
        return index.coerceAtMost(if (last >= 0) last else 0)
    }

    override fun onSkipRequested() {
        getStudyViewModel().requestSkip(StudyAction(this, 2), AppreciationBinder(this, 5))
    }

    /**
     * Builds the tablet list once; a non-empty list is left as it is. Step numbers equal the modes
     * used elsewhere, which resolveStepIndex and getStepType depend on.
     */
    fun populateItems() {
        if (items.isNotEmpty()) {
            return
        }
        val newItems = ArrayList<CoursePlayerBase.Item>()
        val src = getStudyViewModel().lesson.videoUrl
        if (!src.isNullOrEmpty()) {
            newItems.add(
                CoursePlayerBase.Item.VideoItem(
                    "视频讲解",
                    src
                )
            )
        }
        newItems.add(CoursePlayerBase.Item.StepItem("诗词学习", 0))
        newItems.add(CoursePlayerBase.Item.StepItem("诗词赏析", 1))
        val cards = getStudyViewModel().content.cards
        for (card in cards) {
            newItems.add(CoursePlayerBase.Item.StepItem("知识卡片", 2))
            if (!isTrialLocked()) {
                newItems.add(CoursePlayerBase.Item.StepItem("练习题", 3))
            }
        }
        if (!isTrialLocked()) {
            newItems.add(CoursePlayerBase.Item.StepItem("模拟真题", 4))
            newItems.add(CoursePlayerBase.Item.StepItem("扩展诗文", 5))
            newItems.add(CoursePlayerBase.Item.StepItem("模拟真题", 6))

        }
        // The summary is always added last, even when trial-locked.
        newItems.add(CoursePlayerBase.Item.StepItem("课程总结", 7))
        items.addAll(newItems)

    }

    override fun prepare() {}

    /**
     * On phones audio is paused first. With no video URL the method returns after that pause
     * without showing anything. The skip view is added at MATCH_PARENT size (-1, -1) in place of
     * the player's content, and the bottom-bar buttons are hidden.
     */
    fun showSkipView() {
        if (!DeviceUtils.isPad()) {
            getPlaybackController().exitExercise()
        }
        val videoUrl = getStudyViewModel().lesson.videoUrl ?: return
        var view = skipDialog
        if (view == null) {
            val created = ConfigurableView(requireContext())
            created.setOnSkipListener(SkipListener(this))
            skipDialog = created
            view = created
        }
        getContentBinding().coursePlayer.removeAllViews()
        getContentBinding().coursePlayer.addView(view, -1, -1)
        view.setVideo(getStudyViewModel().lesson.title, videoUrl)
        getContentBinding().bottomBar.checkButton.visibility = View.GONE
        getContentBinding().bottomBar.closeButton.visibility = View.GONE
        getContentBinding().bottomBar.nextButton.visibility = View.GONE
    }

    /**
     * An index past the end, or the inline trial condition, moves on to the next mode instead of
     * showing a question. Progress runs from 60 to 80 and uses checkIndex, not the argument:
     * checkIndex 2 of 5 questions gives round(2×20/5)+60 = 68.
     */
    fun showCheckQuestion(index: Int) {
        val checkQuestions = getStudyViewModel().content.checkQuestions
        val size = checkQuestions.size
        if (index >= size || AppConfig.isAccessGranted || AppConfig.userLevel == 0) {
            // The stored mode goes up by one; from mode 4 that is the extended poems.
            getStudyViewModel().mode++
            getStudyViewModel().reset()
            applyState(getStudyViewModel().mode)
            return
        }
        if (!DeviceUtils.isPad()) {
            getPlaybackController().enterExercise()
        }
        val question = getStudyViewModel().content.checkQuestions[index] as Question
        exerciseView = AnswerPanelFactory.create(requireContext(), question, null)
        getContentBinding().progress.progress = (getStudyViewModel().checkIndex * 20f / getStudyViewModel().content.checkQuestions.size).roundToInt() + 60
        getContentBinding().bottomBar.checkButton.visibility = View.VISIBLE
        bindCurrentView()
    }

    override fun getDefaultTitle(): String {
        return getStudyViewModel().getCourseTitle()
    }

    override fun getFooterView(): ViewGroup? {
        return null
    }

    override fun getActionView(): ImageView {
        return getContentBinding().background
    }

    /**
     * The exercise presenter hides the result container before each check or next step; on
     * phones (where the base has none) it is the page's own result_container.
     */
    override fun getResultContainer(): ViewGroup? =
        super.getResultContainer() ?: getRootBinding().root.findViewById(R.id.result_container)

    /**
     * When playback ends, a code of -1 keeps the background image. Any other code, or a null
     * event, hides it.
     */
    override fun onResultShown(event: QuestionResult?, ended: Boolean) {
        if (ended) {
            if (event != null && event.resultCode == -1) {
                return
            }
            getContentBinding().background.visibility = View.GONE
        }
    }

    override fun getPlaybackController(): PlayerLayoutController {
        return audioControllerLazy.value as PlayerLayoutController
    }

    override fun getButtonBar(): CheckBarBinding {
        return getContentBinding().bottomBar.checkBar
    }

    override fun stopPlayer() {
        getPlayerController().cancelAICheck()
    }

    /**
     * Called at the end of every show step, after exerciseView has been replaced. Gives the view
     * this fragment, the four view models and a step-change listener. If the view exists, it loads
     * an empty list into the audio player, makes the view the only child of the course player,
     * copies its check text to the check button and renders it.
     */
    fun bindCurrentView() {
        exerciseView?.setFragment(this)
        //设置整个viewModel
        exerciseView?.setViewModelAppreciation(getStudyViewModel())

        //设置整个练习viewModel
        exerciseView?.setViewModelExercise(exerciseViewModel)

        //设置整个音频播放viewModel
        exerciseView?.setViewModelAudioPlay(getAudioPlayer())

        //设置整个检查结果的viewModel
        exerciseView?.setViewModelCheck(checkViewModel)

        exerciseView?.setCourseStepChangeListener(SkipListener(this))
        getPlayerController().observeStateChanges()

        val view = exerciseView
        if (view != null) {
            getAudioPlayer().load(emptyList<String>())
            getContentBinding().coursePlayer.removeAllViews()
            getContentBinding().coursePlayer.addView(view)
            getContentBinding().bottomBar.checkButton.text = exerciseView?.getCheckText()
            view.bindQuestion()
        }
        // Tablets also sync the list selection here, and applyState repeats the same sync when it
        // finishes.
        if (DeviceUtils.isPad()) {
            selectedIndex = resolveStepIndex(getStudyViewModel().mode)
            switchItem(selectedIndex)
        }
    }

    override fun getAudioPlayer(): AudioPlayerViewModel {
        return audioPlayerViewModel
    }

    /**
     * The phone audio bar plays for the question modes 3, 4 and 6 and pauses otherwise, decided by
     * the argument. A section with nothing to show calls applyState again with the next mode. For
     * example, when trial-locked, mode 4 falls through to 5 and then to 7.
     */
    fun applyState(state: Int) {
        if (!DeviceUtils.isPad()) {
            if (state != 3 && state != 4 && state != 6) {
                getPlaybackController().exitExercise()
            } else {
                getPlaybackController().enterExercise()
            }
        }
        // 按当前保存的步骤展示内容
        when (getStudyViewModel().mode) {
            0 -> {
                //诗词学习
                exerciseView = PoemStudyView(requireContext())
                // Progress uses fixed points here: 10 for study, 20 for appreciation, 100 for the
                // summary.
                getContentBinding().progress.progress = 10
                bindCurrentView()
            }
            1 -> {
                //赏析
                exerciseView = AppreciationPoetryAnalysisView(requireContext())
                getContentBinding().progress.progress = 20
                bindCurrentView()
            }

            2 -> {
                //知识卡片
                showCard(getStudyViewModel().cardIndex)
            }

            3 -> {
                //练习题
                showExerciseQuestion(getStudyViewModel().exerciseIndex)
            }

            4 -> {
                //模拟真题
                showCheckQuestion(getStudyViewModel().checkIndex)
            }

            5 -> {
                //扩展诗文
                showExtendedPoem(getStudyViewModel().extendIndex)
            }

            6 -> {
                //模拟真题
                showPoemQuestion(getStudyViewModel().poemIndex)
            }

            7 -> {
                //课程总结
                exerciseView = SummaryView(requireContext())
                // Tablets build the list and select the summary's position. Phones hide the
                // header, the back button and the progress bar.
                if (DeviceUtils.isPad()) {
                    populateItems()
                    selectedIndex = items.indexOfFirst { it is CoursePlayerBase.Item.StepItem && it.step == 7 }
                } else {
                    getContentBinding().headerView.visibility = View.GONE
                    getContentBinding().backButton.visibility = View.GONE
                    getContentBinding().progress.visibility = View.GONE
                }
                getContentBinding().progress.progress = 100
                getContentBinding().bottomBar.checkButton.visibility = View.GONE
                getContentBinding().bottomBar.closeButton.visibility = View.GONE
                getContentBinding().bottomBar.nextButton.visibility = View.GONE
                bindCurrentView()
            }

            10 -> {
                //视频讲解
                getContentBinding().progress.progress = 10
                // Tablets play the video inline, while phones show the skip view.
                if (DeviceUtils.isPad()) {
                    populateItems()
                    val src = getStudyViewModel().lesson.videoUrl
                    if (src != null) {
                        playVideo(src)
                    }
                } else {
                    showSkipView()
                }
            }
        }
        // Runs after any nested applyState from a section that fell through, so the selection
        // follows the mode that was finally stored.
        if (DeviceUtils.isPad()) {
            populateItems()
            selectedIndex = resolveStepIndex(getStudyViewModel().mode)
            switchItem(selectedIndex)
        }
    }

    /**
     * An index past the last card ends the cards section and enters mode 4. Progress runs from 20
     * to 40 using cardIndex: index 1 of 4 cards gives round(1×20/4)+20 = 25. All bottom-bar
     * buttons are hidden while a card shows.
     */
    fun showCard(index: Int) {
        getStudyViewModel().content.cards.size
        if (index >= getStudyViewModel().content.cards.size) {
            getStudyViewModel().mode = 4
            getStudyViewModel().reset()
            applyState(getStudyViewModel().mode)
            return
        }
        val card = getStudyViewModel().content.cards[index] as Card
        if (!DeviceUtils.isPad()) {
            getPlaybackController().exitExercise()
        }
        val coView = KnowledgeCardView(requireContext())
        coView.setCard(card)
        coView.setCardProvider(getStudyViewModel())
        coView.setOnPadShowMorePoem(AppreciationBinder(this, 6))
        exerciseView = coView
        getContentBinding().progress.progress = (getStudyViewModel().cardIndex * 20f / getStudyViewModel().content.cards.size).roundToInt() + 20
        getContentBinding().bottomBar.checkButton.visibility = View.GONE
        getContentBinding().bottomBar.closeButton.visibility = View.GONE
        getContentBinding().bottomBar.nextButton.visibility = View.GONE
        bindCurrentView()
    }

    /**
     * Advances the index of the current question mode, clamps the stored value to the last
     * question and passes the unclamped value on, so the show method can detect the end. With 4
     * exercises at index 3 it stores 3 and calls showExerciseQuestion(4), which returns to the
     * cards. The else branch covers mode 4, and there reset runs after the next question or mode
     * has been shown.
     */
    override fun showNextQuestion() {
        when (getStudyViewModel().mode) {
            3 -> {
                val next = ++getStudyViewModel().exerciseIndex
                if (getStudyViewModel().exerciseIndex > getStudyViewModel().getExercises().size - 1) {
                    getStudyViewModel().exerciseIndex = getStudyViewModel().getExercises().size - 1
                }
                showExerciseQuestion(next)
            }
            6 -> {
                val next = ++getStudyViewModel().poemIndex
                if (getStudyViewModel().poemIndex > getStudyViewModel().getPoemQuestions().size - 1) {
                    getStudyViewModel().poemIndex = getStudyViewModel().getPoemQuestions().size - 1
                }
                showPoemQuestion(next)
            }
            else -> {
                val next = ++getStudyViewModel().checkIndex
                if (getStudyViewModel().checkIndex > getStudyViewModel().content.checkQuestions.size - 1) {
                    getStudyViewModel().checkIndex = getStudyViewModel().content.checkQuestions.size - 1
                }
                showCheckQuestion(next)
                getStudyViewModel().reset()
            }
        }
    }

    /**
     * Past the last exercise, or under the trial condition, it returns to mode 2. It advances
     * cardIndex (stored value clamped, unclamped value passed), sets exerciseIndex back to 0 and
     * shows the next card; after the last card that leads to mode 4. Progress runs from 40 to 60
     * using exerciseIndex.
     */
    fun showExerciseQuestion(index: Int) {
        val exercises = getStudyViewModel().getExercises()
        val size = exercises.size
        if (index >= getStudyViewModel().getExercises().size || AppConfig.isAccessGranted || AppConfig.userLevel == 0) {
            getStudyViewModel().mode = 2
            val next = ++getStudyViewModel().cardIndex
            if (getStudyViewModel().cardIndex > getStudyViewModel().content.cards.size - 1) {
                getStudyViewModel().cardIndex = getStudyViewModel().content.cards.size - 1
            }
            getStudyViewModel().exerciseIndex = INITIAL_STATE
            showCard(next)
            return
        }
        if (!DeviceUtils.isPad()) {
            getPlaybackController().enterExercise()
        }
        val question = getStudyViewModel().getExercises()[index] as Question
        exerciseView = AnswerPanelFactory.create(requireContext(), question, null)
        getContentBinding().progress.progress = (getStudyViewModel().exerciseIndex * 20f / getStudyViewModel().getExercises().size).roundToInt() + 40
        getContentBinding().bottomBar.checkButton.visibility = View.VISIBLE
        bindCurrentView()
    }

    /**
     * At the end it switches to mode 5 and the next extended poem and sets poemIndex back to 0.
     * Extended poems and poem questions therefore alternate until extendIndex passes the last
     * poem, which ends in the summary. Progress runs from 90 to 100: poemIndex 1 of 2 gives 5+90 =
     * 95.
     */
    fun showPoemQuestion(index: Int) {
        val poemQuestions = getStudyViewModel().getPoemQuestions()
        val size = poemQuestions.size
        if (index >= getStudyViewModel().getPoemQuestions().size || AppConfig.isAccessGranted || AppConfig.userLevel == 0) {
            getStudyViewModel().mode = 5
            val next = ++getStudyViewModel().extendIndex
            if (getStudyViewModel().extendIndex > getStudyViewModel().content.extendedPoems.size - 1) {
                getStudyViewModel().extendIndex = getStudyViewModel().content.extendedPoems.size - 1
            }
            getStudyViewModel().poemIndex = INITIAL_STATE
            showExtendedPoem(next)
            return
        }
        if (!DeviceUtils.isPad()) {
            getPlaybackController().enterExercise()
        }
        val question = getStudyViewModel().getPoemQuestions()[index] as Question
        exerciseView = AnswerPanelFactory.create(requireContext(), question, null)
        getContentBinding().progress.progress = (getStudyViewModel().poemIndex * 10f / getStudyViewModel().getPoemQuestions().size).roundToInt() + 90
        getContentBinding().bottomBar.checkButton.visibility = View.VISIBLE
        bindCurrentView()
    }


    /**
     * Shows the extended-poem list only while the index is in range and the inline trial condition
     * is false; otherwise it goes straight to mode 7. ArticleList is not given the index. Progress
     * runs from 80 to 90 using extendIndex.
     */
    fun showExtendedPoem(index: Int) {
        getStudyViewModel().content.cards.size
        if (index < getStudyViewModel().content.extendedPoems.size) {
            if (!AppConfig.isAccessGranted && AppConfig.userLevel != 0) {
                exerciseView = ExtendedPoemView(requireContext())

                if (!DeviceUtils.isPad()) {
                    getPlaybackController().exitExercise()
                }

                getContentBinding().progress.progress = (getStudyViewModel().extendIndex * 10f / getStudyViewModel().content.extendedPoems.size).roundToInt() + 80
                getContentBinding().bottomBar.checkButton.visibility = View.GONE
                getContentBinding().bottomBar.closeButton.visibility = View.GONE
                getContentBinding().bottomBar.nextButton.visibility = View.GONE
                bindCurrentView()
                return
            }


        }
        getStudyViewModel().mode = 7
        getStudyViewModel().reset()
        applyState(getStudyViewModel().mode)
    }

}
