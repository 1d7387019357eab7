/*
 * Steps a learner through a course of guide lessons inside one fragment by swapping a single page
 * view in and out of a shared container. A numeric mode stored on the guide view model picks the
 * page: lesson guide, lesson questions, cards, card questions, summary or lesson video. Navigation
 * callbacks change lessonIndex, pageIndex, cardIndex or lastSavedIndex on that view model and save
 * progress. They then call enterMode, which builds the page and passes it to bindCurrentPage to
 * wire the view models and start it. On phones a 0–100 progress bar gives each lesson a 45-unit
 * span; on tablets a flat list of step items mirrors the same sequence, and the step tab is
 * reselected after every page change.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Article
import com.cyraren.archaism.data.Card
import com.cyraren.archaism.data.CardContent
import com.cyraren.archaism.data.CardDetail
import com.cyraren.archaism.data.GuideLesson
import com.cyraren.archaism.data.Lesson
import com.cyraren.archaism.utils.net.HttpResult
import com.cyraren.archaism.data.LessonSummaryResponse
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.Sentence
import com.cyraren.archaism.widget.TransparentCenterView
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt
import unnamed.ClickBinder2 as ViewClickBinder
import unnamed.Destination as ItemKind
import unnamed.PinyinMatcher as CheckViewModel
import unnamed.PlayerListener as CourseStepHandler
import unnamed.GuideArticleView as GuideLessonView
import unnamed.ContentMode as Destination

/**
 * Hosts the player and handles both page actions and step changes. Every handler reads and writes
 * the navigation indexes held by guideViewModel, so the lessons must be loaded before any
 * navigation runs. Several methods index guideLessons at lessonIndex with no bounds check.
 */
class CourseLessonFragment : CoursePlayerBase(), ToolbarController, LessonStepListener {

    /**
     * Holds the page on screen. Every page builder replaces it before bindCurrentPage attaches it,
     * and the check, summary and lesson-change handlers read it.
     */
    private var answerPanel: AnswerPanelBase? = null
    /**
     * Kept so that a new exit sheet can dismiss the previous one and onDestroy can close it.
     */
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Created the first time lesson video mode opens on a phone and reused for later lessons;
     * onDestroy releases its player.
     */
    private var videoIntroView: LessonVideoView? = null
    var isStepChanging = false

    /**
     * Inflated on first access; the lazies below all wrap views of this same root, so it is
     * inflated once.
     */
    private val frameBinding = lazy { LessonFrameBinding.inflate(layoutInflater) }
    private val videoContainerViews = lazy { LessonPhoneViews(getFrameBinding().root) }
    private val stateController = lazy { PlayerLayoutController.create(getFrameBinding().root) }
    private val navigationBar = lazy { NavigationBar(getFrameBinding().root) }
    private val recyclerHolder = lazy { LayoutBinding(getFrameBinding().root) }

    /**
     * Holds the course, the lessons, the mode and all navigation indexes; bindCurrentPage passes
     * the other view models to each page.
     */
    val guideViewModel: LessonPracticeViewModel by viewModels()
    private val exerciseViewModel: ExerciseViewModel by viewModels()
    private val audioPlayerViewModel: AudioPlayerViewModel by viewModels()
    private val checkViewModel: CheckViewModel by viewModels()

    private val progressBinder = lazy { ExerciseFeedbackPresenter.Factory.create(ExerciseFeedbackPresenter.Companion, this, this) }

    /**
     * Lesson indexes whose video tryShowLessonVideo has already opened, so each lesson's video is
     * offered once per fragment instance.
     */
    private val shownGuideIndexes = mutableSetOf<Int>()
    private val panelEvents: ArticleList = CoroutinePriority.createArticleList()

    override fun onCloseRequested() {
        requireActivity().finish()
    }

    override fun onAnswerCorrect() {}

    override fun goBack() {
        requireActivity().finish()
    }

    override fun getPlayerLayoutController(): PlayerLayoutController {
        return stateController.value
    }

    override fun onRetry() {
        exerciseViewModel.release()
    }

    override fun showsStepTabs(): Boolean = true

    override fun getAudioPlayer(): AudioPlayerViewModel {
        return audioPlayerViewModel
    }

    override fun getContentContainer(): ViewGroup {
        return getVideoContainerView().videoContainer
    }

    /** Phones have no left result pane: the result container is the phone layout's pad_left_result. */
    override fun getResultContainer(): ViewGroup? = super.getResultContainer() ?: recyclerHolder.value.container

    override fun onTitleClick() {
        guideViewModel.whenReady(ProviderFactory2(8)) { }
    }

    override fun onExitRequested() {
        showExitSheet()
    }

    /**
     * Guide mode goes on to the lesson's questions, and card mode advances a card; other modes
     * ignore the next button.
     */
    override fun onNavNextClicked() {
        when (guideViewModel.mode) {
            0 -> {
                guideViewModel.mode = 1
                guideViewModel.saveProgress()
                enterMode(guideViewModel.mode)
            }
            2 -> moveToNextCard()
        }
    }

    override fun onAnswerWrong() {}

