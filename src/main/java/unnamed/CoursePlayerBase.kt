/*
 * A base fragment for a course player that keeps an ordered list of step and video items and
 * rebuilds the top bar, tab strip, bottom action bar, video area and tablet left panel for
 * whichever item is selected. bindViews must run first, because every other method returns early
 * while views is null, and onDestroy sets it back to null. Selection comes in through
 * selectItemByName or the subclass's selectItem, and then switchItem lays out the screen and hands
 * over to resetSplitPanel. The quiz and result left panel is driven by the shared flags
 * panelActive and activeQuiz together with a lazily built StateController whose host is
 * PanelCallbacks. The video player is created on first use and released on destroy.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyraren.archaism.R
import com.cyraren.archaism.course.CourseVideoPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import unnamed.ContentMode as Quiz
import unnamed.PlayerState as PlaybackState

/**
 * 课程播放页基类：管理顶部栏、底部操作栏、标签栏以及平板左侧面板的切换
 */
abstract class CoursePlayerBase : BaseFragment() {

    // ===== 统一导航 Item =====
    sealed class Item {
        /**
         * step is the subclass's own step number, which skipToNextStep passes to selectItem; it is
         * not a position in items.
         */
        data class StepItem(val title: String, val step: Int) : Item()
        /**
         * url is the key that selectItemByName uses to find this entry in items.
         */
        data class VideoItem(val title: String, val url: String) : Item()
    }

    /**
     * Stays null until bindViews and again after onDestroy, so callbacks that arrive outside that
     * window do nothing.
     */
    @JvmField
    var views: PlayerViews? = null
    // 延迟创建：首次使用时才 new CourseVideoPlayerView
    var videoPlayer: CourseVideoPlayerView? = null
    /**
     * Records the last URL handed to selectItemByName.
     */
    var currentUrl: String? = null
    /**
     * True while the left panel belongs to a quiz or its result; while it is false, switchItem
     * hides the panel on every item change.
     */
    var panelActive = false
    private var panelHidden = false
    /**
     * Holds the quiz whose panel is open, so hideAnswerPanel only closes the panel for that same
     * instance.
     */
    private var activeQuiz: Quiz? = null
    /**
     * When true, updateExercisePanelBackground uses the result color whatever the exercise buttons
     * show.
     */
    var resultMode = false
    /**
     * Built lazily so the StateController and its PanelCallbacks host exist only once a panel is
     * first used.
     */
    private val panelState: Lazy<StateController> = lazy { StateController(PanelCallbacks()) }
    val scope: ArticleList = ArticleList()
    /**
     * Filled by subclasses; positions in it are what selectedIndex and switchItem work with.
     */
    protected val items: MutableList<Item> = mutableListOf()
    /**
     * -1 means nothing is selected yet, and switchItem and PanelCallbacks.setAnimated both ignore
     * that value.
     */
    var selectedIndex = -1

    /**
     * Switches the left panel into result mode: it drops the active quiz and hides the title and
     * list, so only the result container is left.
     */
    protected fun showResultPanel() {
        val v = views ?: return
        panelActive = true
        panelHidden = true
        activeQuiz = null
        panelState.value.showResult()
        v.padLeftTitle.isGone = true
        v.padLeftList.isGone = true
    }

    // ===== 题目相关 =====
    fun openQuizPanel(quiz: Quiz) {
        // Opens the left panel for a quiz in the reading state, shows the close pill through the
        // host's body, and shows the list instead of the title.
        val v = views ?: return
        panelActive = true
        activeQuiz = quiz
        val state = panelState.value
        val host = state.host
        // getBody gives back the close pill and getHeader gives back null, so only the first of
        // these two lines has an effect.
        host.getBody()?.visibility = View.VISIBLE
        host.getHeader()?.visibility = View.VISIBLE
        val reading = PaneAnimationState.READING
        // On the host this reveals the left panel and lays out the split again for the current
        // item before the controller's own state is set.
        host.setAnimated(true, reading)
        state.visible = true
        state.state = reading
        v.padLeftTitle.isGone = true
        v.padLeftList.isVisible = true
    }

