/*
 * The full classical-text lesson (CourseActivity's fragment), written from its callers: the lesson
 * comes from lessons/{id}/full through LessonViewModel (LessonSyncJob 1, LessonLoadCallback 0/1),
 * and each Success posted on the view model's eventBus goes to LambdaContinuation case 4, which
 * offers the lesson video once (tablets: the player's video page, phones: step 11) and otherwise
 * opens the saved step. The step is the view model's lesson step (startScore, the value
 * saveProgress reports): 0 background, 1 background questions (category 7), 2 segments
 * (CourseSegmentView), 3 structure (CourseStructureView), 4 exercises (the other questions, resumed
 * at lastIndex), 5 summary (LessonCourseView, which syncs the completion), 11 the phone video.
 * Pages report through app.course.StepChangeListener; the exit sheet is DispatchLambda case 16.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.course.StepChangeListener
import com.cyraren.archaism.R
import com.cyraren.archaism.course.CourseVideoPlayerView
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.data.SentencesResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The step a question page of the lesson is on (SentencesResponseHandler matches its question). */
class LessonStep(val step: Int, val question: Question?)

class LessonFragment : CoursePlayerBase(), ToolbarController, LessonStepListener {

    companion object {
        /**
         * Category groups of the lesson's questions: background questions (category 7) and the
         * rest, as LessonViewModel.applyResponse splits them.
         */
        @JvmField
        val QUESTION_TYPE_GROUPS: List<List<Int>> = listOf(listOf(7))

        @JvmField
        val DEFAULT_ITEMS: List<Any> = emptyList()

        const val STEP_BACKGROUND = 0
        const val STEP_BACKGROUND_QUESTIONS = 1
        const val STEP_SEGMENTS = 2
        const val STEP_STRUCTURE = 3
        const val STEP_EXERCISES = 4
        const val STEP_SUMMARY = 5
        const val STEP_VIDEO = 11
    }

    @get:JvmName("lessonViewModelValue") private val lessonViewModel: LessonViewModel by viewModels()
    private val exerciseViewModel: ExerciseViewModel by viewModels()
    private val audioPlayerViewModel: AudioPlayerViewModel by viewModels()
    private val checkViewModel: PinyinMatcher by viewModels()
    private val recordViewModel: RecordViewModel by viewModels()

    private val binding = lazy(LazyFactory2(this, 0))
    private val playbackController = lazy(LazyFactory2(this, 7))
    private val feedbackPresenter = lazy(LazyFactory2(this, 10))
    private val checkBar = lazy { CheckBarBinding.inflate(layoutInflater, getBinding().exerciseControls, true) }

    /** Set once the lesson video has been offered, so it is offered once per screen. */
    @JvmField
    var pendingFlag = false

    @JvmField
    var currentStep: LessonStep? = null

    /** The original-text sentences of the current question on tablets (SentencesResponseHandler 0). */
    @JvmField
    val sentenceAdapter = ArticleList()

    /** The same sentences on phones, shown through the playback controller (SentencesResponseHandler 1). */
    @JvmField
    val stepAdapter = ArticleList()

    /** The phone video page; CourseActivity asks it for its player while it is attached. */
    @JvmField
    var videoHostView: VideoHostView? = null

    private var page: AnswerPanelBase? = null
    private var choiceIndex = 0
    private var bottomSheet: BottomSheetDialog? = null

    private val stepListener = object : StepChangeListener {
        // A segment change on the segment page only moves the saved position; every other page
        // asks for the next step.
        override fun onStepChanged() {
            if (lessonViewModel.startScore == STEP_SEGMENTS) {
                lessonViewModel.saveProgress()
            } else {
                showNext()
            }
        }

        override fun onStepsFinished() {
            showNext()
        }
    }

    fun getLessonViewModel(): LessonViewModel = lessonViewModel

    fun getBinding(): LessonBinding = binding.value as LessonBinding

    override fun getPlaybackController(): PlayerLayoutController = playbackController.value as PlayerLayoutController

    private fun getFeedbackPresenter(): ExerciseFeedbackPresenter = feedbackPresenter.value as ExerciseFeedbackPresenter

