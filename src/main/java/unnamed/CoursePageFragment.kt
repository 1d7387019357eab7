/*
 * Hosts one course as a sequence of steps held in AppreciationViewModel.currentProgress: 10 for
 * the video, 0 for knowledge cards, 1 for the exercise questions and 7 for the summary. switchStep
 * and the player callbacks write that value, call syncProgress and then showStep, which builds the
 * matching content view and passes it to attachContent. attachContent wires the shared view models
 * into the view and puts it in the content container. On tablets, buildCourseItems,
 * computeTabIndex and refreshSelection keep the side tab list in line with the current step.
 * refreshPagination rebuilds the card navigation panel and the previous and next buttons from the
 * card index stored in the view model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyraren.archaism.R
import com.cyraren.archaism.data.AllCard
import com.cyraren.archaism.data.AllCardChild
import com.cyraren.archaism.data.AppreciationResponse
import com.cyraren.archaism.data.Card
import com.cyraren.archaism.data.Question
import kotlin.math.roundToInt
import unnamed.ClickBinder2 as ViewClickBinder
import unnamed.ScreenUtil as DeviceCheck
import unnamed.FragmentKnowledgeBinding as CoursePageRootBinding
import unnamed.Destination as ItemKind
import unnamed.PinyinMatcher as CheckViewModel
import unnamed.ContentMode as PanelTab
import unnamed.LessonBindingHandler2 as ClickHandler
import unnamed.CoursePageStepHandler as CourseStepHandler
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoursePageFragment : CoursePlayerBase(), ToolbarController, LessonStepListener {


    companion object {
        const val DEFAULT_STEP = 0

        // Read (unused) by the page's Java callbacks (FragmentInitializer, LessonBindingHandler2,
        // ScrollToItemAction, ExpandOnShowListener, DismissOnClickAction, DispatchLambda).
        const val STABLE = 0
        const val INITIAL_INDEX = 0
        const val PAGE_SIZE = 0
        const val PLACEHOLDER_INDEX = 0
        const val DEFAULT_FLAG = 0
        const val initMarker = 0

        /**
         * Returns true when either access is granted or the user level is exactly 0, and that
         * result alone decides whether the exercise step appears in the tabs and whether
         * showQuestion skips straight to the summary.
         */
        @JvmStatic
        fun isTrialMode(): Boolean {
            return UserSession.isAccessGranted() || UserSession.getUserLevel() == 0
        }
    }

    override fun getAnchorView(): View {
        return getBinding().titleView()
    }

    override fun onCloseRequested() {
        requireActivity().finish()
    }

    override fun getContentContainer(): ViewGroup {
        return this.getBinding().hideBottomBar()
    }

    /**
     * The container the presenter hides before each check: the tablet's left result panel (the
     * base opens it); phones show results in the content container, so their (never shown) left
     * result panel (pad_left_result) stands in, as on the lesson page.
     */
    override fun getResultContainer(): ViewGroup? =
        super.getResultContainer() ?: this.getBinding().rootView.findViewById(R.id.pad_left_result)

    override fun getPlaybackController(): PlayerLayoutController {
        return audioHelper.value as PlayerLayoutController
    }



    /**
     * Acts only while on the card step (progress 0) with a StudyView showing: it moves the pager
     * back one page and does nothing on the first page.
     */
    override fun onNavPreviousClicked() {
        if (this.appreciationViewModel.value.currentProgress == 0) {
            val studyView = this.currentContent as? StudyView
            if (studyView != null) {
                val binding = studyView.binding
                val currentItem = binding.pager.currentItem
                if (currentItem > 0) {
                    val pager: ViewPager2 = binding.pager
                    pager.currentItem = currentItem - 1
                }
            }
        }
    }


    override fun onPageHidden() {
    }

    override fun pausePlayback() {
        getAnalytics().pause()
    }

    override fun onPageLeft() {

    }

    override fun onPlayerReleased() {

    }

    override fun onPlayerPaused() {

    }

    /**
     * Toggles the audio view model: a PLAYING or PREPARING state is paused, and any other state,
     * including null, starts playback.
     */
    override fun onNavPlayClicked() {
        val currState = this.getAnalytics().playState.value
        if (currState == PlayerState.PLAYING || currState == PlayerState.PREPARING) {
            this.getAnalytics().pause()
        } else {
            this.getAnalytics().play()
        }
    }

    override fun getButtonBar(): CheckBarBinding {
        return getBinding().actionBar()
    }

    /**
     * Returns early when the side views are not bound, so the graph toggle gets its click handler
     * only after those views exist.
     */
    override fun observeResults() {
        val oo = this.views ?: return
        RecyclerDsl.setUpBindings(oo.graphToggle, ClickHandler(2, this))
    }

    @JvmField
    val rootViewHolder = lazy(FragmentInitializer(0, this))
    val pageContainer = lazy(FragmentInitializer(2, this))

    val exerciseViewModel = viewModels<ExerciseViewModel>()
    val audioViewModel = viewModels<AudioPlayerViewModel>()


    @JvmField
    var isLoading = false

    /**
     * Reacts only when the selected item is the card step (StepItem with step 0). It stores the
     * StudyView's current pager position as the view model's cardIndex before refreshPagination
     * reads that index.
     */
    override fun onStepSelected(n: Int) {
        if (views == null) return
        val v = items.getOrNull(n)
        if (v != null && v is CoursePlayerBase.Item.StepItem && v.step == 0) {
            val rv = currentContent as? StudyView
            if (rv != null) {
                this.appreciationViewModel.value.cardIndex = rv.getCurrentCardPosition()
            }
            refreshPagination()
        }
    }

    override fun isSplitItem(item: CoursePlayerBase.Item): Boolean {
        return item is CoursePlayerBase.Item.StepItem && item.step == 0
    }


    val checkViewModel = viewModels<CheckViewModel>()



    val appreciationViewModel = viewModels<AppreciationViewModel>()

    val audioHelper = lazy(FragmentInitializer(7, this))
    @JvmField
    val indicatorHolder = lazy(FragmentInitializer(8, this))
    /**
     * Incremented by refreshPagination on every panel rebuild and handed to the scroll action, so
     * each posted scroll carries the number of the rebuild that queued it.
     */
    @JvmField
    var listVersion = 0


    val motionRootHolder = lazy(FragmentInitializer(9, this))

    fun getCourseViewModel(): AppreciationViewModel {
        return appreciationViewModel.value
    }

    /**
     * Precondition is that currentContent has already been replaced by the caller (showStep or
     * showQuestion); every setter is a no-op when it is null.
     */
    fun attachContent() {
        this.currentContent?.setFragment(this)
        this.currentContent?.setViewModelAppreciation(this.appreciationViewModel.value)
        this.currentContent?.setViewModelExercise(exerciseViewModel.value)
        this.currentContent?.setViewModelAudioPlay(this.getAnalytics())
        this.currentContent?.setViewModelCheck(this.checkViewModel.value)
        this.currentContent?.setCourseStepChangeListener(
            CourseStepHandler(this)
        )
        // The feedback presenter is started on every attach, whether or not there is content, and
        // is paused in onHostPaused and released in onDestroy.
        this.getFlowController().observeStateChanges()
        // The fragment and view models are injected above so they are already in place when
        // onAttachedToPage runs at the end of this block.
        this.currentContent?.let {
            this.getBinding().contentContainer().removeAllViews()
            // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the
            // container, and removeAllViews first makes it the only child.
            val lp = ViewGroup.LayoutParams(-1, -1)
            this.getBinding().contentContainer().addView(it, lp)
            this.getBinding().actionBar().checkButton.text = this.currentContent?.getCheckText()
            it.bindQuestion()
        }
        // On tablets the tab highlight follows the progress; for example, progress 1 with a video
        // title gives tab index 2.
        if (DeviceCheck.isTablet()) {
            this.selectedIndex = computeTabIndex(this.appreciationViewModel.value.currentProgress)
            this.refreshSelection(this.selectedIndex)
        }
    }



    @JvmField
    var hasAnswered: Boolean = false

    /**
     * Shows the video step on phones in a ConfigurableView. That view is created once, cached in
     * practiceView and reused on later calls.
     */
    fun showPracticeStep() {
        this.getPlaybackController().exitExercise()
        // The playback controller has already left exercise mode when a null title makes this
        // return, so the container keeps its old content.
        val videoPath = this.appreciationViewModel.value.appreciation.getVideoUrl() ?: return
        val v = this.practiceView ?: ConfigurableView(this.requireContext()).also {
            it.setOnSkipListener(CourseStepHandler(this))
            this.practiceView = it
        }
        // The container is cleared so the video view is its only child, and the -1, -1 size makes
        // it fill the container.
        this.getBinding().contentContainer().removeAllViews()
        this.getBinding().contentContainer().addView(v, -1, -1)
        v.setVideo(this.appreciationViewModel.value.appreciation.getTitle(), videoPath)
        // All three action bar buttons are hidden during the video step; showQuestion makes the
        // check button visible again.
        this.getBinding().actionBar().checkButton.visibility = View.GONE
        this.getBinding().actionBar().endButton.visibility = View.GONE
        this.getBinding().actionBar().startButton.visibility = View.GONE
    }
    @JvmField
    var practiceView: ConfigurableView? = null

    var bottomSheet: BottomSheetDialog? = null
    /**
     * Dismisses any sheet that is already open before building a new one, so at most one exit
     * sheet exists and bottomSheet always points to the latest one for onDestroy to dismiss.
     */
    fun showExitSheet() {
        this.bottomSheet?.dismiss()
        // 增加弹窗，确认是否退出页面
        val dialog = BottomSheetDialog(this.requireContext())
        this.bottomSheet = dialog
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.setOnDismissListener { if (this.bottomSheet === dialog) this.bottomSheet = null }
        dialog.findViewById<TextView>(R.id.exit)?.let {
            ViewClickBinder.setOnClick(it, DialogAction(21, dialog, this))
        }
        dialog.findViewById<TextView>(R.id.cancel)?.let {
            ViewClickBinder.setOnClick(it, DismissAction(dialog, 4))
        }
        dialog.setOnShowListener(ExpandOnShowListener(4, dialog))
        dialog.show()
    }

    override fun goBack() {
        this.requireActivity().finish()
    }

    override fun getAnswerPanel(): AnswerPanelBase? {
        return this.currentContent
    }

    override fun onCreateView(v: LayoutInflater): View {
        return (this.rootViewHolder.value as CoursePageRootBinding).root
    }

    var currentContent: AnswerPanelBase? = null

    override fun prepare() {

    }

    /**
     * Does nothing unless there is content and it has a question. On tablets, a call to
     * clearIfActive that returns true ends the method without requesting a card, and a false
     * result opens the original-text panel with an empty side panel before the card request.
     */
    override fun checkAnswer() {
        val currentContent = this.currentContent ?: return
        if (currentContent.getQuestion() == null) return
        if (DeviceCheck.isTablet()) {
            if (!this.clearIfActive(PanelTab.ORIGINAL_TEXT)) {
                this.showTask(PanelTab.ORIGINAL_TEXT)
                this.views?.sidePanel?.removeAllViews()
                AppreciationViewModel.fetchCard(this.appreciationViewModel.value,
                    this.appreciationViewModel.value.appreciation.getId(),
                    ClickHandler(5, this)
                )
            }
        } else {
            AppreciationViewModel.fetchCard(this.appreciationViewModel.value,
                this.appreciationViewModel.value.appreciation.getId(),
                ClickHandler(6, this)
            )
        }
    }

    /** 查看原文 of a question panel (TaggedHolder.openLookup) loads the original text (checkAnswer). */
    override fun onOriginalTextClicked() = checkAnswer()

    /**
     * Writes the progress before calling showStep, because showStep branches on the stored
     * currentProgress and not on its argument.
     */
    override fun selectItem(step: Int) {
        this.appreciationViewModel.value.currentProgress = step
        this.appreciationViewModel.value.syncProgress()
        this.showStep(step)
    }

    fun switchStep(step: Int) = selectItem(step)

    override fun clearAnswerState() {
        this.getBinding().hideBottomBar().removeAllViews()
        this.getBinding().statusImage().visibility = View.GONE
        this.views?.sidePanel?.removeAllViews()
    }

    override fun getDefaultTitle(): String {
        return this.appreciationViewModel.value.appreciation.getTitle()
    }

    override fun retryLoad() {
        this.appreciationViewModel.value.loadSummary(
            FragmentInitializer(4, this),
            ClickHandler(7, this)
        )
    }

    override fun loadContent() {
        this.appreciationViewModel.value.ensureLoggedIn(
            ActionCallback(26),
            FragmentInitializer(6, this)
        )
    }


    override fun setResultShown(v: Boolean) {
        this.resultMode = v
        this.updateExercisePanelBackground()
    }


    /**
     * Fills items only when the list is empty, so repeated calls from showStep never add
     * duplicates. The resulting order (video if titled, cards, exercise unless trial, summary) is
     * the order that computeTabIndex assumes.
     */
    fun buildCourseItems() {
        if (this.items.isEmpty()) {
            items.addAll(buildList<CoursePlayerBase.Item> {
                val title = this@CoursePageFragment.appreciationViewModel.value.appreciation.getVideoUrl()
                if (!title.isNullOrEmpty()) {
                    add(CoursePlayerBase.Item.VideoItem("视频讲解", title))
                }
                add(CoursePlayerBase.Item.StepItem("知识卡片", 0))
                if (!isTrialMode()) {
                    add(CoursePlayerBase.Item.StepItem("练习题", 1))
                }
                add(CoursePlayerBase.Item.StepItem("课程总结", 7))
            })
        }
    }

    override fun isLoading(): Boolean {
        return this.exerciseViewModel.value.answerLocked
    }

    override fun onItemSelected(item: CoursePlayerBase.Item) {
    }

    /**
     * Maps the step numbers to item kinds, and any step number other than 0, 1 or 7 falls back to
     * NAV like the card step.
     */
    override fun getItemKind(item: CoursePlayerBase.Item): ItemKind {
        return when (item) {
            is CoursePlayerBase.Item.StepItem -> {
                when (item.step) {
                    0 -> ItemKind.NAV
                    1 -> ItemKind.EXERCISE
                    7 -> ItemKind.SUMMARY
                    else -> ItemKind.NAV
                }

            }

            is CoursePlayerBase.Item.VideoItem -> ItemKind.VIDEO
        }
    }


    override fun usesPadLayout(): Boolean = true

    override fun isPadLayout(): Boolean = DeviceCheck.isTablet()

    /**
     * Counts the tabs unlocked at the current progress. For example, with a video title and not in
     * trial mode, progress 0 gives 2 and progress 1 gives 3; progress 7 unlocks every title, and
     * an unknown progress gives 0.
     */
    override fun getVisibleTabCount(): Int {
        val hasTitle = !this.appreciationViewModel.value.appreciation.getVideoUrl().isNullOrEmpty()
        val videoOffset = if (hasTitle) 1 else 0
        return when (this.appreciationViewModel.value.currentProgress) {
            10 -> 1       // 视频
            0 -> 1 + videoOffset        // 视频(?) + 知识卡片
            1 -> if (isTrialMode()) 1 + videoOffset else 2 + videoOffset  // 视频(?) + 知识卡片 + (练习题?)
            7 -> this.getTabTitles().size
            else -> 0
        }
    }

    /**
     * Lists titles only for the video, card and exercise steps; there is no summary title,
     * although items contains a summary entry.
     */
    override fun getTabTitles(): List<String> {
        val hasTitle = !this@CoursePageFragment.appreciationViewModel.value.appreciation.getVideoUrl()
            .isNullOrEmpty()
        return buildList<String> {
            if (hasTitle) add("视频讲解")
            add("知识卡片")
            if (!isTrialMode()) add("练习题")
        }
    }

    /**
     * Converts a progress value into a position in the items list. With a video title and not in
     * trial mode, 10→0, 0→1, 1→2 and 7→3; in trial mode 7→2, because the exercise entry is absent.
     * Unknown values keep the current selectedIndex.
     */
    fun computeTabIndex(v: Int): Int {
        val videoOffset = if (this.appreciationViewModel.value.appreciation.getVideoUrl()
                ?.isNotEmpty() == true
        ) 1 else 0
        return when (v) {
            10 -> 0                 // 视频
            0 -> 0 + videoOffset    // 知识卡片
            1 -> 1 + videoOffset    // 练习题
            7 -> if (isTrialMode()) 1 + videoOffset else 2 + videoOffset  // 课程总结
            else -> this.selectedIndex
        }
    }

    override fun onVideoStarted() {
        if (!DeviceCheck.isTablet()) return
        JobKey.applyRatio(9, 16, 0, this.getBinding().actionBar().checkButton, true)
    }

    /**
     * When this fires on the card step, it loads the audio model with an empty code list, moves
     * the progress to 1 and shows the exercise step.
     */
    override fun onNavMoreClicked() {
        if (this@CoursePageFragment.appreciationViewModel.value.currentProgress == 0) {
            this@CoursePageFragment.getAnalytics().load(
                emptyList<String>()
            )
            this@CoursePageFragment.appreciationViewModel.value.currentProgress = 1
            this@CoursePageFragment.appreciationViewModel.value.syncProgress()
            this@CoursePageFragment.showStep(this@CoursePageFragment.appreciationViewModel.value.currentProgress)
        }
    }

    /**
     * Advances the StudyView pager one page while on the card step and stops at the last card,
     * where currentItem equals cards.size - 1.
     */
    override fun onNavNextClicked() {
        if (this@CoursePageFragment.appreciationViewModel.value.currentProgress == 0) {
            val studyView = this@CoursePageFragment.currentContent as? StudyView
            if (studyView != null) {
                val binding = studyView.binding
                val currentItem = binding.pager.currentItem
                if (currentItem < studyView.adapter.cards.size - 1) {
                    val pager: ViewPager2 = binding.pager
                    pager.currentItem = currentItem + 1
                }
            }
        }
    }

    override fun onExitRequested() {
        showExitSheet()
    }

    override fun onContentCleared() {

    }

    @JvmField
    val statusUpdater: ArticleList = CoroutinePriority.createArticleList()

    /**
     * The rows of the pad left list (LessonBindingHandler2 2 sets the list up on it, 5 fills it
     * with the original text): the base's left-list data, which refreshPagination fills with the
     * card tree or the cards.
     */
    @JvmField
    val contentList: ArticleList = scope

    /**
     * The phone player panel's close button (FragmentInitializer 1, the panel's onClose): the
     * panels fold away.
     */
    fun closePage() {
        getPlaybackController().hidePanels()
    }

    /**
     * Item pushed to the graph list: the top-level card, its 1-based position and a payload with
     * the matched child id and a flag that marks the parent itself.
     */
    data class GraphNode(
        val allCard: AllCard,
        val number: Int,
        val selection: CardPayload
    )

    /**
     * Rebuilds the side panel and the navigation bar from the card at the view model's cardIndex.
     * CardNavigation.evaluate decides whether the panel shows and which buttons are visible, and a
     * missing index yields a null card.
     */
    fun refreshPagination() {
        val currentCard: Card? = this.appreciationViewModel.value.response.getCards()
            .getOrNull(this.appreciationViewModel.value.cardIndex)
        val ua = CardNavigation.evaluate(
            currentCard,
            this.appreciationViewModel.value.response?.getAllCards() ?: emptyList()
        )
        // Both branches set panelActive to false and hide the hint and extra views; they differ
        // only in whether the page controls and graph toggle are shown and the list is refilled.
        if (ua.hidePanel) {
            this.views?.let {
                this.panelActive = false
                it.pageControls.visibility = View.GONE
                it.hintView.visibility = View.GONE
                it.extraView.visibility = View.GONE
                it.graphToggle.visibility = View.GONE
                it.sidePanel.removeAllViews()
            }
        } else {
            this.views?.let {
                this.panelActive = false
                it.pageControls.visibility = View.VISIBLE
                it.hintView.visibility = View.GONE
                it.extraView.visibility = View.GONE
                it.graphToggle.visibility = View.VISIBLE
                it.sidePanel.removeAllViews()
                val response: AppreciationResponse? = this.appreciationViewModel.value.response
                val allCards = response?.getAllCards() ?: emptyList()
                if (!allCards.isEmpty()) {
                    val selectedCard: Card? = this.appreciationViewModel.value.response.getCards()
                        .getOrNull(this.appreciationViewModel.value.cardIndex)
                    // Builds one node per top-level card, numbered from 1, and marks where the
                    // current card sits in the tree.
                    val nodes = ArrayList<GraphNode>()
                    allCards.forEachIndexed { index, allCard ->
                        val number = index + 1
                        var matchedChild: AllCardChild? = null
                        if (selectedCard != null) {
                            for (child in allCard.getChildren()) {
                                // A child matches when its id equals the current card's id, its
                                // cardId as text, or its relationCardId as text, the last only
                                // when that relation id is positive. The first matching child is
                                // kept.
                                val keys = buildSet {
                                    addAll(buildSet {
                                        add(selectedCard.getId())
                                        add(selectedCard.getCardId().toString())
                                    })
                                    if (selectedCard.getRelationCardId() > 0L) {
                                        add(selectedCard.getRelationCardId().toString())
                                    }
                                }
                                if (keys.contains(child.getId())) {
                                    matchedChild = child
                                    break
                                }
                            }
                        }
                        // The parent itself is flagged only when no child matched and the parent
                        // id equals the card's id or cardId text; relationCardId is not used here.
                        val isSelected = if (matchedChild == null && selectedCard != null) {
                            buildSet {
                                add(selectedCard.getId())
                                add(selectedCard.getCardId().toString())
                            }.contains(allCard.getId())
                        } else {
                            false
                        }
                        nodes.add(
                            GraphNode(
                                allCard,
                                number,
                                CardPayload(matchedChild?.getId(), isSelected)
                            )
                        )
                    }
                    // With no all-cards tree, the else branch submits the flat card list with null
                    // callbacks instead of graph nodes.
                    this.scope.submit(
                        nodes,
                        DiffCallback(14),
                        DiffCallback(15)
                    )
                    // Pre-increments the counter so this rebuild's number is already stored in
                    // listVersion when it is handed to the scroll action.
                    val version = ++this.listVersion
                    val targetCard: Card? = this.appreciationViewModel.value.response.getCards()
                        .getOrNull(this.appreciationViewModel.value.cardIndex)
                    val cardList = this.appreciationViewModel.value.response?.getAllCards() ?: emptyList()
                    // Finds the first top-level card that matches the current card, either itself
                    // or through any of its children. indexOfFirst gives -1 when none matches, and
                    // takeIf turns that into null so no scroll is queued.
                    val targetIndex: Int? = if (targetCard != null && cardList.isNotEmpty()) {
                        cardList.indexOfFirst { candidate ->
                            CardNavigation.matches(
                                candidate.getId(), targetCard.getId(), targetCard.getCardId(),
                                targetCard.getRelationCardId()
                            ) || candidate.getChildren().any { child ->
                                CardNavigation.matches(
                                    child.getId(), targetCard.getId(), targetCard.getCardId(),
                                    targetCard.getRelationCardId()
                                )
                            }
                        }.takeIf { found -> found >= 0 }
                    } else {
                        null
                    }
                    if (targetIndex != null) {
                        val anchor = this.indicatorHolder.value as LayoutBinding
                        val action = ScrollToItemAction(version, this, targetIndex, true)
                        // The scroll is queued with post on the anchor's view rather than run
                        // inline, and it is skipped when that view is null.
                        anchor.recyclerView?.post(AsyncTaskRunner(10, action, anchor))
                    }
                } else {
                    this.scope.submit(
                        this.appreciationViewModel.value.response.getCards(),
                        null,
                        null
                    )
                }
            }
        }
        // The navigation buttons are updated whenever the side views are bound, even when the
        // panel was hidden above.
        val oo = this.views ?: return
        val dd1 = oo.exerciseButton
        val dd = oo.prevButton
        val dd2 = oo.nextButton
        val pageCard: Card? = this.appreciationViewModel.value.response.getCards()
            .getOrNull(this.appreciationViewModel.value.cardIndex)
        val left = CardNavigation.evaluate(
            pageCard,
            this.appreciationViewModel.value.response?.getAllCards() ?: emptyList()
        )
        oo.navBar.visibility = View.VISIBLE
        dd2.text = "下一页"
        dd.text = "上一页"
        if (!left.hasPrevious) {
            dd.visibility = View.GONE
        } else {
            dd.visibility = View.VISIBLE
        }
        if (!left.hasNext) {
            dd2.visibility = View.GONE
        } else {
            dd2.visibility = View.VISIBLE
        }
        // The exercise button is optional in the bound views, so its visibility is set only when
        // it exists.
        if (dd1 != null) {
            if (!left.canExercise) {
                dd1.visibility = View.GONE
            } else {
                dd1.visibility = View.VISIBLE
            }
        }
        dd1?.text = "去做题"
        // The UI is re-synced with the current playback state after the buttons are reset.
        this.updatePlayPauseIcon(this.getAnalytics().playState.value)
    }

    /**
     * Shows question i of the response. Any index at or past the question count, or any index in
     * trial mode, switches to the summary step instead.
     */
    fun showQuestion(i: Int) {
        val count = this.appreciationViewModel.value.response.getQuestions().size

        if (i >= count || (isTrialMode())) {
            // 完成课程，跳转到课程总结页面
            this.appreciationViewModel.value.currentProgress = 7
            this.appreciationViewModel.value.syncProgress()
            this.showStep(this.appreciationViewModel.value.currentProgress)
            return
        }

        // 正常模式：显示当前题目
        if (!DeviceCheck.isTablet()) {
            this.getPlaybackController().enterExercise()
        }
        // The index is already known to be below the question count here, so the list access is in
        // range.
        val currentCard = this.appreciationViewModel.value.response.getQuestions()[i] as Question
        val questionView: AnswerPanelBase = AnswerPanelFactory.create(
            this.requireContext(),
            currentCard,
            null
        )
        this.currentContent = questionView
        // Maps progress through the questions into the 50–100 range. For example, pageIndex 2 of 4
        // questions gives 2*50/4 = 25, plus 50 is 75, so the bar never reaches 100 during the
        // questions.
        this.getBinding().progressBar().progress = (
            this.appreciationViewModel.value.pageIndex * 50.0f /
                this.appreciationViewModel.value.response.getQuestions().size
            ).roundToInt() + 50
        this.getBinding().actionBar().checkButton.visibility = View.VISIBLE
        this.attachContent()
    }

    /**
     * The argument v only chooses whether the phone player enters or leaves exercise mode; the
     * content shown depends on the stored currentProgress, so callers set that first.
     */
    fun showStep(v: Int) {
        if (!DeviceCheck.isTablet()) {
            if (v != 1) {
                this.getPlaybackController().exitExercise()
            } else {
                this.getPlaybackController().enterExercise()
            }
        }
        when (this.appreciationViewModel.value.currentProgress) {
            0 -> {
                val studyView = StudyView(this.requireContext())
                this.currentContent = studyView
                studyView.setOnCurrentCardChanged(ClickHandler(8, this))
                this.getBinding().progressBar().progress = 10
                this.attachContent()
            }

            1 -> {
                this.showQuestion(this.appreciationViewModel.value.pageIndex)
            }

            // The summary hides the phone top bar, navigation bar and progress bar, while on
            // tablets it selects the summary entry in items.
            7 -> {
                this.currentContent = SummaryView(this.requireContext())
                if (DeviceCheck.isTablet()) {
                    buildCourseItems()
                    this.selectedIndex = this.items.indexOfFirst {
                        it is CoursePlayerBase.Item.StepItem && it.step == 7
                    }
                } else {
                    this.getBinding().topBar().visibility = View.GONE
                    this.getBinding().navigationBar().visibility = View.GONE
                    this.getBinding().progressBar().visibility = View.GONE
                }
                this.getBinding().progressBar().progress = 100
                this.getBinding().actionBar().checkButton.visibility = View.GONE
                this.getBinding().actionBar().endButton.visibility = View.GONE
                this.getBinding().actionBar().startButton.visibility = View.GONE
                this.attachContent()
            }

            // The video step plays the titled video inline on tablets and falls back to the
            // practice view on phones; a null title plays nothing on tablets.
            10 -> {
                this.getBinding().progressBar().progress = 10
                if (DeviceCheck.isTablet()) {
                    this.buildCourseItems()
                    val videoPath = this.appreciationViewModel.value.appreciation.getVideoUrl()
                    videoPath?.let { this.playVideo(it) }
                } else {
                    this.showPracticeStep()
                }
            }
        }
        // Every step change on a tablet ends by rebuilding items if they are empty and moving the
        // tab highlight to the matching index.
        if (DeviceCheck.isTablet()) {
            this.buildCourseItems()
            this.selectedIndex = computeTabIndex(this.appreciationViewModel.value.currentProgress)
            this.refreshSelection(this.selectedIndex)
        }
    }



    /**
     * Always consumes the back press and asks through the exit sheet, instead of closing at once.
     */
    override fun onBackPressed(): Boolean {
        this.showExitSheet()
        return true
    }

    override fun setInteractive(autoPlay: Boolean) {
        this.exerciseViewModel.value.answerLocked = autoPlay
    }

    override fun reloadPage() {
        appreciationViewModel.value.reloadSummary()
    }

    override fun onResume() {
        super.onResume()
        Analytics.refreshHomeFlag.postValue(true)
    }

    override fun onStop() {
        StudyTimer.stop()
        super.onStop()
    }

    /**
     * On phones the navigation bar and the top bar are each pushed down by the status bar height,
     * the player is attached, and the progress flow from the view model is collected while the
     * fragment is started.
     */
    override fun onViewCreated(v: View) {
        if (DeviceCheck.isTablet()) {
            this.bind((this.rootViewHolder.value as CoursePageRootBinding).root)
            this.getBinding().centerTitle.value?.visibility = View.GONE
            this.getBinding().tabs.value?.visibility = View.GONE
        } else {
            val header = this.getBinding().navigationBar()
            val lp = header.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = lp.topMargin
            val context: Context = this.requireContext()
            // getIdentifier returns 0 when the resource is absent, and the condition below then
            // adds a margin of 0.
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            lp.topMargin = topMargin +
                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            header.layoutParams = lp
            ViewClickBinder.setOnClick(
                this.getBinding().navigationBar(),
                ClickHandler(10, this)
            )
            this.getBinding().centerTitle.value?.visibility = View.GONE
            this.getBinding().tabs.value?.visibility = View.GONE

            this.getPlaybackController().attach(
                this.getBinding().playerContainer(),
                this.statusUpdater,
                FragmentInitializer(1, this),
                ClickHandler(3, this)
            )
            this.getPlaybackController().setOnActionListener(
                ClickHandler(4, this)
            )
            // The panel's list shows the original text (statusUpdater) with the rows ClickHandler 3
            // registers.
            this.getPlaybackController().setupRows(this.statusUpdater, ClickHandler(3, this))
        }
        ViewClickBinder.setOnClick(
            this.getBinding().actionBar().checkButton,
            ClickHandler(11, this)
        )

        // The check button starts disabled; enabling it is left to the code that reacts to
        // answers.
        this.getBinding().actionBar().checkButton.isEnabled = false
        ViewClickBinder.setOnClick(
            this.getBinding().actionBar().startButton,
            ClickHandler(12, this)
        )

        ViewClickBinder.setOnClick(
            this.getBinding().actionBar().endButton,
            ClickHandler(0, this)
        )

        // The top bar on all devices gets its margin increased by the status bar height, using the
        // same lookup as the phone navigation bar.
        val topBar = this.getBinding().topBar()
        val topParams = topBar.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = topParams.topMargin
        val context: Context = this.requireContext()
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        topParams.topMargin = topMargin +
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        topBar.layoutParams = topParams
        ViewClickBinder.setOnClick(
            this.getBinding().topBar(),
            ClickHandler(1, this)
        )
        // 跟随进度更新界面
        this.appreciationViewModel.value.events.asFlow().distinctUntilChanged()
            .onEach(LambdaContinuation(this, null, 7) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun getActionView(): ImageView {
        return this.getBinding().statusImage()
    }

    /**
     * Increments pageIndex but passes the unclamped value on. With 3 questions and pageIndex 2,
     * the index becomes 3 and the stored pageIndex is clamped back to 2, while showQuestion(3)
     * sees 3 ≥ 3 and opens the summary.
     */
    override fun showNextQuestion() {
        val index = ++this.appreciationViewModel.value.pageIndex

        if (this.appreciationViewModel.value.pageIndex > this.appreciationViewModel.value.response.getQuestions().size - 1) {
            this.appreciationViewModel.value.pageIndex =
                appreciationViewModel.value.response.getQuestions().size - 1
        }

        this.showQuestion(index)
        this.appreciationViewModel.value.syncProgress()
    }

    fun getBinding(): ExerciseResultViews {
        return pageContainer.value as ExerciseResultViews
    }

    /**
     * Hides the status image only on a final result whose code is not -1; a null result counts as
     * not -1.
     */
    override fun onResultShown(v: QuestionResult?, isFinal: Boolean) {
        if (isFinal && !(v != null && v.resultCode == -1)) {
            this.getBinding().statusImage().visibility = View.GONE
        }
    }

    override fun onHostPaused() {
        this.getFlowController().getCurrentTask()?.pause()
    }


    fun getFlowController(): ExerciseFeedbackPresenter {
        return motionRootHolder.value as ExerciseFeedbackPresenter
    }


    override fun onStart() {
        super.onStart()
        StudyTimer.start(
            appreciationId = this.appreciationViewModel.value.appreciation.getId()
        )
    }



    override fun getAudioPlayer(): AudioPlayerViewModel {
        return audioViewModel.value
    }
    fun getAnalytics(): AudioPlayerViewModel = getAudioPlayer()


    /**
     * Releases the feedback presenter and the practice player, and dismisses the exit sheet,
     * before calling super, then clears the references so the views are not held.
     */
    override fun onDestroy() {
        this.getFlowController().dismissDialog()
        this.practiceView?.videoPlayer?.release()
        this.practiceView = null
        this.bottomSheet?.dismiss()
        this.bottomSheet = null
        super.onDestroy()
    }
}