    // Toggles the narration: pause while playing, resume when paused, otherwise start the current page's audio
    override fun onNavPlayClicked() {
        val currentState = audioPlayerViewModel.playState.value
        if (currentState != PlayerState.PLAYING && currentState != PlayerState.PREPARING) {
            if (currentState == PlayerState.PAUSED) {
                audioPlayerViewModel.play()
                return
            }
            // Guide mode collects every article audio URL of the current lesson. Other modes
            // collect every content audio URL across the current card's details. Entries without a
            // URL are dropped, and an out-of-range index gives an empty list.
            val audioUrls: List<String> = if (guideViewModel.mode == 0) {
                val lesson: GuideLesson? = guideViewModel.guideLessons.getOrNull(guideViewModel.lessonIndex)
                lesson?.article?.mapNotNull { article: Article -> article.audioUrl } ?: emptyList()
            } else {
                val card: Card? = guideViewModel.getCards().getOrNull(guideViewModel.cardIndex)
                card?.details
                    ?.flatMap { detail: CardDetail -> detail.content }
                    ?.mapNotNull { content: CardContent -> content.audioUrl }
                    ?: emptyList()
            }
            if (audioUrls.isNotEmpty()) {
                // Nothing plays when no URL was found. Playback starts at the first URL, with 0.8
                // passed in guide mode and 0.9 otherwise.
                audioPlayerViewModel.play(audioUrls, 0, if (guideViewModel.mode == 0) 0.8f else 0.9f)
            }
            return
        }
        // Reached only while playing or preparing.
        audioPlayerViewModel.pause()
    }

    override fun getAnswerPanel(): AnswerPanelBase? {
        return answerPanel
    }

    override fun onNavPreviousClicked() {
        // Modes other than 0 and 2 give the back button no effect.
        when (guideViewModel.mode) {
            0 -> moveToPreviousLesson()
            2 -> {
                // On the first card whose type is not 1, step back to the last card of type 1
                val firstIndex = guideViewModel.getCards().indexOfFirst { it.type != 1 }
                if (guideViewModel.cardIndex == firstIndex) {
                    val lastIndex = guideViewModel.getCards().indexOfLast { it.type == 1 }
                    if (lastIndex >= 0) {
                        guideViewModel.cardIndex = lastIndex
                        switchMode(2)
                    } else {
                        moveToPreviousLesson()
                    }
                    return
                }
                // On card 0, the previous lesson's last card opens instead.
                if (guideViewModel.cardIndex > 0) {
                    guideViewModel.cardIndex--
                    switchMode(2)
                } else {
                    moveToPreviousLesson()
                }
            }
        }
    }

    override fun onStepSelected(position: Int) {
        if (playerViews == null) return
        // Positions outside stepItems are ignored.
        val item = stepItems.getOrNull(position) ?: return
        if (item is CoursePlayerBase.Item.VideoItem) {
            // Narration is stopped by playing an empty list before the video takes over;
            // bindCurrentPage uses the same call.
            audioPlayerViewModel.play(emptyList<String>(), 0)
            // The first video creates the player. Later ones reuse it and reload only when the URL
            // differs from currentUrl.
            if (videoPlayer == null) {
                playVideo(item.url)
                return
            }
            if (currentUrl != item.url) {
                videoPlayer?.playUrl(item.url)
                currentUrl = item.url
            }
        } else if (getItemKind(item) == ItemKind.NAV) {
            navigationBar.value.setDetailVisible(false)
            navigationBar.value.prevLabel?.text = "上一页"
            navigationBar.value.prevButton?.visibility = View.VISIBLE
            navigationBar.value.prevIcon?.visibility = View.VISIBLE
            navigationBar.value.setNextText("下一页")
            updatePlayPauseIcon(audioPlayerViewModel.playState.value)
        }
    }

    override fun getAnchorView(): View {
        return getVideoContainerView().tabView
    }

    override fun onPanelOpened() {}

    override fun onPanelClosed() {}

    override fun setResultShown(w0: Boolean) {
        // The new orientation is stored first so that onPauseCheck sees it.
        resultMode = w0
        updateExercisePanelBackground()
    }

    override fun scrollTabsToCurrent() {
        if (playerViews != null) {
            val recyclerView: RecyclerView? = recyclerHolder.value.recyclerView
            if (recyclerView != null) {
                // The scroll to currentStepIndex waits until the list has been laid out.
                recyclerView.doOnLayout { _ ->
                    recyclerView.scrollToPosition(currentStepIndex)
                }
            }
        }
    }

    override fun setInteractive(locked: Boolean) {
        exerciseViewModel.answerLocked = locked
    }

    override fun isSplitItem(item: CoursePlayerBase.Item): Boolean {
        // Only step items with step 2 count; video items never do.
        return item is CoursePlayerBase.Item.StepItem && item.step == 2
    }

    override fun getVisibleTabCount(): Int {
        // Counts tabs up to and including the current step. Each earlier lesson adds 3, or 4 when
        // it has a video, which matches the titles getTabTitles lists per lesson. The current mode
        // then adds its position inside the current lesson.
        val lessonIndex = guideViewModel.lessonIndex
        var weightSum = 0
        for (index in 0 until lessonIndex) {
            val videoUrl = guideViewModel.guideLessons[index].videoUrl
            weightSum += if (videoUrl.isNullOrEmpty()) 3 else 4
        }

        val currentLesson = guideViewModel.guideLessons[guideViewModel.lessonIndex]
        val noVideo = currentLesson.videoUrl.isNullOrEmpty()
        val lessonSteps = if (noVideo) 3 else 4

        // Modes 0 and 1 share a position, as do a type-1 card and a missing card. Other cards,
        // mode 3 and the summary reach the lesson's last tab, and video mode 10 falls to 1.
        val step = when (guideViewModel.mode) {
            0 -> if (noVideo) 1 else 2
            1 -> if (noVideo) 1 else 2
            2 -> {
                val card: Card? = guideViewModel.getCards().getOrNull(guideViewModel.cardIndex)
                if (card == null || card.type == 1) {
                    if (noVideo) 2 else 3
                } else {
                    lessonSteps
                }
            }
            3 -> if (noVideo) 3 else 4
            4 -> lessonSteps
            else -> 1
        }

        // Lessons [video, no video] at lessonIndex 1, in mode 2 on a type-1 card, give 4 + 2 = 6,
        // which is under the 7 titles.
        val totalCount = weightSum + step
        // Never report more tabs than there are titles
        val maxTitles = getTabTitles().size
        return if (totalCount > maxTitles) maxTitles else totalCount
    }