    /**
     * Undoes both panel modes, empties the result container, and applies the selected item again
     * so the layout matches having no panel.
     */
    /**
     * Opens the pad left panel in the reading state as openQuizPanel does, also with no quiz
     * (AppreciationBinder 6: a card's more poem shown in the left list under the left title).
     */
    fun updateHeader(quiz: Quiz?) {
        if (quiz != null) {
            openQuizPanel(quiz)
            return
        }
        val v = views ?: return
        panelActive = true
        activeQuiz = null
        val state = panelState.value
        state.host.getBody()?.visibility = View.VISIBLE
        val reading = PaneAnimationState.READING
        state.host.setAnimated(true, reading)
        state.visible = true
        state.state = reading
        v.padLeftTitle.isGone = true
        v.padLeftList.isVisible = true
    }

    fun closeResultPanel() {
        panelState.value.visible = false
        panelActive = false
        activeQuiz = null
        panelHidden = false
        views?.padLeftResult?.removeAllViews()
        // switchItem hides padLeftPanel now that panelActive is false, then works out the
        // container widths again in resetSplitPanel.
        switchItem(selectedIndex)
    }

    // ===== 答案展示槽位 =====
    fun hideAnswerPanel(quiz: Quiz): Boolean {
        // Uses an identity comparison, so an equal but different Quiz object leaves the panel open
        // and the method returns false.
        if (panelActive && activeQuiz === quiz) {
            closeResultPanel()
            return true
        }
        return false
    }

    /**
     * On tablets, asking for the container also has a side effect: the result panel opens. On
     * phones it returns null and the caller has to show the result some other way.
     */
    open fun getResultContainer(): ViewGroup? {
        if (ScreenUtil.isPad()) {
            showResultPanel()
            return views?.padLeftResult
        }
        return null
    }

    open fun getResultContainer(state: QuestionResult?): ViewGroup? {
        // Only an answered quiz on a tablet gets the left result container, which opens as a side
        // effect; every other case returns null.
        if (ScreenUtil.isPad() && state != null) {
            showResultPanel()
            return views?.padLeftResult
        }
        return null
    }

    /**
     * An answered state with selection -1 counts as showing the result without any chosen option.
     */
    open fun shouldShowAction(state: QuestionResult): Boolean = state.resultCode == -1

    fun isModal(): Boolean = false

    fun isPhoneLayout(): Boolean = !ScreenUtil.isPad()

    /**
     * On tablets this closes the panel in place the same way closeResultPanel does, though
     * panelHidden is not cleared; on phones the answer is a separate page and the navigator goes
     * back.
     */
    fun closeAnswer() {
        if (ScreenUtil.isPad()) {
            panelState.value.visible = false
            panelActive = false
            activeQuiz = null
            views?.padLeftResult?.removeAllViews()
            switchItem(selectedIndex)
            return
        }
        goBack()
    }

    // ===== 播放器引用 =====
    fun getAttachedPlayer(): CourseVideoPlayerView? {
        // The player is returned only on tablets and only while it is attached to a parent view.
        if (ScreenUtil.isPad() && videoPlayer?.parent != null) {
            return videoPlayer
        }
        return null
    }

    // 跳过视频：暂停并退出全屏后跳到下一个步骤
    fun skipToNextStep() {
        // The video is paused and taken out of fullscreen first, so it does not keep playing or
        // cover the step that comes next.
        videoPlayer?.let { player ->
            player.player?.pause()
            if (player.fullscreen) player.exitFullscreen()
        }
        // The search starts just after the current item; when selectedIndex is -1 it starts at 0.
        // Example: items [Video, Video, Step(step = 4)] with selectedIndex 0 scans 1 and then 2,
        // and calls selectItem(4).
        var next = selectedIndex + 1
        if (next < 0) next = 0
        while (next < items.size && items[next] !is Item.StepItem) next++
        if (next >= items.size) return
        selectItem((items[next] as Item.StepItem).step)
    }