    /** The player on screen: the tablet video page's, or the phone video page's while attached. */
    fun getCurrentVideoPlayer(): CourseVideoPlayerView? {
        val host = videoHostView
        if (host != null && host.parent != null) {
            return host.videoPlayer
        }
        return videoPlayer
    }

    override fun onCreateView(inflater: LayoutInflater): View = getBinding().root

    override fun onViewCreated(view: View) {
        bindViews(getBinding().root)
        getBinding().courseTitle.text = lessonViewModel.lesson.name
        ClickBinder2.setOnClick(checkBar.value.checkButton) { _: Any? ->
            getFeedbackPresenter().onCheckClicked()
            Unit
        }
        ClickBinder2.setOnClick(checkBar.value.readMaterial) { _: Any? ->
            showOriginalSentences()
            Unit
        }
        if (!ScreenUtil.isTablet()) {
            // The phone sentence panel (SentencesResponseHandler 1 fills stepAdapter and opens it):
            // its list shows the sentences and their translations, which its 译文 label (chosen
            // while they show) hides and shows again; its hide image closes it.
            getPlaybackController().setOnCloseListener { getPlaybackController().hide() }
            // Translation questions (categories 2 and 4, whose panel has no 译文 label) list the text alone.
            getPlaybackController().setupTranslatedRows(stepAdapter) {
                currentStep?.question?.category.let { it != 2 && it != 4 }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val onResponse = LambdaContinuation(this, null, 4) as suspend (Any?) -> Unit
        lessonViewModel.eventBus.asFlow().onEach(onResponse).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Loads the full lesson at the user's level; a failure falls back to the stored copy. */
    override fun loadData() {
        val callbacks = RequestCallbacks()
        @Suppress("UNCHECKED_CAST")
        callbacks.onLoad = LessonSyncJob(lessonViewModel, null, 1) as Function1<Any?, Any?>
        callbacks.onError = LessonLoadCallback(lessonViewModel, 0)
        callbacks.onEmpty = LessonLoadCallback(lessonViewModel, 1)
        CoreUtils.launchRequest(callbacks, null, lessonViewModel.viewModelScope, Dispatchers.Main, 2)
    }

    fun retry() {
        loadData()
    }

    /** The steps as tabs (tablets), built once: the video first when the lesson has one. */
    fun buildTabs() {
        if (items.isNotEmpty()) return
        val videoUrl = lessonViewModel.lesson.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            items.add(Item.VideoItem("视频讲解", videoUrl))
        }
        items.add(Item.StepItem("背景知识", STEP_BACKGROUND))
        if (lessonViewModel.choiceQuestions.isNotEmpty()) {
            items.add(Item.StepItem("背景题", STEP_BACKGROUND_QUESTIONS))
        }
        items.add(Item.StepItem("原文", STEP_SEGMENTS))
        items.add(Item.StepItem("文章结构", STEP_STRUCTURE))
        if (lessonViewModel.textQuestions.isNotEmpty()) {
            items.add(Item.StepItem("练习", STEP_EXERCISES))
        }
        items.add(Item.StepItem("课程总结", STEP_SUMMARY))
    }

    /** Stores the step as the lesson step, saves it and shows its page. */
    fun showStep(step: Int) {
        val vm = lessonViewModel
        if (step != STEP_VIDEO) {
            vm.startScore = step
            vm.saveProgress()
        }
        currentStep = null
        when (step) {
            STEP_BACKGROUND -> attachPage(LessonBackgroundHost(requireContext()))
            STEP_BACKGROUND_QUESTIONS -> showChoiceQuestion(choiceIndex)
            STEP_SEGMENTS -> attachPage(CourseSegmentView(requireContext()))
            STEP_STRUCTURE -> attachPage(CourseStructureView(requireContext()))
            STEP_EXERCISES -> showTextQuestion(vm.lastIndex)
            STEP_SUMMARY -> {
                vm.finished = true
                attachPage(LessonCourseView(requireContext()))
                // the summary's title, as switchItem sets it on tablets (its split layout is theirs alone)
                getBinding().courseTitle.text = "课程总结"
            }
            STEP_VIDEO -> showVideoPage()
            else -> showStep(STEP_BACKGROUND)
        }
        if (ScreenUtil.isTablet()) {
            buildTabs()
            val index = items.indexOfFirst { it is Item.StepItem && it.step == vm.startScore }
            if (index >= 0 && index != selectedIndex) {
                selectStep(index)
            }
        }
    }

    /** The step after the current one; steps without content are passed over, and the summary leaves. */
    fun showNext() {
        val vm = lessonViewModel
        when (vm.startScore) {
            STEP_BACKGROUND -> showStep(if (vm.choiceQuestions.isEmpty()) STEP_SEGMENTS else STEP_BACKGROUND_QUESTIONS)
            STEP_BACKGROUND_QUESTIONS -> showStep(STEP_SEGMENTS)
            STEP_SEGMENTS -> showStep(STEP_STRUCTURE)
            STEP_STRUCTURE -> showStep(if (vm.textQuestions.isEmpty()) STEP_SUMMARY else STEP_EXERCISES)
            STEP_EXERCISES -> {
                vm.submitting = true
                showStep(STEP_SUMMARY)
            }
            else -> requireActivity().finish()
        }
    }

    private fun showChoiceQuestion(index: Int) {
        val questions = lessonViewModel.choiceQuestions
        if (index >= questions.size) {
            showNext()
            return
        }
        choiceIndex = index
        showQuestion(questions[index] as Question)
    }

    private fun showTextQuestion(index: Int) {
        val questions = lessonViewModel.textQuestions
        if (index >= questions.size) {
            showNext()
            return
        }
        lessonViewModel.lastIndex = index
        showQuestion(questions[index] as Question)
    }

    private fun showQuestion(question: Question) {
        currentStep = LessonStep(lessonViewModel.startScore, question)
        exerciseViewModel.release()
        attachPage(AnswerPanelFactory.create(requireContext(), question, null))
        checkBar.value.checkButton.visibility = View.VISIBLE
        // As in CourseLessonFragment, the check button starts disabled; an answer enables it.
        checkBar.value.checkButton.isEnabled = false
    }

    private fun showVideoPage() {
        val videoUrl = lessonViewModel.lesson.videoUrl
        if (videoUrl.isNullOrEmpty()) {
            showStep(lessonViewModel.startScore)
            return
        }
        val host = videoHostView ?: VideoHostView(requireContext()).also {
            it.setOnSkipListener {
                // paused and out of fullscreen first, as CoursePlayerBase.skipToNextStep does
                it.videoPlayer.player?.pause()
                if (it.videoPlayer.fullscreen) it.videoPlayer.exitFullscreen()
                showStep(lessonViewModel.startScore)
                Unit
            }
            videoHostView = it
        }
        page = null
        val container = getBinding().root.findViewById<ViewGroup>(R.id.course_container)
        container.removeAllViews()
        container.addView(host, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        host.setVideo(lessonViewModel.lesson.name, videoUrl)
        checkBar.value.checkButton.visibility = View.GONE
    }

    /** Hands the page the view models and the step listener, puts it on screen and starts it. */
    private fun attachPage(panel: AnswerPanelBase) {
        page = panel
        panel.setFragment(this)
        panel.setViewModelCourse(lessonViewModel)
        panel.setViewModelExercise(exerciseViewModel)
        panel.setViewModelAudioPlay(audioPlayerViewModel)
        panel.setViewModelCheck(checkViewModel)
        panel.setViewModelRecord(recordViewModel)
        panel.setCourseStepChangeListener(stepListener)
        // The feedback presenter follows the new page's check state (as CourseLessonFragment's bindCurrentPage).
        getFeedbackPresenter().observeStateChanges()
        audioPlayerViewModel.play(emptyList<String>(), 0)
        val container = getBinding().root.findViewById<ViewGroup>(R.id.course_container)
        container.removeAllViews()
        container.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        checkBar.value.checkButton.text = panel.checkText
        checkBar.value.checkButton.visibility = if (panel.question != null) View.VISIBLE else View.GONE
        panel.bindQuestion()
    }

    /** 查看原文 of a question panel (TaggedHolder.openLookup) loads the same original text. */
    override fun onOriginalTextClicked() = showOriginalSentences()

    /** The original text of the current question (lessons/{id}/sentences). */
    private fun showOriginalSentences() {
        val question = currentStep?.question ?: return
        val lessonId = lessonViewModel.lesson.id
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching { SharedHttpClient.getClient().getLessonSentences(lessonId, question.id) }.getOrNull()
            val response = result?.data as? SentencesResponse ?: return@launch
            SentencesResponseHandler(this@LessonFragment, question, if (ScreenUtil.isTablet()) 0 else 1).invoke(response)
        }
    }

    fun showExitSheet() {
        bottomSheet?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        bottomSheet = dialog
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.findViewById<TextView>(R.id.exit)?.let { ClickBinder2.setOnClick(it, DispatchLambda(16, dialog, this)) }
        dialog.findViewById<TextView>(R.id.cancel)?.let { ClickBinder2.setOnClick(it, DismissOnClickAction(dialog, 2)) }
        dialog.setOnShowListener(ExpandOnShowListener(2, dialog))
        dialog.show()
    }

    override fun onBackPressed(): Boolean {
        // In full screen the key goes on to CourseActivity.onBackPressed, which leaves full screen.
        if (getCurrentVideoPlayer()?.fullscreen == true) return false
        showExitSheet()
        return true
    }

    override fun onDestroy() {
        bottomSheet?.dismiss()
        videoHostView?.videoPlayer?.release()
        super.onDestroy()
    }

    // ===== CoursePlayerBase =====
    override fun getAudioPlayer(): AudioPlayerViewModel = audioPlayerViewModel

    override fun onExitRequested() {
        showExitSheet()
    }

    override fun onCloseRequested() {
        requireActivity().finish()
    }

    override fun onStepSelected(index: Int) {}

    override fun getItemKind(item: Item): Destination = when (item) {
        is Item.VideoItem -> Destination.VIDEO
        is Item.StepItem -> when (item.step) {
            STEP_BACKGROUND_QUESTIONS, STEP_EXERCISES -> Destination.EXERCISE
            STEP_SUMMARY -> Destination.SUMMARY
            else -> Destination.NAV
        }
    }

    override fun getDefaultTitle(): String = lessonViewModel.lesson.name ?: ""

    override fun getTabTitles(): List<String> = items.map {
        when (it) {
            is Item.StepItem -> it.title
            is Item.VideoItem -> it.title
        }
    }

    /** Tabs up to the current step are open; the summary opens all. */
    override fun getVisibleTabCount(): Int {
        if (lessonViewModel.startScore == STEP_SUMMARY) return items.size
        val index = items.indexOfFirst { it is Item.StepItem && it.step == lessonViewModel.startScore }
        return if (index < 0) 1 else index + 1
    }

    override fun selectItem(step: Int) {
        showStep(step)
    }

    override fun isPadLayout(): Boolean = ScreenUtil.isTablet()

    // ===== ToolbarController =====
    override fun getContentContainer(): ViewGroup = getBinding().root.findViewById(R.id.course_container)

    override fun getActionView(): ImageView = getBinding().root.findViewById(R.id.state)

    override fun getAnswerPanel(): AnswerPanelBase? = page

    override fun isLoading(): Boolean = false

    override fun setInteractive(interactive: Boolean) {}

    override fun getAnchorView(): View = getBinding().topBar

    override fun onResultShown(result: QuestionResult?, inline: Boolean) {}

    override fun getButtonBar(): CheckBarBinding = checkBar.value

    /**
     * The container the presenter hides before each check: the tablet's left result panel (the
     * base opens it); phones show results in the content container instead, so their (never shown)
     * left result panel stands in.
     */
    override fun getResultContainer(): ViewGroup? = super.getResultContainer() ?: getBinding().padLeftResult

    /** Phones show a result in result_container, below the page, so the page stays for a retry. */
    override fun getResultContainer(state: QuestionResult?): ViewGroup? =
        super.getResultContainer(state) ?: getBinding().root.findViewById(R.id.result_container)

    override fun clearAnswerState() {
        getBinding().padLeftResult.removeAllViews()
        getBinding().root.findViewById<ViewGroup>(R.id.result_container).removeAllViews()
    }

    /** After a checked answer: the next question of the current question step, or the next step. */
    override fun showNextQuestion() {
        when (lessonViewModel.startScore) {
            STEP_BACKGROUND_QUESTIONS -> showChoiceQuestion(choiceIndex + 1)
            STEP_EXERCISES -> {
                showTextQuestion(lessonViewModel.lastIndex + 1)
                lessonViewModel.saveProgress()
            }
            else -> showNext()
        }
    }
}