    override fun onItemSelected(item: CoursePlayerBase.Item) {}

    override fun getDefaultTitle(): String {
        return guideViewModel.lesson.name
    }

    override fun getItemKind(item: CoursePlayerBase.Item): ItemKind {
        // Steps 0 and 2 are page-turn steps, 1 and 3 are exercises and 4 is the summary; unknown
        // steps fall back to NAV.
        return when (item) {
            is CoursePlayerBase.Item.StepItem -> when (item.step) {
                0 -> ItemKind.NAV
                1 -> ItemKind.EXERCISE
                2 -> ItemKind.NAV
                3 -> ItemKind.EXERCISE
                4 -> ItemKind.SUMMARY
                else -> ItemKind.NAV
            }
            is CoursePlayerBase.Item.VideoItem -> ItemKind.VIDEO
        }
    }

    override fun getTabTitles(): List<String> {
        // Each lesson gets three titles, plus one leading video title when it has a video URL.
        // This is the per-lesson count getTabCount uses, not the five step items per lesson that
        // prepareGuideItems builds.
        val titles = mutableListOf<String>()
        for (lesson in guideViewModel.guideLessons) {
            val itemTitles = mutableListOf<String>()
            if (!lesson.videoUrl.isNullOrEmpty()) {
                itemTitles.add("视频讲解")
            }
            itemTitles.add("文章学习")
            itemTitles.add("汉字演变")
            itemTitles.add("古文常识")
            titles.addAll(itemTitles)
        }
        return titles
    }

    override fun prepare() {}

    /** 查看原文 of a question panel (TaggedHolder.openLookup) loads the original text (onLessonChanged). */
    override fun onOriginalTextClicked() = onLessonChanged()

    override fun onLessonChanged() {
        // Does nothing unless the current page carries a question.
        val question = answerPanel?.question ?: return
        // On tablets the original text is loaded only when its task is not already showing, and
        // its container is emptied first; phones request it on every call and show it in the
        // sentence panel.
        if (ScreenUtil.isTablet()) {
            val destination = Destination.ORIGINAL_TEXT
            if (!isTaskActive(destination)) {
                showTask(destination)
                playerViews?.padLeftResult?.removeAllViews()
                guideViewModel.loadOriginalText(question.guideLessonId) { _ -> }
            }
        } else {
            guideViewModel.loadOriginalText(question.guideLessonId) { reply ->
                ((reply as? HttpResult<*>)?.data as? GuideLesson)?.let { showOriginalText(it) }
            }
        }
    }

    /** The guide lesson's text in the phone sentence panel: its name, its sentences with their translations. */
    private fun showOriginalText(lesson: GuideLesson) {
        getPlayerLayoutController().setTitleText(lesson.name)
        panelEvents.submit(lesson.article.map { article ->
            Sentence().apply {
                sentence = article.sentence
                translation = article.translation
            }
        }, null, null)
        panelEvents.add(TextEntry(BundleUtils.dimension(17)))
        getPlayerLayoutController().show()
    }

    override fun selectItem(mode: Int) {
        // The mode is stored and saved first, because enterMode reads it back from the view model.
        guideViewModel.mode = mode
        guideViewModel.saveProgress()
        enterMode(mode)
    }

    fun switchMode(mode: Int) = selectItem(mode)

    override fun clearAnswerState() {
        // Empties the video and list containers and hides the cover image; pageContainer is left
        // as it is.
        getVideoContainerView().videoContainer.removeAllViews()
        getVideoContainerView().coverImage.visibility = View.GONE
        recyclerHolder.value.container?.removeAllViews()
    }

    override fun isPadLayout(): Boolean = ScreenUtil.isTablet()

    // Tab index of the given mode; every earlier lesson takes 5 tabs with a video and 4 without
    fun stepIndexForMode(mode: Int): Int {
        // Here each earlier lesson takes 5 slots, or 4 without a video. This matches
        // prepareGuideItems, where a lesson is an optional video item plus four step items.
        val lessonIndex = guideViewModel.lessonIndex
        var offset = 0
        for (index in 0 until lessonIndex) {
            val videoUrl = guideViewModel.guideLessons[index].videoUrl
            offset += if (videoUrl.isNullOrEmpty()) 4 else 5
        }
        val currentLesson = guideViewModel.guideLessons[guideViewModel.lessonIndex]
        val noVideo = currentLesson.videoUrl.isNullOrEmpty()
        // For lessons [video, none, video] at lessonIndex 1, mode 2 gives 5 + 2 = 7, the index of
        // that lesson's step-2 item. Mode 4 gives 5 + 4 + 5 = 14, the summary item after all the
        // lessons.
        return when (mode) {
            0 -> offset + if (noVideo) 0 else 1
            1 -> offset + if (noVideo) 1 else 2
            2 -> offset + if (noVideo) 2 else 3
            3 -> offset + if (noVideo) 3 else 4
            4 -> guideViewModel.guideLessons.sumOf { lesson ->
                if (lesson.videoUrl.isNullOrEmpty()) 4.toInt() else 5
            }
            // In video mode, a lesson with a video maps to its video item at offset; every other
            // case keeps currentStepIndex.
            10 -> if (noVideo) currentStepIndex else offset
            else -> currentStepIndex
        }
    }