    /** updatePlayPauseIcon under the name LambdaContinuation (its PlayerState collector) calls. */
    fun updatePlayPauseButton(state: PlaybackState) = updatePlayPauseIcon(state)

    fun updatePlayPauseIcon(state: PlaybackState) {
        val v = views ?: return
        val button = v.navPlayButton
        // PREPARING counts as playing, so the button already offers pause while the media is
        // loading.
        val playing = state == PlaybackState.PLAYING || state == PlaybackState.PREPARING
        button.text = if (playing) "暂停播放" else "继续播放"
        button.setCompoundDrawablesWithIntrinsicBounds(
            if (playing) R.drawable.ic_shell_pause else R.drawable.ic_shell_play, 0, 0, 0)
    }

    // 练习按钮全部隐藏时使用浅色背景
    fun updateExercisePanelBackground() {
        // The color is only chosen while the bar is visible. resultMode comes first; exercise
        // controls that are shown but have every child hidden get the subtle color; every other
        // case gets the page color.
        val v = views ?: return
        val bar = v.bottomActionBar
        val controls = v.exerciseControls
        if (bar.visibility != View.VISIBLE) return
        val controlsVisible = controls.visibility == View.VISIBLE
        val hasVisibleChild = controlsVisible &&
                (0 until controls.childCount).any { controls.getChildAt(it).visibility == View.VISIBLE }
        bar.setBackgroundResource(
            when {
                resultMode -> R.color.bg_exercise_result_panel
                controlsVisible && !hasVisibleChild -> R.color.bg_subtle
                else -> R.color.bg_page
            })
    }

    open fun setupLeftList() {
        val v = views ?: return
        // Fills the left list and wires its callback to closeResultPanel.
        ListSetup.attach(v.padLeftList) { closeResultPanel() }
    }

