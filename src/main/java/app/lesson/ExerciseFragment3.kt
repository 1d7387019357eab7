/*
 * Runs one lesson as a sequence of stages chosen by lessonViewModel.progressPosition. Position 0
 * shows a GuideArticleView, 1 the guide items as questions, 2 cards, 3 the questions inside a
 * card, and 4 a GuideSummaryView. showCourseView, showQuestion, showCard and showQuestionOfCard
 * each build one view into currentView and then call bindCurrentView. When an index passes the end
 * of its list, the method moves progressPosition, guideIndex or cardIndex on and calls the next
 * stage. Exercise views report scoring through onExerciseStateChange. That call either opens the
 * result area or goes straight to advanceToNext, which moves the index on and shows the next item.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.cyraren.archaism.R
import com.cyraren.archaism.data.Question
import app.core.RenderConstants
import app.core.AppCaches
import app.core.TimedGate
import base.BaseFragment
import app.ui.binding.CardView
import databinding.FragmentExerciseBinding
import dialog.BottomStateDialog
import app.exercise.ui.ExerciseView
import app.exercise.ui.ReadAloudExerciseView
import app.exercise.ui.OrganizeTextView
import app.exercise.ui.TranslateChoiceView
import app.exercise.ui.SentenceSegmentView
import app.exercise.ui.EssayExerciseView
import app.exercise.ui.BackgroundChoiceView
import app.exercise.ui.BlankFillingView
import app.guide.GuideArticleView
import app.guide.GuideSummaryView
import ui.scoring.AiScoringView
import ui.scoring.ResultView
import scoring.TextResultView
import binders.RecyclerBinder
import logging.AppLog
import network.RequestBuilder
import requests.RequestLauncher
import answer.AnswerResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt
import unnamed.ClickBinder2

class ExerciseFragment3 : BaseFragment() {
    val viewModel: ExamState by viewModels()
    val lessonViewModel: LessonProgressViewModel by viewModels()
    private val audioPlayViewModel: AudioPlayViewModel by viewModels()
    /**
     * The view now in contentContainer. The check, next, skip and feedback handlers act on it, and
     * it is replaced each time a stage method builds a new view.
     */
    private var currentView: ExerciseView? = null

    private val progressFlow = app.core.TaggedHolder(java.util.ArrayList<Any?>())

    /**
     * Built once per question by showResult and reused for later results. advanceToNext and
     * showFeedback set it to null, so the next question gets a new view carrying its own answer
     * text and total score.
     */
    private var resultView: ResultView? = null

    override fun onStart() {
        super.onStart()
        TimedGate.runGatedNoop()
        AppCaches.pendingRefresh.emit(true)
    }

    override fun onResume() {
        super.onResume()
        TimedGate.setTimers(lessonViewModel.currentLesson.id)
    }


    // binding 使用 lazy 缓存
    val binding by lazy { FragmentExerciseBinding.inflate(layoutInflater) }

    private val checkViewModel: CheckViewModel by viewModels()

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }
    /**
     * binding is lazy, so every onViewCreated gets the same root and the same layoutParams.
     * Without this flag, each new view creation would add the status bar height to the bar margins
     * again.
     */
    private var initialized = false

    override fun onViewCreated(view: View) {
        // getIdentifier returns 0 when the resource is missing, so takeIf fails and the elvis adds
        // 0. It also adds 0 on any pass after the first.
        binding.topBar.apply {
            (layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin +=
                requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
                    .takeIf { it > 0 && !initialized }
                    ?.let { requireContext().resources.getDimensionPixelSize(it) } ?: 0
            // Assigning layoutParams back to the view makes it apply the changed margin and lay
            // out again.
            layoutParams = layoutParams
        }
        ClickBinder2.setOnClick(binding.topBar) {
            showExitDialog() }
        ClickBinder2.setOnClick(binding.checkButton) { currentView?.check() }
        // Check starts disabled. advanceToNext and showFeedback set it back to disabled for each
        // new or retried question.
        binding.checkButton.isEnabled = false
        ClickBinder2.setOnClick(binding.nextButton) { onNextClicked() }
        ClickBinder2.setOnClick(binding.skipButton) { onSkipClicked() }

        binding.summaryBar.apply {
            (layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin +=
                requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
                    .takeIf { it > 0 && !initialized }
                    ?.let { requireContext().resources.getDimensionPixelSize(it) } ?: 0
            layoutParams = layoutParams
        }
        // Set only after both the top bar and the summary bar have had their margin, so both get
        // it on the first pass.
        initialized = true
        ClickBinder2.setOnClick(binding.summaryBar) { onStatusBarClicked() }

        binding.popupLayout.apply {
            val params = layoutParams
            // The popup height is the screen height minus footerOffset, the same value
            // hideHeaderViews gives the bottom sheet inset.
            params.height = RenderConstants.screenHeight() - RenderConstants.footerOffset
            layoutParams = params
        }
        // Confirm is the way to move on after a result when no XP popup runs, for example after an
        // ERROR state.
        ClickBinder2.setOnClick(binding.confirmButton) { advanceToNext() }
        RecyclerBinder.bind(binding.itemLayout) { }
        ClickBinder2.setOnClick(binding.feedbackButton) { showFeedback() }

        // 订阅 LessonProgressViewModel 的 currentCardProgress
        lessonViewModel.currentCardProgress.asFlow().onEach {
        }.launchIn(this)

        // 拉取课程数据
        val lessonModel = lessonViewModel
        val request = RequestBuilder<Any?>()
        // Kind 2 makes lessonSyncCoroutine call fetchGuide. The view model handles both the result
        // and the error. Because the request runs in the view model's scope, it is tied to the
        // view model, not to the view.
        request.block = { lessonSyncCoroutine(lessonModel, 2) }
        request.onSuccess = { result -> lessonModel.onGuideLoaded(result) }
        request.onError = { error -> lessonModel.onGuideLoadFailed(error) }
        RequestLauncher.launch(request, scope = lessonModel.viewModelScope, dispatcher = Dispatchers.Main)

    }

    /**
     * Returning true consumes every back press. Leaving the screen only happens through the exit
     * dialog.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }


    // 收起结果区域并进入下一题
    fun advanceToNext() {
        // Resets the screen to a fresh, disabled check state before the index moves on.
        binding.resultLayout.visibility = View.GONE
        hideHeaderViews()
        binding.checkButton.apply {
            text = currentView?.getCheckText()
            visibility = View.VISIBLE
            isEnabled = false
        }
        binding.nextButton.visibility = View.GONE
        binding.skipButton.visibility = View.GONE

        binding.resultContainer.removeAllViews()
        resultView = null
        // Position 3 walks the current card's questions and does not save progress. Every other
        // position walks the guide items and saves after showing.
        if(lessonViewModel.progressPosition == 3) {
            val index = ++lessonViewModel.questionIndex
            // The stored index is clamped to the last item, but the unclamped index is passed on.
            // For example, with 5 items and questionIndex 4, index becomes 5 and the stored value
            // stays 4, so showQuestionOfCard(5) leaves the card. An empty list stores -1.
            if(lessonViewModel.questionIndex > lessonViewModel.getCurrentCardContent().size - 1) {
                lessonViewModel.questionIndex = lessonViewModel.getCurrentCardContent().size - 1
            }
            showQuestionOfCard(index)
        } else {
            val index = ++lessonViewModel.questionIndex
            // Same clamping: showQuestion receives the index past the end and moves
            // progressPosition forward, while the saved questionIndex stays on the last item.
            if (lessonViewModel.questionIndex > lessonViewModel.getCurrentGuideItems().size - 1) {
                lessonViewModel.questionIndex = lessonViewModel.getCurrentGuideItems().size - 1
            }
            showQuestion(index)
            lessonViewModel.saveProgress()
        }
    }

    // 收起结果区域并重置当前题目
    fun showFeedback() {
        // Same screen reset as advanceToNext, but no index moves. reset() on the current view lets
        // the same question be answered again.
        binding.resultLayout.visibility = View.GONE
        hideHeaderViews()
        binding.checkButton.apply {
            text = currentView?.getCheckText()
            visibility = View.VISIBLE
            isEnabled = false
        }
        binding.nextButton.visibility = View.GONE
        binding.skipButton.visibility = View.GONE

        binding.resultContainer.removeAllViews()
        resultView = null
        currentView?.reset()
    }

    private fun hideHeaderViews() {
        binding.headerTitle.visibility = View.GONE
        binding.headerIcon.visibility = View.GONE
        binding.headerTip.visibility = View.GONE
        // Uses the same height as popupLayout in onViewCreated.
        binding.bottomSheet.setBottomInset(RenderConstants.screenHeight() - RenderConstants.footerOffset)
    }



    private fun showExitDialog() {
        val dialog = BottomStateDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_bottom_state, null)
        dialog.setContentView(view)

        // If the inflated layout has no exit or cancel view, findViewById gives null and that
        // button gets no handler.
        dialog.findViewById<TextView>(R.id.exit)?.let {
            ClickBinder2.setOnClick(it) {
                dialog.dismiss()
                // The dialog is dismissed before the activity finishes.
                requireActivity().finish()
            }
        }
        dialog.findViewById<TextView>(R.id.cancel)?.let {
            ClickBinder2.setOnClick(it) { dialog.dismiss() }
        }

        dialog.show()
    }


    fun showCard(index: Int) {
        AppLog.d("showCard:" + index + " " + lessonViewModel.getCurrentCards().size)
        // This also covers an empty card list, so the division in the progress formula below never
        // sees a zero size. Past the last card, the next guide starts at its article, or after the
        // last guide the summary (4) is shown.
        if(index >= lessonViewModel.getCurrentCards().size) {
            if (lessonViewModel.guideIndex < lessonViewModel.guideLessons.size - 1) {
                lessonViewModel.guideIndex += 1

                lessonViewModel.progressPosition = 0

            } else {
                lessonViewModel.progressPosition = 4
            }
            lessonViewModel.saveProgress()
            showCourseView(lessonViewModel.progressPosition)
            return
        }
        val card = lessonViewModel.getCurrentCards()[index]
        val showView = CardView(requireContext())
        showView.card = card
        currentView = showView
        // Each guide covers 45 points of the bar, and cards fill 25 to 35 of those. For example,
        // guideIndex 1, cardIndex 2 of 4 cards gives 45 + 25 + 5 = 75. The value uses cardIndex,
        // not the index argument.
        binding.progressBar.progress =
            lessonViewModel.guideIndex * 45 + 25  + (10f * lessonViewModel.cardIndex / lessonViewModel.getCurrentCards().size).roundToInt()
        binding.checkButton.visibility = View.GONE
        binding.skipButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        bindCurrentView()
    }

    private  fun bindCurrentView() {
        // All view models and the listener are set before bindData, so bindData can use them.
        currentView?.fragment = this@ExerciseFragment3
        currentView?.viewModelGuide = lessonViewModel
        currentView?.viewModelExercise = viewModel
        currentView?.viewModelAudioPlay = audioPlayViewModel
        currentView?.viewModelCheck = checkViewModel
        currentView?.exerciseStateChangeListener = { state ->
            onExerciseStateChange(state)
        }
        currentView?.courseStepChangeListener = { }
        // A category not matched in the show methods leaves currentView as the earlier view, which
        // is then bound and added again here.
        currentView?.let {
            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(it)
            binding.checkButton.apply {
                text = currentView?.getCheckText()
            }
            it.bindData()
        }
    }

    fun showCourseView(index: Int) {
        AppLog.d("showCourseView:" + index)
        // The branch comes from lessonViewModel.progressPosition, not from the index argument.
        when(lessonViewModel.progressPosition) {
            0 -> {
                currentView = GuideArticleView(requireContext())
                // The article sits at the start of its guide's 45-point band.
                binding.progressBar.progress = lessonViewModel.guideIndex * 45
                binding.checkButton.visibility = View.GONE
                binding.skipButton.visibility = View.GONE
                binding.nextButton.visibility = View.GONE
                bindCurrentView()
            }
            1 -> {
                showQuestion(lessonViewModel.questionIndex)
            }
            2 -> {
                showCard(lessonViewModel.cardIndex)
            }
            3 -> {
                // Position 3 always starts at the card's first question.
                showQuestionOfCard(0)
            }
            4 -> {
                // 总结
                currentView = GuideSummaryView(requireContext())
                binding.summaryBar.visibility = View.VISIBLE
                binding.topBar.visibility = View.GONE
                // 100 is set before the bar is hidden, so the bar holds the full value.
                binding.progressBar.progress = 100
                binding.progressBar.visibility = View.GONE
                binding.checkButton.visibility = View.GONE
                binding.skipButton.visibility = View.GONE
                binding.nextButton.visibility = View.GONE
                bindCurrentView()
            }
        }
    }

    /**
     * Reads and writes the visibility of resultLayout, the result area.
     */
    var visibility: Int
        get() = binding.resultLayout.visibility
        set(value) {
            binding.resultLayout.visibility  = value
        }

    /**
     * 子题提交完成回调
     */
    private fun onExerciseStateChange(state: ScoringUiState) {
        // COMPLETED and ERROR both open the result area and hide the progress bar. Every other
        // state skips the result and moves straight on.
        if (state == ScoringUiState.COMPLETED || state == ScoringUiState.ERROR) {
            AppLog.d("onExerciseStateChange:" + state)
            visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            // === 如果正确 ===
            if (state == ScoringUiState.COMPLETED) {
                val currentQC = currentView?.question?.content
                // advanceToNext is passed as the popup's callback, so a completed answer moves on
                // through the popup. With null content no popup is shown, and the move waits for
                // confirm.
                currentQC?.let { SlideUpXpPop.show(requireContext(), binding.popupLayout, it, this::advanceToNext) }

            }
        } else {
            advanceToNext()

        }
    }

    private fun onStatusBarClicked() { }

    private fun onSkipClicked() {
        // Always goes through the guide-item list with showQuestion, whatever progressPosition is.
        // It neither clamps nor saves. Once past the end, showQuestion moves progressPosition
        // forward.
        currentView?.question?.let { question ->
            showQuestion(++lessonViewModel.questionIndex)
        }
    }

    private fun onNextClicked() {
        currentView?.question?.let { question ->
            val currentQC = question.content
            AppLog.d("提交答案:" + currentQC)
            // A null content or a null isCorrect counts as incorrect. message and scoreText are
            // left empty.
            val result = AnswerResult(
                isCorrect = currentQC?.isCorrect == true,
                message = "",
                scoreText = "",
            )
            // A view with an empty or null check text gets no result screen and moves straight on.
            if(!currentView!!.getCheckText().isNullOrEmpty())
            {
                showResult(result)
            } else {
                advanceToNext()
            }
        }
    }
    fun showResult(result: AnswerResult) {
        if (resultView == null) {
            // The kind of view is fixed by the first result for a question. Later calls for the
            // same question reuse it even if isAi() differs. A missing answer becomes "", and a
            // missing score becomes "0".
            val resultView1 = if (result.isAi()) {
                AiScoringView(requireContext())
            } else {
                TextResultView(requireContext())
            }
            resultView1.correctAnswer = currentView?.question?.content?.answerText ?: ""
            resultView1.totalScore = currentView?.question?.content?.totalScore ?: "0"
            this.resultView = resultView1
        }

        // The cached view may already be in this container. Clearing it first avoids adding a view
        // that still has a parent.
        binding.resultContainer.removeAllViews()
        binding.resultContainer.addView(resultView)
        resultView?.setResult(result)
    }

    fun showQuestion(index: Int) {
        AppLog.d("showQuestion:" + index + " " + lessonViewModel.getCurrentGuideItems().size)
        // This also covers an empty list. Normally this moves position 1 on to 2, the cards, and
        // saves before showing.
        if(index >= lessonViewModel.getCurrentGuideItems().size) {
            lessonViewModel.progressPosition += 1
            lessonViewModel.saveProgress()
            showCourseView(lessonViewModel.progressPosition)
            return
        }
        // The cast throws if a guide item is not a Question.
        val question = lessonViewModel.getCurrentGuideItems()[index] as Question
        when (question.category) {
            // Categories 2 and 6 both use TranslateChoiceView, and 4 and 5 both use
            // EssayExerciseView.
            0 -> {
                val showView = ReadAloudExerciseView(requireContext())
                showView.question = question
                currentView = showView
            }
            1 -> {
                val showView = OrganizeTextView(requireContext())
                showView.question = question
                currentView = showView
            }
            2 -> {
                val showView = TranslateChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            3 -> {
                val showView = SentenceSegmentView(requireContext())
                showView.question = question
                currentView = showView
            }
            4
            , 5 ->{
                val showView = EssayExerciseView(requireContext())
                showView.question = question
                currentView = showView
            }
            6 -> {
                val showView = TranslateChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            7 -> {
                val showView = BackgroundChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            8 -> {
                val showView = BlankFillingView(requireContext())
                showView.question = question
                currentView = showView
            }
        }
        // Guide questions fill points 5 to 25 of the guide's band. For example, guideIndex 0,
        // questionIndex 3 of 8 gives 5 + round(7.5) = 13.
        binding.progressBar.progress =
                lessonViewModel.guideIndex * 45  + 5 + (20f * lessonViewModel.questionIndex / lessonViewModel.getCurrentGuideItems().size).roundToInt()
        binding.checkButton.visibility = View.VISIBLE
        bindCurrentView()
    }

    fun showQuestionOfCard(index: Int) {
        AppLog.d("showQuestionOfCard:" + index + " " + lessonViewModel.getCurrentCardContent().size)
        // After the card's last question the stage goes back to 2. cardIndex is clamped, but the
        // unclamped nextCard is passed on, so past the last card showCard moves to the next guide
        // or to the summary.
        if(index >= lessonViewModel.getCurrentCardContent().size) {
            lessonViewModel.progressPosition = 2
            val nextCard = ++lessonViewModel.cardIndex
            if(lessonViewModel.cardIndex > lessonViewModel.getCurrentCards().size - 1) {
                lessonViewModel.cardIndex = lessonViewModel.getCurrentCards().size - 1
            }
            showCard(nextCard)
            return
        }
        val question = lessonViewModel.getCurrentCardContent()[index] as Question
        when (question.category) {
            0 -> {
                val showView = ReadAloudExerciseView(requireContext())
                showView.question = question
                currentView = showView
            }
            1 -> {
                val showView = OrganizeTextView(requireContext())
                showView.question = question
                currentView = showView
            }
            2 -> {
                val showView = TranslateChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            3 -> {
                val showView = SentenceSegmentView(requireContext())
                showView.question = question
                currentView = showView
            }
            4
            , 5 ->{
                val showView = EssayExerciseView(requireContext())
                showView.question = question
                currentView = showView
            }
            6 -> {
                val showView = TranslateChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            7 -> {
                val showView = BackgroundChoiceView(requireContext())
                showView.question = question
                currentView = showView
            }
            8 -> {
                val showView = BlankFillingView(requireContext())
                showView.question = question
                currentView = showView
            }
        }
        // The fraction term is multiplied by 0, so every card question shows guideIndex*45 + 35.
        binding.progressBar.progress =
            lessonViewModel.guideIndex * 45  + 35 + (10f * 0 / lessonViewModel.getCurrentCardContent().size).roundToInt()
        binding.checkButton.visibility = View.VISIBLE
        bindCurrentView()
    }


}