    override fun loadSummary() {
        // Uses the summary cached on the view model when there is one. Otherwise it fetches the
        // summary on the view model scope and caches a non-null result.
        val viewModel = guideViewModel
        val onFailed: () -> Unit = { }
        // The summary is applied only if the page is still a summary page when it arrives;
        // otherwise it is just cached.
        val onSummaryLoaded: (LessonSummaryResponse) -> Unit = { summary ->
            (answerPanel as? LessonSummaryView)?.setSummary(summary)
        }
        val summary = viewModel.summary
        if (summary != null) {
            onSummaryLoaded(summary)
            return
        }
        val request = RequestBuilder<LessonSummaryResponse>()
        request.block = { viewModel.fetchSummary() }
        request.onSuccess = { response: LessonSummaryResponse? ->
            if (response == null) {
                onFailed()
            } else {
                viewModel.summary = response
                onSummaryLoaded(response)
            }
        }
        request.onError = { _ -> onFailed() }
        Requests.launch(request, scope = viewModel.viewModelScope, context = Dispatchers.Main)
    }

    /**
     * 预加载所有课程项（每节课的视频、导读和练习，以及最后的课程总结），已有内容时不重复生成
     */
    fun prepareGuideItems() {
        // Fills the inherited list in place, and only while it is empty, so repeated calls from
        // enterMode never duplicate items. Each lesson gets an optional video item and then steps
        // 0 to 3, and one step-4 item is appended last; stepIndexForMode counts on this layout.
        val items = stepItems
        if (items.isEmpty()) {
            val allItems = ArrayList<CoursePlayerBase.Item>()
            for (lesson in guideViewModel.guideLessons) {
                val videoUrl = lesson.videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    allItems.add(CoursePlayerBase.Item.VideoItem("视频讲解", videoUrl))
                }
                allItems.add(CoursePlayerBase.Item.StepItem(lesson.name, 0))
                allItems.add(CoursePlayerBase.Item.StepItem("练习题", 1))
                allItems.add(CoursePlayerBase.Item.StepItem("古文常识", 2))
                allItems.add(CoursePlayerBase.Item.StepItem("古文常识", 3))
            }
            allItems.add(CoursePlayerBase.Item.StepItem("课程总结", 4))
            items.addAll(allItems)
        }
    }

    override fun onStepCompleted() {}

    fun getFrameBinding(): LessonFrameBinding {
        return frameBinding.value
    }

    override fun onDestroy() {
        // Releases the feedback presenter and the intro video player, and closes any exit sheet,
        // before the superclass tears down.
        getProgressBinder().dismissDialog()
        videoIntroView?.let { it.videoPlayer.release() }
        videoIntroView = null
        bottomSheet?.dismiss()
        bottomSheet = null
        super.onDestroy()
    }

    fun getProgressBinder(): ExerciseFeedbackPresenter {
        return progressBinder.value
    }

    override fun onResume() {
        super.onResume()
        // Posts that the lesson screen is active on every resume.
        StudyTimer.startLesson(guideViewModel.lesson.id)
        Analytics.refreshHomeFlag.postValue(true)
    }

    fun getVideoContainerView(): LessonPhoneViews {
        return videoContainerViews.value
    }

    override fun onResultShown(paramEnterType: QuestionResult?, paramView: Boolean) {}

    override fun onStop() {
        super.onStop()
        // Stops the study clock every time the fragment stops; onResume starts it again.
        StudyTimer.stop()
    }

    // 移动到上节课的最后一张卡片
    fun moveToPreviousLesson() {
        // The first lesson has nothing before it, so the call does nothing.
        if (guideViewModel.lessonIndex <= 0) {
            return
        }
        guideViewModel.lessonIndex--
        guideViewModel.pageIndex = 0
        // Question and card-question indexes restart at 0 in the earlier lesson.
        guideViewModel.lastSavedIndex = 0
        // A lesson without cards opens at its guide page instead.
        if (guideViewModel.getCards().isEmpty()) {
            switchMode(0)
            return
        }
        guideViewModel.cardIndex = guideViewModel.getCards().size - 1
        switchMode(2)
    }

    override fun isLoading(): Boolean {
        return exerciseViewModel.answerLocked
    }

    // 移动到下一个学习卡片，当前卡片有练习题时先进入练习
    fun moveToNextCard() {
        // When the current card has no questions, the stored cardIndex is clamped to the last
        // card, but the unclamped nextIndex goes to showCard. Stepping past the end therefore
        // reaches showCard's lesson-advance branch. With 3 cards at cardIndex 2, nextIndex is 3,
        // cardIndex stays 2, and the next lesson or the summary opens.
        if (guideViewModel.getCurrentCardItems().isEmpty()) {
            val nextIndex = ++guideViewModel.cardIndex
            if (guideViewModel.cardIndex > guideViewModel.getCards().size - 1) {
                guideViewModel.cardIndex = guideViewModel.getCards().size - 1
            }
            showCard(nextIndex)
            return
        }
        // A card with questions switches to card-question mode; cardIndex advances only once
        // showCardQuestion runs out of questions.
        guideViewModel.mode = 3
        showCardQuestion(0)
    }

    fun showExitSheet() {
        // Only one exit sheet is kept, so an open one is dismissed first.
        bottomSheet?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        bottomSheet = dialog
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.setOnDismissListener {
            // The identity check keeps an older dialog's dismissal from clearing a newer one held
            // in bottomSheet.
            if (bottomSheet === dialog) {
                bottomSheet = null
            }
        }
        dialog.findViewById<TextView>(R.id.exit)?.let { exitView ->
            ViewClickBinder.bind(exitView) {
                dialog.dismiss()
                requireActivity().finish()
            }
        }
        dialog.findViewById<TextView>(R.id.cancel)?.let { cancelView ->
            ViewClickBinder.bind(cancelView) {
                dialog.dismiss()
            }
        }
        dialog.setOnShowListener {
            // Forces the sheet fully open when it appears.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    fun showCard(cardIndex: Int) {
        if (cardIndex >= guideViewModel.getCards().size) {
            // 当前lesson的所有卡片都已查看完毕
            if (guideViewModel.lessonIndex < guideViewModel.guideLessons.size - 1) {
                guideViewModel.lessonIndex++
                guideViewModel.pageIndex = 0
                guideViewModel.cardIndex = 0
                guideViewModel.lastSavedIndex = 0
                val newLesson = guideViewModel.guideLessons[guideViewModel.lessonIndex]
                // 有视频的课程从视频页面开始
                guideViewModel.mode = if (!newLesson.videoUrl.isNullOrEmpty()) 10 else 0
            } else {
                // 所有课程都完成了，跳转到总结页面
                guideViewModel.mode = 4
            }
            // Progress is saved before any page is built. tryShowLessonVideo acts only on a lesson
            // with a video in mode 0, a pair this branch never sets, so enterMode runs with the
            // mode chosen above.
            guideViewModel.saveProgress()
            if (!tryShowLessonVideo()) {
                enterMode(guideViewModel.mode)
            }
            return
        }
        val card = guideViewModel.getCards()[cardIndex]
        if (!ScreenUtil.isTablet()) {
            getPlayerLayoutController().hidePanels()
        }

        // Each card gets a new page view, bound to the card and to guideViewModel as its card
        // provider.
        val cardView: BaseCardView = PoemCardView(requireContext())
        cardView.setCard(card)
        cardView.setCardProvider(guideViewModel)
        answerPanel = cardView
        val progressBar: ProgressBar = getVideoContainerView().progressBar
        val base: Int
        val offset: Int
        // Card progress starts 25 units into the lesson's 45-unit span. On a tablet, lesson 1 at
        // card 2 of 5 gives 70 + round(2 * 10 / 5) = 74. A phone adds up to 20 instead, giving 70
        // + 8 = 78.
        if (ScreenUtil.isTablet()) {
            base = guideViewModel.lessonIndex * 45 + 25
            offset = (guideViewModel.cardIndex * 10.0f / guideViewModel.getCards().size).roundToInt()
        } else {
            val guideIndex = guideViewModel.lessonIndex
            val currentCard = guideViewModel.cardIndex
            val cardCount = guideViewModel.getCards().size
            // On phones the indexes are checked first. Any failure goes to Checks.fail and returns
            // before the new page is bound, though answerPanel already holds it.
            if (guideIndex < 0) {
                Checks.fail("guideIndex 必须 ≥ 0，实际 $guideIndex")
                return
            }
            if (cardCount < 1) {
                Checks.fail("cardCount 必须 ≥ 1，实际 $cardCount")
                return
            }
            if (currentCard < 0 || currentCard >= cardCount) {
                Checks.fail("cardIndex 越界：$cardCount 张卡中传入 $currentCard")
                return
            }
            base = guideIndex * 45 + 25
            offset = (currentCard * 20.0f / cardCount).roundToInt()
        }
        progressBar.progress = offset + base
        // 隐藏checkbox按钮和底部按钮
        getVideoContainerView().controlBar.checkButton.visibility = View.GONE
        getVideoContainerView().controlBar.nextButton.visibility = View.GONE
        getVideoContainerView().controlBar.backButton.visibility = View.GONE
        bindCurrentPage()
    }

    // Wires the current page to the view models and puts it on screen
    fun bindCurrentPage() {
        // Every page receives the same four view models, and a step handler bound to this
        // fragment, before it starts.
        answerPanel?.setFragment(this)
        answerPanel?.setViewModelGuide(guideViewModel)
        answerPanel?.setViewModelExercise(exerciseViewModel)
        answerPanel?.setViewModelAudioPlay(audioPlayerViewModel)
        answerPanel?.setViewModelCheck(checkViewModel)
        answerPanel?.setCourseStepChangeListener(CourseStepHandler(this))
        // The feedback presenter is reset on every page change.
        getProgressBinder().observeStateChanges()
        val page = answerPanel
        if (page != null) {
            // Narration is stopped with an empty playlist, and the container is emptied so it
            // holds only this page.
            audioPlayerViewModel.play(emptyList<String>(), 0)
            getVideoContainerView().pageContainer.removeAllViews()
            getVideoContainerView().pageContainer.addView(page)
            // The check button text comes from the page, so it is read after answerPanel has been
            // replaced.
            getVideoContainerView().controlBar.checkButton.text = answerPanel?.checkText
            page.bindQuestion()
        }
        // Tablets also move the step tab to the mode's position.
        if (ScreenUtil.isTablet()) {
            currentStepIndex = stepIndexForMode(guideViewModel.mode)
            selectStep(currentStepIndex)
        }
    }

    // Modes: 0 lesson guide, 1 lesson questions, 2 cards, 3 card questions, 4 summary, 5 past it, 10 lesson video
    fun enterMode(mode: Int) {
        // The argument only decides panel visibility on phones: question modes 1 and 3 show the
        // panels and the rest hide them. The page itself is chosen from guideViewModel.mode, so
        // callers must store the mode there first.
        if (!ScreenUtil.isTablet()) {
            if (mode != 1 && mode != 3) {
                getPlayerLayoutController().hidePanels()
            } else {
                getPlayerLayoutController().showPanels()
            }
        }
        when (guideViewModel.mode) {
            0 -> {
                // On the guide page, progress sits at the lesson's start, lessonIndex * 45, with
                // all control buttons hidden.
                answerPanel = GuideLessonView(requireContext())
                getVideoContainerView().progressBar.progress = guideViewModel.lessonIndex * 45
                getVideoContainerView().controlBar.checkButton.visibility = View.GONE
                getVideoContainerView().controlBar.nextButton.visibility = View.GONE
                getVideoContainerView().controlBar.backButton.visibility = View.GONE
                bindCurrentPage()
            }
            1 -> showQuestion(guideViewModel.pageIndex)
            2 -> showCard(guideViewModel.cardIndex)
            3 -> showCardQuestion(guideViewModel.lastSavedIndex)
            4 -> {
                // The guide and the practice are through, so the summary's completion passes.
                guideViewModel.hasPendingSave = true
                guideViewModel.isFinished = true
                answerPanel = LessonSummaryView(requireContext())
                // Tablets point currentStepIndex at the step-4 item; phones hide the menu, header
                // and progress bar. The tablet block at the end then recomputes the index through
                // stepIndexForMode.
                if (ScreenUtil.isTablet()) {
                    prepareGuideItems()
                    currentStepIndex = stepItems.indexOfFirst {
                        it is CoursePlayerBase.Item.StepItem && it.step == 4
                    }
                } else {
                    getVideoContainerView().menuButton.visibility = View.GONE
                    getVideoContainerView().headerView.visibility = View.GONE
                    getVideoContainerView().progressBar.visibility = View.GONE
                }
                getVideoContainerView().progressBar.progress = 100
                getVideoContainerView().controlBar.checkButton.visibility = View.GONE
                getVideoContainerView().controlBar.nextButton.visibility = View.GONE
                getVideoContainerView().controlBar.backButton.visibility = View.GONE
                bindCurrentPage()
            }
            // Past the summary (its 下一课): the lesson is through and its screen closes onto the
            // map, as the full lesson's summary does.
            5 -> requireActivity().finish()
            10 -> {
                // On phones, mode 10 plays the lesson video in one reused view, with
                // CourseStepHandler as its skip listener. Tablets build no page here and only run
                // the step selection below. A lesson without a video falls back to guide mode 0
                // through a recursive call.
                val lesson: GuideLesson? = guideViewModel.guideLessons.getOrNull(guideViewModel.lessonIndex)
                val videoUrl = lesson?.videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    if (!ScreenUtil.isTablet()) {
                        if (!ScreenUtil.isTablet()) {
                            getPlayerLayoutController().hidePanels()
                        }
                        val introView: LessonVideoView = videoIntroView ?: LessonVideoView(requireContext()).also {
                            it.setOnSkipListener(CourseStepHandler(this))
                            videoIntroView = it
                        }
                        getVideoContainerView().pageContainer.removeAllViews()
                        getVideoContainerView().pageContainer.addView(
                            introView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        introView.play(guideViewModel.lesson.name, videoUrl)
                        getVideoContainerView().controlBar.checkButton.visibility = View.GONE
                        getVideoContainerView().controlBar.nextButton.visibility = View.GONE
                        getVideoContainerView().controlBar.backButton.visibility = View.GONE
                        if (!ScreenUtil.isTablet()) {
                            getVideoContainerView().progressBar.progress = guideViewModel.lessonIndex * 45
                        }
                    }
                } else {
                    guideViewModel.mode = 0
                    enterMode(guideViewModel.mode)
                }
            }
        }
        // Runs after every mode, including after the recursive call, so the tablet step items
        // exist and the tab follows the final mode.
        if (ScreenUtil.isTablet()) {
            prepareGuideItems()
            currentStepIndex = stepIndexForMode(guideViewModel.mode)
            selectStep(currentStepIndex)
        }
    }

    override fun getActionView(): ImageView {
        return getVideoContainerView().coverImage
    }

    // 每节有视频的课只在第一次进入导读页时先播放视频
    fun tryShowLessonVideo(): Boolean {
        // Returns true only when it has switched to mode 10 itself, and callers then skip their
        // own enterMode. The lesson is recorded before entering, so a second call for it returns
        // false.
        if (guideViewModel.mode == 0) {
            val currentLesson: GuideLesson? = guideViewModel.guideLessons.getOrNull(guideViewModel.lessonIndex)
            if (currentLesson != null) {
                val videoUrl = currentLesson.videoUrl
                if (!videoUrl.isNullOrEmpty() && !shownGuideIndexes.contains(guideViewModel.lessonIndex)) {
                    shownGuideIndexes.add(guideViewModel.lessonIndex)
                    guideViewModel.mode = 10
                    guideViewModel.saveProgress()
                    enterMode(guideViewModel.mode)
                    return true
                }
            }
        }
        return false
    }

    override fun onCheckStateChanged() {}

    fun showQuestion(positionIndex: Int) {
        // Builds a question page from the current lesson's questions. If positionIndex is past the
        // end, or in trial mode (CoursePageFragment.isTrialMode), the stored mode is incremented
        // and saved instead, and enterMode opens that page.
        if (positionIndex < guideViewModel.getCurrentItems().size) {
            if (!CoursePageFragment.isTrialMode()) {
                // Phones start each question with the panel's views shown and the panel closed
                // (the divider at the bottom) until 查看原文 fills and opens it.
                if (!ScreenUtil.isTablet()) {
                    getPlayerLayoutController().showPanels()
                    getPlayerLayoutController().stop()
                }
                val questionItem: Question = guideViewModel.getCurrentItems()[positionIndex]
                answerPanel = AnswerPanelFactory.create(requireContext(), questionItem, null)
                val progressBar: ProgressBar = getVideoContainerView().progressBar
                // Question progress starts 5 units into the lesson and spans 20. Lesson 0 at
                // pageIndex 1 of 4 gives 5 + round(1 * 20 / 4) = 10. The offset uses pageIndex,
                // not positionIndex.
                val base = guideViewModel.lessonIndex * 45 + 5
                progressBar.progress =
                    (guideViewModel.pageIndex * 20.0f / guideViewModel.getCurrentItems().size).roundToInt() + base
                getVideoContainerView().controlBar.checkButton.visibility = View.VISIBLE
                getVideoContainerView().controlBar.checkButton.text = answerPanel?.checkText
                bindCurrentPage()
                return
            }
        }
        guideViewModel.mode++
        guideViewModel.saveProgress()
        enterMode(guideViewModel.mode)
    }

    override fun showNextQuestion() {
        // Card-question mode advances lastSavedIndex; every other mode advances pageIndex. Each
        // stored index is clamped to the last question, while the unclamped value goes to the page
        // builder, so stepping past the end takes its fall-through branch.
        if (guideViewModel.mode == 3) {
            val nextIndex = ++guideViewModel.lastSavedIndex
            if (guideViewModel.lastSavedIndex > guideViewModel.getCurrentCardItems().size - 1) {
                guideViewModel.lastSavedIndex = guideViewModel.getCurrentCardItems().size - 1
            }
            showCardQuestion(nextIndex)
            return
        }
        val nextIndex = ++guideViewModel.pageIndex
        if (guideViewModel.pageIndex > guideViewModel.getCurrentItems().size - 1) {
            guideViewModel.pageIndex = guideViewModel.getCurrentItems().size - 1
        }
        showQuestion(nextIndex)
        // Saved after showQuestion has had its chance to advance the mode.
        guideViewModel.saveProgress()
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        val root: FrameLayout = getFrameBinding().root
        return root
    }

    fun showCardQuestion(positionIndex: Int) {
        // Uses the same gating as showQuestion, over the current card's questions.
        if (positionIndex < guideViewModel.getCurrentCardItems().size) {
            if (!CoursePageFragment.isTrialMode()) {
                // Phones start each question with the panel's views shown and the panel closed
                // (the divider at the bottom) until 查看原文 fills and opens it.
                if (!ScreenUtil.isTablet()) {
                    getPlayerLayoutController().showPanels()
                    getPlayerLayoutController().stop()
                }
                val questionItem: Question = guideViewModel.getCurrentCardItems()[positionIndex]
                answerPanel = AnswerPanelFactory.create(requireContext(), questionItem, null)
                val progressBar: ProgressBar = getVideoContainerView().progressBar
                val base: Int
                val offset: Int
                if (ScreenUtil.isTablet()) {
                    // Tablet card-question progress starts at 35 and adds up to 10: lesson 0 at
                    // question 1 of 2 gives 35 + 5 = 40.
                    base = guideViewModel.lessonIndex * 45 + 35
                    offset = (guideViewModel.lastSavedIndex * 10.0f / guideViewModel.getCurrentCardItems().size).roundToInt()
                } else {
                    val guideIndex = guideViewModel.lessonIndex
                    val currentCard = guideViewModel.cardIndex
                    val cardCount = guideViewModel.getCards().size
                    val questionIndex = guideViewModel.lastSavedIndex
                    val questionCount = guideViewModel.getCurrentCardItems().size
                    if (guideIndex < 0) {
                        Checks.fail("guideIndex 必须 ≥ 0，实际 $guideIndex")
                        return
                    }
                    if (cardCount < 1) {
                        Checks.fail("cardCount 必须 ≥ 1，实际 $cardCount")
                        return
                    }
                    if (currentCard < 0 || currentCard >= cardCount) {
                        Checks.fail("cardIndex 越界：$cardCount 张卡中传入 $currentCard")
                        return
                    }
                    if (questionCount < 1) {
                        Checks.fail("questionCount 必须 ≥ 1，实际 $questionCount")
                        return
                    }
                    if (questionIndex < 0 || questionIndex >= questionCount) {
                        Checks.fail("questionIndex 越界：$questionCount 题中传入 $questionIndex")
                        return
                    }
                    // On a phone, lesson 0 at card 1 of 4 and question 0 of 3 gives 25 +
                    // round((1/4 + 1) * 20 / 4) = 31. That falls between card 1's 30 and card 2's
                    // 35.
                    base = guideIndex * 45 + 25
                    // The card's questions split its share of the progress between this card and the next
                    offset = (((questionIndex + 1.0f) / (questionCount + 1) + currentCard) * 20.0f / cardCount).roundToInt()
                }
                progressBar.progress = offset + base
                getVideoContainerView().controlBar.checkButton.visibility = View.VISIBLE
                getVideoContainerView().controlBar.checkButton.text = answerPanel?.checkText
                bindCurrentPage()
                return
            }
        }
        guideViewModel.mode = 2 // 设置为卡片模式
        // Past the last question, lastSavedIndex is reset for the next card, and the unclamped
        // card index goes to showCard, which advances the lesson when it runs off the end.
        val nextIndex = ++guideViewModel.cardIndex
        if (guideViewModel.cardIndex > guideViewModel.getCards().size - 1) {
            guideViewModel.cardIndex = guideViewModel.getCards().size - 1
        }
        guideViewModel.lastSavedIndex = 0
        showCard(nextIndex)
    }

    override fun onViewCreated(view: View) {
        // Tablets pass the whole root to bindCardView; phones adjust the top bars and set up the
        // split panel.
        if (ScreenUtil.isTablet()) {
            val root: FrameLayout = getFrameBinding().root
            bindCardView(root)
        } else {
            // Push the top bars below the status bar
            val headerView = getVideoContainerView().headerView
            (headerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // getIdentifier returns 0 when the dimension is absent, and then no margin is
                // added.
                val resId = requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
                topMargin += if (resId > 0) requireContext().resources.getDimensionPixelSize(resId) else 0
                headerView.layoutParams = this
            }
            ViewClickBinder.bind(getVideoContainerView().headerView) { }

            val menuButton = getVideoContainerView().menuButton
            (menuButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val resId = requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
                topMargin += if (resId > 0) requireContext().resources.getDimensionPixelSize(resId) else 0
                menuButton.layoutParams = this
            }
            ViewClickBinder.bind(getVideoContainerView().menuButton) { requireActivity().finish() }

            val centerView: TransparentCenterView? = getPlayerLayoutController().binding.centerView
            centerView?.visibility = View.GONE
            val bottomBar: ConstraintLayout? = getPlayerLayoutController().binding.bottomBar
            bottomBar?.visibility = View.GONE

            // The phone panel container is attached once the centre view and bottom bar are hidden:
            // its list shows the original text and its translations, which its 译文 label (chosen
            // while they show) hides and shows again; its hide image closes it.
            getPlayerLayoutController().setupPanel(getVideoContainerView().panelContainer, panelEvents, { getPlayerLayoutController().hide() }, { _ -> })
            getPlayerLayoutController().setupTranslatedRows(panelEvents)
            val root: FrameLayout = getFrameBinding().root
            // The split is set after the first layout, at screen height minus status bar height.
            root.doOnLayout {
                getPlayerLayoutController().setSplitPosition(ScreenUtil.screenHeight() - ScreenUtil.statusBarHeight)
            }
        }

        ViewClickBinder.bind(getVideoContainerView().controlBar.checkButton) { getProgressBinder().onCheckClicked() }
        // The check button starts disabled.
        getVideoContainerView().controlBar.checkButton.isEnabled = false
        ViewClickBinder.bind(getVideoContainerView().controlBar.backButton) { onNavPreviousClicked() }
        ViewClickBinder.bind(getVideoContainerView().controlBar.nextButton) { onNavNextClicked() }

        // Each distinct lesson event re-enters the current mode, collected against this fragment
        // through CoreUtils.
        val lessonEvents = guideViewModel.progressChannel.asFlow().distinctUntilChanged()
        lessonEvents.onEach { _ -> enterMode(guideViewModel.mode) }.launchIn(lifecycleScope)
    }

    override fun onBackPressed(): Boolean {
        // Back always opens the exit sheet and reports the press as handled.
        showExitSheet()
        return true
    }

    override fun loadData() {
        val viewModel = guideViewModel
        val request = RequestBuilder<HttpResult<Lesson>>()
        // Fetches the lessons on the view model scope, launched with Dispatchers.Main, and passes
        // both success and failure to the view model.
        request.block = { viewModel.fetchGuideLessons() }
        request.onSuccess = { lessons -> viewModel.onGuideLessonsLoaded(lessons) }
        request.onError = { error -> viewModel.onGuideLessonsFailed(error) }
        Requests.launch(request, scope = viewModel.viewModelScope, context = Dispatchers.Main)
    }

    override fun getButtonBar(): CheckBarBinding {
        return getVideoContainerView().controlBar.checkBar
    }

    override fun showFeedback() {
        getProgressBinder().showCheckResult()
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val PLACEHOLDER_INDEX = 0

        /** Read (unused) by the exit sheet's cancel action (DismissOnClickAction kind 3). */
        const val initMarker = 0
    }

}