    /**
     * Must run before any other method does anything, because it is the only place where views
     * gets set.
     */
    fun bindViews(root: FrameLayout) {
        val bound = PlayerViews(root)
        views = bound
        CourseContainerBinder(this, bound.courseContainer).bind()
        views?.let { v ->
            val controls = v.exerciseControls
            // A single shared listener on every exercise child works out the bar color again after
            // each layout, which follows any child showing or hiding.
            val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateExercisePanelBackground()
            }
            for (i in 0 until controls.childCount) {
                controls.getChildAt(i).addOnLayoutChangeListener(layoutListener)
            }
            v.exitPill.onSingleClick { onExitRequested() }
            v.closePill.onSingleClick { onCloseRequested() }
            v.summaryCompleteButton.onSingleClick { onSummaryCompleteClicked() }
            v.padLeftClosePill.onSingleClick { closeResultPanel() }
            v.navPrevButton.onSingleClick { onNavPreviousClicked() }
            v.navPlayButton.onSingleClick { onNavPlayClicked() }
            v.navNextButton.onSingleClick { onNavNextClicked() }
            v.navMoreButton?.onSingleClick { onNavMoreClicked() }
            // The play and pause button follows the playback controller's state stream for as long
            // as the fragment scope is live.
            getAudioPlayer().playState.onEach { updatePlayPauseIcon(it) }.launchIn(lifecycleScope)
        }
        setupLeftList()
        // The video transport controls are wired only for pad layouts. Seek buttons may be missing
        // from the layout, so they are optional.
        if (isPadLayout()) {
            views?.let { v ->
                v.playPauseButton.onSingleClick { videoPlayer?.togglePlayPause() }
                v.seekBackwardButton?.onSingleClick { videoPlayer?.seekBackward() }
                v.seekForwardButton?.onSingleClick { videoPlayer?.seekForward() }
                v.fullscreenButton.onSingleClick { videoPlayer?.enterFullscreen() }
                v.skipButton.onSingleClick { skipToNextStep() }
                v.seekBar.setOnSeekBarChangeListener(VideoSeekListener(this, v))
            }
        }
    }

    // ===== 面板宿主接口 =====
    /** The panel host under the name SwitchingSupplier 8 builds its StateController with. */
    inner class Listener : ResultPanel by PanelCallbacks()

    inner class PanelCallbacks : ResultPanel {
        /**
         * Shows the left panel when animated and then lays out the split again for the selected
         * item; with no valid selection it stops after showing the panel.
         */
        override fun setAnimated(animated: Boolean, state: PaneAnimationState) {
            if (animated) views?.padLeftPanel?.isVisible = true
            val item = items.getOrNull(selectedIndex) ?: return
            resetSplitPanel(getItemKind(item) == Destination.EXERCISE, getItemKind(item) == Destination.NAV, item)
        }
        /**
         * Hiding is a no-op here; the panel closes through closeResultPanel and closeAnswer
         * instead.
         */
        override fun hide() {}
        override fun getContainer(): FrameLayout? = views?.padLeftResult
        override fun getHeader(): View? = null
        /**
         * The close pill plays the role of the panel body, so showing the body shows that pill.
         */
        override fun getBody(): View? = views?.padLeftClosePill
    }

    // 子类可覆盖：底部操作栏高度
    protected open fun getBarHeight(kind: Destination, item: Item): Int =
        if (item is Item.VideoItem) R.dimen.pad_course_video_bar_height
        else R.dimen.pad_course_bottom_bar_height

    open fun isPadLayout(): Boolean = this is PoemStudyFragment
    // 布局调整时的回调（子类 override）
    protected open fun onItemSelected(item: Item) {}

    // 子类可覆盖：特定 item 是否用 split panel 模式
    protected open fun isSplitItem(item: Item): Boolean = false

    open fun onSummaryCompleteClicked() {}
    open fun onNavPreviousClicked() {}
    open fun onNavPlayClicked() {}
    open fun onNavNextClicked() {}
    open fun onNavMoreClicked() {}

    // ===== 抽象方法 =====
    open fun goBack() {}
    abstract fun getAudioPlayer(): AudioPlayerViewModel
    abstract fun onExitRequested()
    abstract fun onCloseRequested()
    /**
     * Called from switchItem with the items index once the top and bottom bars are updated.
     */
    abstract fun onStepSelected(index: Int)
    protected abstract fun getItemKind(item: Item): Destination
    abstract fun getDefaultTitle(): String
    abstract fun getTabTitles(): List<String>
    abstract fun getVisibleTabCount(): Int

    protected abstract fun selectItem(step: Int)

    /** 用 URL 播放视频，并定位到对应的视频条目 */
    fun selectItemByName(url: String) {
        val v = views ?: return
        if (videoPlayer == null) {
            val player = CourseVideoPlayerView(requireContext()).apply {
                shellControlled = true
                onSkipListener = { skipToNextStep() }
            }
            videoPlayer = player
            v.videoPageContainer.addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            player.setOnShellStateListener(ShellStateHandler(v, this))
            player.onFullscreenStateChanged = { }
        }
        // The new URL starts before the playback controller is stopped.
        videoPlayer?.playUrl(url)
        getAudioPlayer().load(emptyList<String>(), 0, 1.0f)
        currentUrl = url
        // indexOfFirst gives -1 when no Video entry has this URL; switchItem then changes nothing.
        selectedIndex = items.indexOfFirst { it is Item.VideoItem && it.url == url }
        switchItem(selectedIndex)
    }

    override fun onDestroy() {
        // Releases the player and drops the view references before the base class tears down, so
        // late callbacks see null and return.
        videoPlayer?.release()
        videoPlayer = null
        views = null
        super.onDestroy()
    }

    // ===== 练习/总结/视频切换 =====
    fun switchItem(index: Int) {
        val v = views ?: return
        val exerciseControls = v.exerciseControls
        val bar = v.bottomActionBar
        val videoPage = v.videoPageContainer
        if (index < 0 || index >= items.size) return
        val item = items[index]
        val kind = getItemKind(item)
        val isSummary = kind == Destination.SUMMARY
        val isVideo = kind == Destination.VIDEO
        val isExercise = kind == Destination.EXERCISE
        val isText = kind == Destination.NAV

        // A summary item gets its own title, a close pill in place of the exit pill, no tab bar,
        // and a compact top bar further down.
        v.courseTitle.text = if (isSummary) "课程总结" else getDefaultTitle()
        v.exitPill.visibility = if (isSummary) View.GONE else View.VISIBLE
        v.closePill.visibility = if (isSummary) View.VISIBLE else View.GONE
        v.tabBar.isVisible = !isSummary
        videoPage.isVisible = isVideo
        v.courseContainer.isVisible = !isVideo
        // Despite the name, this is true for all four known kinds, so the bottom bar is hidden
        // only for any other Destination.
        val isTextItem = isVideo || isSummary || isExercise || isText
        bar.isVisible = isTextItem
        v.videoControls.isVisible = isVideo
        v.summaryCompleteButton.isVisible = isSummary
        exerciseControls.isVisible = isExercise
        v.navControls.isVisible = isText
        // Requests a fresh layout of the exercise controls on the next frame, after the visibility
        // change has taken effect.
        if (isExercise) exerciseControls.post { v.exerciseControls.requestLayout() }

        val isVideoTab = kind == Destination.VIDEO
        // Returns a resource id, for example the video bar height for Video items, which is turned
        // into pixels on the next line.
        val tabHeight = getBarHeight(kind, item)
        bar.layoutParams = (bar.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { height = resources.getDimensionPixelSize(tabHeight) }

        // 调整 content_row 父布局的底部约束：视频模式时铺到父布局底部
        val parentRow = v.contentRow.parent as? ViewGroup
        val crLp = parentRow?.layoutParams as? ConstraintLayout.LayoutParams
        if (isVideoTab) {
            crLp?.bottomToTop = -1
            crLp?.bottomToBottom = 0
            // The video bar is made transparent, and the video page gets a dark background and a
            // bottom margin instead.
            bar.setBackgroundColor(0)
            videoPage.setBackgroundColor(VIDEO_PAGE_BACKGROUND)
            videoPage.layoutParams = (videoPage.layoutParams as LinearLayout.LayoutParams).apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.pad_course_video_content_bottom_margin)
            }
        } else {
            crLp?.bottomToTop = R.id.bottom_action_bar
            crLp?.bottomToBottom = -1
            // Colors other than video go through the exercise background rules instead of a fixed
            // color.
            updateExercisePanelBackground()
            videoPage.setBackgroundColor(0)
            videoPage.layoutParams = (videoPage.layoutParams as LinearLayout.LayoutParams).apply {
                bottomMargin = 0
            }
        }
        if (crLp != null && parentRow != null) {
            // The layout params are assigned again so the changed constraints reach the layout.
            parentRow.layoutParams = crLp
        }

        v.topBar.layoutParams = (v.topBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = if (isSummary) resources.getDimensionPixelSize(R.dimen.pad_course_top_bar_compact_height) else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // A result or quiz panel that is open survives item changes; otherwise the left panel is
        // hidden.
        if (!panelActive) v.padLeftPanel.isGone = true
        onStepSelected(index)
        // Lays out the split for the new item after the subclass has been told of the selection.
        resetSplitPanel(isExercise, isText, item)

        // ===== 滑块样式 Tab =====
        val tabViews = views ?: return
        val tabBar = tabViews.tabBar
        // The tabs are rebuilt from nothing on every switch, so visibleTabCount and tabTitles are
        // read again each time.
        tabBar.removeAllViews()
        val activeCount = getVisibleTabCount()
        // Half the tab height gives each active end a pill-shaped rounding.
        val radius = resources.getDimensionPixelSize(R.dimen.pad_course_tab_height).toFloat() / 2f
        val titles = getTabTitles()
        titles.forEachIndexed { i, title ->
            val active = i < activeCount
            val isFirst = i == 0
            val isLast = i == titles.lastIndex
            tabBar.addView(TextView(requireContext()).apply {
                text = title
                // getDimension gives pixels and the textSize setter takes sp, so dividing by
                // scaledDensity turns one into the other.
                textSize = resources.getDimension(R.dimen.pad_course_tab_text_size) / resources.displayMetrics.scaledDensity
                typeface = ResourcesCompat.getFont(context, R.font.default_font_bold)
                setTextColor(context.getColor(if (active) R.color.white else R.color.text_weak_hint))
                includeFontPadding = false
                gravity = Gravity.CENTER
                if (active) {
                    val d = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(context.getColor(R.color.pad_btn_primary))
                        // GradientDrawable reads these pairs clockwise from top-left, so the first
                        // tab rounds its left corners and the last tab its right ones; a single
                        // tab rounds all four.
                        cornerRadii = floatArrayOf(
                            if (isFirst) radius else 0f, if (isFirst) radius else 0f,
                            if (isLast) radius else 0f, if (isLast) radius else 0f,
                            if (isLast) radius else 0f, if (isLast) radius else 0f,
                            if (isFirst) radius else 0f, if (isFirst) radius else 0f)
                    }
                    background = d
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f))
            // A divider is added after every tab except the last. Its width is 1dp rounded to
            // pixels: density 2.0 gives 2.5, which becomes 2.
            if (!isLast) {
                tabBar.addView(View(requireContext()).apply {
                    background = context.getDrawable(R.drawable.shape_pad_tab_divider)
                }, LinearLayout.LayoutParams((1.0f * resources.displayMetrics.density + 0.5f).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply { gravity = Gravity.CENTER_VERTICAL })
            }
        }
    }

    /** Split Panel 切换后的布局更新 */
    private fun resetSplitPanel(isExercise: Boolean, isText: Boolean, item: Item) {
        val v = views ?: return
        val container = v.courseContainer
        val panel = v.padLeftPanel
        val row = v.contentRow
        // Exercises always split, and NAV items split only when the subclass asks for it.
        val split = isExercise || (isText && isSplitItem(item))
        onItemSelected(item)

        val minW = resources.getDimensionPixelSize(R.dimen.pad_split_left_min_width)
        val containerLp = container.layoutParams as LinearLayout.LayoutParams
        panel.minimumWidth = minW

        // A visible left panel takes priority: it is animated into place, and the container shares
        // the row with weight 1 and split padding.
        if (panel.visibility == View.VISIBLE) {
            PanelAnimations.switchAnimation(1, 3, minW, panel, false)
            containerLp.width = 0
            containerLp.weight = 1f
            containerLp.gravity = Gravity.CENTER_VERTICAL
            row.gravity = Gravity.NO_GRAVITY
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.pad_exercise_split_content_padding)
            container.setPadding(horizontalPadding, container.paddingTop, horizontalPadding, container.paddingBottom)
        } else if (split) {
            // 容器占满剩余空间
            containerLp.width = LinearLayout.LayoutParams.MATCH_PARENT
            containerLp.weight = 0f
            containerLp.gravity = Gravity.CENTER_VERTICAL
            row.gravity = Gravity.CENTER_HORIZONTAL
            PanelAnimations.hide(panel, false)
            container.setPadding(0, container.paddingTop, 0, container.paddingBottom)
        } else {
            // The default layout lets the container take the remaining width, with no padding.
            containerLp.width = 0
            containerLp.weight = 1f
            containerLp.gravity = Gravity.CENTER_VERTICAL
            row.gravity = Gravity.NO_GRAVITY
            container.setPadding(0, container.paddingTop, 0, container.paddingBottom)
        }
        // Assigning the params again makes the changed width and weight take effect.
        container.layoutParams = containerLp

        // 面板展开时隐藏图片面板，否则恢复显示
        val current = views ?: return
        (this as? ToolbarController)?.answerPanel?.let { ap ->
            val panelOpen = panelActive && current.padLeftPanel.visibility == View.VISIBLE
            // The image pane is hidden only while the panel is active and actually visible, and it
            // is shown again otherwise.
            ap.setImagePaneVisible(!panelOpen)
        }
    }

    /**
     * Looks up every player view from the root once; the nullable fields are ids that some layouts
     * leave out.
     */
    class PlayerViews(view: View) {
        val topBar: ConstraintLayout = view.findViewById(R.id.top_bar)
        val exitPill: LinearLayout = view.findViewById(R.id.exit_pill)
        val closePill: LinearLayout = view.findViewById(R.id.close_pill)
        val courseTitle: TextView = view.findViewById(R.id.course_title)
        val tabBar: LinearLayout = view.findViewById(R.id.tab_bar)
        val bottomActionBar: FrameLayout = view.findViewById(R.id.bottom_action_bar)
        val videoControls: LinearLayout = view.findViewById(R.id.video_controls)
        val playPauseButton: ImageView = view.findViewById(R.id.btn_play_pause)
        val seekBackwardButton: View? = view.findViewById(R.id.btn_seek_backward)
        val seekForwardButton: View? = view.findViewById(R.id.btn_seek_forward)
        val currentTimeText: TextView = view.findViewById(R.id.tv_current)
        val seekBar: SeekBar = view.findViewById(R.id.seek_bar)
        val fullscreenButton: ImageView = view.findViewById(R.id.btn_fullscreen)
        val skipButton: TextView = view.findViewById(R.id.btn_skip)
        val summaryCompleteButton: TextView = view.findViewById(R.id.btn_summary_complete)
        val exerciseControls: LinearLayout = view.findViewById(R.id.exercise_controls)
        val navControls: ConstraintLayout = view.findViewById(R.id.nav_controls)
        val navPrevButton: TextView = view.findViewById(R.id.btn_nav_prev)
        val navPlayButton: TextView = view.findViewById(R.id.btn_nav_play)
        val navNextButton: TextView = view.findViewById(R.id.btn_nav_next)
        val navMoreButton: TextView? = view.findViewById(R.id.btn_nav_more)
        val courseContainer: FrameLayout = view.findViewById(R.id.course_container)
        val videoPageContainer: FrameLayout = view.findViewById(R.id.video_page_container)
        val padLeftPanel: FrameLayout = view.findViewById(R.id.pad_left_panel)
        val padLeftClosePill: LinearLayout = view.findViewById(R.id.pad_left_close_pill)
        @JvmField
        val padLeftTitle: TextView = view.findViewById(R.id.pad_left_title)

        init {
            // 仅校验布局中存在该容器
            val padLeftContainer: FrameLayout = view.findViewById(R.id.pad_left_container)
        }

        @JvmField
        val padLeftList: RecyclerView = view.findViewById(R.id.pad_left_list)
        val padLeftResult: FrameLayout = view.findViewById(R.id.pad_left_result)
        val contentRow: LinearLayout = view.findViewById(R.id.content_row)
    }

    // ===== 三个子类共用的成员（宿主接口 ToolbarController 的默认实现与子类覆盖点）=====
    /** The pad container a result is shown in (opens the left result panel), as getResultContainer. */
    open fun getAnswerContainer(): ViewGroup? = getResultContainer()
    /** The result mode flag of the bottom bar: setResultShown stores it and recolours the bar. */
    open fun setResultShown(shown: Boolean) {
        resultMode = shown
        updateExercisePanelBackground()
    }
    open fun isResultShowing(): Boolean = resultMode
    open fun prepare() {}
    open fun collapse() {}
    open fun clearFocus() {}
    open fun isExercising(): Boolean = false
    open fun hideFeedback() {}
    open fun updateLayout() {}
    open fun refresh() {}
    open fun exitExercise() {}

    // Names the subclasses' pages and phone layouts use for the same base members.
    val stepItems: MutableList<Item> get() = items
    var currentStepIndex: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
    val playerViews: PlayerViews? get() = views
    val padViews: PlayerViews? get() = views
    fun playVideo(url: String) = selectItemByName(url)
    fun bind(root: FrameLayout) = bindViews(root)
    fun bindCardView(root: FrameLayout) = bindViews(root)
    fun setupPadLayout(root: FrameLayout) = bindViews(root)
    fun selectStep(index: Int) = switchItem(index)
    fun refreshSelection(index: Int) = switchItem(index)
    fun showTask(quiz: Quiz) = openQuizPanel(quiz)
    fun showPanel(quiz: Quiz) = openQuizPanel(quiz)
    fun clearIfActive(quiz: Quiz): Boolean = hideAnswerPanel(quiz)
    fun isTaskActive(quiz: Quiz): Boolean = hideAnswerPanel(quiz)
    fun isPanelShown(quiz: Quiz): Boolean = hideAnswerPanel(quiz)

    // Overridden by one subclass each; no-ops here.
    open fun getPlayerLayoutController(): PlayerLayoutController? = null
    open fun getPlaybackController(): PlayerLayoutController? = null
    open fun getFooterView(): ViewGroup? = null
    open fun showsStepTabs(): Boolean = false
    open fun usesPadLayout(): Boolean = false
    open fun onAnswerCorrect() {}
    open fun onAnswerWrong() {}
    open fun onRetry() {}
    open fun onTitleClick() {}
    open fun onPanelOpened() {}
    open fun onPanelClosed() {}
    open fun scrollTabsToCurrent() {}
    open fun onLessonChanged() {}
    open fun loadSummary() {}
    open fun onStepCompleted() {}
    open fun onCheckStateChanged() {}
    open fun showFeedback() {}
    open fun onPageHidden() {}
    open fun pausePlayback() {}
    open fun onPageLeft() {}
    open fun onPlayerReleased() {}
    open fun onPlayerPaused() {}
    open fun onPlayerPrepared() {}
    open fun onPlayerStarted() {}
    open fun onPlayerStopped() {}
    open fun observeResults() {}
    open fun checkAnswer() {}
    open fun retryLoad() {}
    open fun loadContent() {}
    open fun onVideoStarted() {}
    open fun onVideoCompleted() {}
    open fun onContentCleared() {}
    open fun reloadPage() {}
    open fun onHostPaused() {}
    open fun onCloseClicked() {}
    open fun onCheckClicked() {}
    open fun onStudyResume() {}
    open fun loadCourse() {}
    open fun refreshList() {}
    open fun onOriginalTextClicked() {}
    open fun onSkipRequested() {}
    open fun stopPlayer() {}

    /**
     * The page loads its content on the first resume (BaseFragment.loadData): the appreciation
     * pages name that hook onStudyResume (PoemStudyFragment) and reloadPage (CoursePageFragment),
     * each asking its view model for the appreciation detail. Pages with their own loadData
     * (lessons) override this.
     */
    override fun loadData() {
        onStudyResume()
        reloadPage()
    }

    companion object {
        // 视频页背景色
        const val VIDEO_PAGE_BACKGROUND = 0xFF333333.toInt()

        /** The background color under the name ProviderFactory2 (kind 22) reads. */
        const val PANEL_BACKGROUND_COLOR = VIDEO_PAGE_BACKGROUND

        /** Read (and ignored) by SwitchingSupplier 8 before it builds the panel host. */
        const val `$stable` = 0

        // 毫秒转 mm:ss，负数按 0 处理
        @JvmStatic
        fun formatTime(ms: Long): String {
            // Milliseconds are cut down to whole seconds and negative values become 0. Example:
            // 125000 gives 125 s and "02:05"; -1500 gives -1, which is clamped to "00:00".
            var seconds = ms / 1000L
            if (seconds < 0L) {
                seconds = 0L
            }
            // Minutes are not wrapped into hours, so 3600000 ms gives "60:00".
            return String.format("%02d:%02d", seconds / 60L, seconds % 60L)
        }
    }
}
