/*
 * Drives an exam screen in stages: a stage counter on the exam view model selects an intro view
 * (0), a summary view (2) or, for any other value, the questions of the current major question.
 * Each change of the exam data re-renders the current stage. Questions are shown one at a time by
 * building an exercise view for the question's type and wiring the fragment's view models into it.
 * The check button either grades an exercise view or resets the result area, and the next and
 * continue buttons advance the index. Past the last question, the answers are submitted and the
 * stage counter moves on.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.core.AppCaches
import app.core.RenderConstants
import app.core.TimedGate
import app.core2.Pipeline
import app.core2.Requests
import app.course.BaseCourseView
import app.databinding.ExamFragmentBinding
import app.exercise.ui.BackgroundChoiceView
import app.exercise.ui.BlankFillingView
import app.exercise.ui.EssayExerciseView
import app.exercise.ui.ExerciseView
import app.exercise.ui.OrganizeTextView
import app.exercise.ui.ReadAloudExerciseView
import app.exercise.ui.SentenceSegmentView
import app.exercise.ui.TranslateChoiceView
import app.ext.onClick
import app.log.logD
import app.pool.DefaultDispatcher
import app.privacy.QueryLambda
import app.result.AnswerResult
import app.ui.base.BaseFragment
import app.view.onSingleClick
import com.cyraren.archaism.R
import com.cyraren.archaism.data.ExamProgress
import com.cyraren.archaism.data.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.exam.summary.ExamIntroView
import ui.exam.summary.ExamSummaryView
import ui.scoring.AiScoringView
import ui.scoring.PlainResultView
import ui.scoring.ResultView
import kotlin.math.roundToInt

/**
 * The view models come from viewModels(), so they are scoped to this fragment, and every exercise
 * view bound here shares the same instances for as long as the fragment lives.
 */
class ExamFragment : BaseFragment(), CoroutineScope by MainScope() {
    /**
     * The binding is created once and kept on the fragment, so createView returns the same root
     * each time the view is recreated, and layout changes made to it persist across recreations.
     */
    val binding: ExamFragmentBinding by lazy {
        ExamFragmentBinding.inflate(layoutInflater)
    }

    val examViewModel: ExamViewModel2 by viewModels()
    val exerciseViewModel: ExamState by viewModels()
    val audioViewModel: AudioPlayerViewModel by viewModels()
    val recordViewModel: VoiceRecordViewModel by viewModels()
    val checkViewModel: CheckViewModel by viewModels()
    /**
     * Guards the status bar offset: the binding outlives view recreation, so adding the height
     * again on a later onViewCreated would grow the margin each time.
     */
    private var statusBarMarginAdded = false

    /**
     * Cached for the current question: showResult builds it only while it is null, and
     * resetQuestionView and resetAndNotify set it back to null.
     */
    var resultView: ResultView? = null
    /**
     * Current stage or question view; whether it is an ExerciseView decides what the check button
     * and the course step listener do.
     */
    var exerciseView: BaseCourseView? = null

    override fun onPause() {
        super.onPause()
        TimedGate.runGatedNoop()
        AppCaches.bottomNavVisible.h(true)
    }

    override fun onResume() {
        super.onResume()
        // Timers are set on every resume with the id of the exam the view model started with.
        TimedGate.setTimers(examId = examViewModel.initialExam.examId)
    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // Apply status bar height to title bar
        binding.titleBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val context = requireContext()
            val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // Adds the system status bar height only when the platform dimension exists
            // (identifier above 0) and this view has not already been offset.
            topMargin += if (statusBarId > 0 && !statusBarMarginAdded) context.resources.getDimensionPixelSize(statusBarId) else 0
        }
        binding.titleBar.onSingleClick {
            showExitDialog()
        }
        binding.checkButton.onSingleClick {
            // Exercise views grade their own answer; any other view instead clears the result area
            // and keeps the current question.
            if (exerciseView is ExerciseView) {
                (exerciseView as ExerciseView).check()
            } else {
                resetAndNotify()
            }
        }
        // Stays disabled until the exercise view reports, through its state listener, that it can
        // be checked.
        binding.checkButton.isEnabled = false
        binding.nextButton.onSingleClick {
            nextQuestion()
        }
        binding.continueButton.onSingleClick {
            resetQuestionView()
        }

        binding.summaryClose.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val context = requireContext()
            val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            topMargin += if (statusBarId > 0 && !statusBarMarginAdded) context.resources.getDimensionPixelSize(statusBarId) else 0
        }
        // Set only after both the title bar and the close button are offset, so both get the
        // margin on the first pass and neither gets it again.
        statusBarMarginAdded = true
        binding.summaryClose.onSingleClick {
            findNavController().navigateUp()
        }
        binding.answerArea.updateLayoutParams {
            // This is the same value resetStatusViews passes to the split panel, so the answer
            // area height and the panel offset stay in step.
            height = RenderConstants.screenWidth() - RenderConstants.reservedHeight
        }
        binding.doneButton.onSingleClick {
            findNavController().navigateUp()
        }
        binding.reviewButton.onClick {
            findNavController().navigateUp()
        }
        // 考试数据更新后显示当前阶段
        examViewModel.examData.asFlow()
            .onEach { showCourseView(examViewModel.totalCount) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The query pipeline runs in the exam view model's scope on the main dispatcher, so it is
        // tied to the view model's lifetime rather than to this view. Success and error are routed
        // to two CacheHolder instances that differ only by their second argument.
        val scope = examViewModel.viewModelScope
        Pipeline().apply {
            call = QueryLambda(examViewModel, null, 1)
            onSuccess = CacheHolder(examViewModel, 0)
            onError = CacheHolder(examViewModel, 1)
        }.also {
            DefaultDispatcher.execute(it, scope = scope, dispatcher = Dispatchers.Main)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so the screen is left only through the exit
        // dialog.
        showExitDialog()
        return true
    }

    fun resetStatusViews() {
        binding.statusIcon.setVisibility(View.GONE)
        binding.statusText.setVisibility(View.GONE)
        binding.statusHint.setVisibility(View.GONE)

        // Returns the split panel to the same offset used for the answer area height set in
        // onViewCreated.
        binding.splitPanel.resetOffset(RenderConstants.screenWidth() - RenderConstants.reservedHeight)
    }

    fun nextQuestion() {
        examViewModel.currentIndex++
        var index = examViewModel.currentIndex
        // Skipping happens only once hasLoaded is true, and it passes over type 0 entries. For
        // example, with types [1, 0, 0, 2] and index 0, the index becomes 1, then moves past 1 and
        // 2 to 3. The index may end equal to options.size, which showQuestion treats as the end of
        // the major question.
        if (examViewModel.hasLoaded) {
            // 跳过类型为 0 的题目
            while (index < examViewModel.options.size && (examViewModel.options[index] as Question).type == 0) {
                index++
            }
            examViewModel.currentIndex = index
        }
        showQuestion(index)
    }

    /**
     * 重置题目视图，显示检查按钮，并进入下一题
     */
    fun resetQuestionView() {
        binding.resultLayout.setVisibility(View.GONE)
        resetStatusViews()
        binding.checkButton.text = (exerciseView as? ExerciseView)?.getCheckText()
        binding.checkButton.setVisibility(View.VISIBLE)
        // Disabled again so the next question must re-enable it through its own state listener.
        binding.checkButton.isEnabled = false
        binding.nextButton.setVisibility(View.GONE)
        binding.continueButton.setVisibility(View.GONE)

        // Clearing both the container and the cached view makes the next showResult build a fresh
        // result view for the new question.
        binding.resultContainer.removeAllViews()

        this.resultView = null
        nextQuestion()
    }

    /**
     * Performs the same reset as resetQuestionView, but instead of advancing it asks the current
     * exercise view to reset, so the same question can be answered again. For a non-exercise view,
     * that last step does nothing.
     */
    fun resetAndNotify() {
        binding.resultLayout.setVisibility(View.GONE)
        resetStatusViews()
        binding.checkButton.text = (exerciseView as? ExerciseView)?.getCheckText()
        binding.checkButton.setVisibility(View.VISIBLE)
        binding.checkButton.isEnabled = false
        binding.nextButton.setVisibility(View.GONE)
        binding.continueButton.setVisibility(View.GONE)

        binding.resultContainer.removeAllViews()

        this.resultView = null
        (exerciseView as? ExerciseView)?.reset()
    }

    fun showExitDialog() {
        // The exit and cancel handlers are attached only if the inflated layout contains those
        // ids. Exit both dismisses the dialog and leaves the screen.
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(layoutInflater.inflate(R.layout.layout_bottom_state, null))
        dialog.findViewById<TextView>(R.id.exit)?.onSingleClick {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.findViewById<TextView>(R.id.cancel)?.onSingleClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 绑定题目视图，将 ViewModel 注入视图，并将视图添加到容器中
     */
    fun bindQuestionView() {
        ((exerciseView as? ExerciseView))?.setFragment(this)
        // Exam and audio view models go to any BaseCourseView. The fragment, exercise, record and
        // check view models and the state listener go only to ExerciseView instances.
        exerciseView?.setViewModelExam(examViewModel)
        ((exerciseView as? ExerciseView))?.setViewModelExercise(this.exerciseViewModel)
        exerciseView?.setViewModelAudioPlay(audioViewModel)
        ((exerciseView as? ExerciseView))?.setViewModelRecord(recordViewModel)
        ((exerciseView as? ExerciseView))?.setViewModelCheck(checkViewModel)
        ((exerciseView as? ExerciseView))?.setExerciseStateChangeListener {
            this.binding.checkButton.isEnabled = it
        }
        exerciseView?.setCourseStepChangeListener {
            // Only non-exercise views such as the intro and summary react here: when the listener
            // reports false, progress is filled and the next button appears.
            if (!it && exerciseView !is ExerciseView) {
                this.binding.progressBar.progress = 100
                this.binding.nextButton.visibility = View.VISIBLE
            }
        }

        exerciseView?.also {
            with(binding) {
                // Replaces whichever stage or question view was shown before. bindData runs last,
                // after the view models and listeners are set and the view is attached.
                exerciseContainer.removeAllViews()
                exerciseContainer.addView(it)

                checkButton.text = (exerciseView as? ExerciseView)?.getCheckText()

                it.bindData()
            }
        }
    }

    /**
     * 显示对应阶段的视图
     * @param index 阶段索引
     */
    fun showCourseView(index: Int) {
        logD("showCourseView:$index")
        // Stage 0 shows the intro at zero progress. Stage 2 shows the summary with every
        // navigation control hidden except the close button. Any other stage shows the question at
        // currentIndex, starting the bar at 20.
        when (index) {
            0 -> {
                exerciseView = ExamIntroView(requireContext())

                binding.progressBar.progress = 0

                bindQuestionView()
            }

            2 -> {
                exerciseView = ExamSummaryView(requireContext())

                binding.summaryClose.visibility = View.VISIBLE
                binding.titleBar.visibility = View.GONE
                binding.progressBar.progress = 100
                binding.progressBar.visibility = View.GONE
                binding.checkButton.visibility = View.GONE
                binding.continueButton.visibility = View.GONE
                binding.nextButton.visibility = View.GONE

                bindQuestionView()
            }

            else -> {
                binding.progressBar.progress = 20

                showQuestion(examViewModel.currentIndex)
            }
        }
    }

    /**
     * 显示答题结果视图
     * @param result 答题结果
     */
    fun showResult(result: AnswerResult) {
        if (resultView == null) {
            //避免重复创建
            resultView = if (result.isAiScoring) {
                AiScoringView(requireContext())
            } else {
                PlainResultView(requireContext())
            }
            // 设置题目相关信息
            val question = (exerciseView as? ExerciseView)?.getQuestion()
            val bodyData = question?.content

            // 设置正确答案
            val correctAnswer = bodyData?.answer ?: ""
            resultView?.setCorrectAnswer(correctAnswer)

            // 设置总分
            val answerScore = bodyData?.score ?: "0"
            resultView?.setTotalScore(answerScore)
        }
        // Removing first lets a reused result view be added again, since Android throws if a view
        // that already has a parent is added to a container.
        binding.resultContainer.removeAllViews()
        binding.resultContainer.addView(resultView)
        // setResult runs on every call, so repeated checks of the same question update the one
        // cached view.
        resultView?.setResult(result)
    }


    /**
     * 显示指定序号的题目
     * @param index 题目索引
     */
    fun showQuestion(index: Int) {
        logD("showQuestion:$index")
        if (index < examViewModel.options.size) {
            val question = examViewModel.options[index] as Question
            // 根据练习类型创建相应的练习视图
            when (question.type) {
                0 -> {
                    exerciseView = ReadAloudExerciseView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                1 -> {
                    exerciseView = BackgroundChoiceView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                2 -> {
                    exerciseView = TranslateChoiceView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                3 -> {
                    exerciseView = BlankFillingView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                4, 5 -> {
                    exerciseView = EssayExerciseView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                6 -> {
                    exerciseView = TranslateChoiceView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                7 -> {
                    exerciseView = SentenceSegmentView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                8 -> {
                    exerciseView = OrganizeTextView(requireContext()).apply {
                        setQuestion(question)
                        setMajorQuestion(examViewModel.getCurrentQuestion())
                    }
                }

                else -> {}
            }

            // 更新进度
            binding.progressBar.progress =
                (index * 80.0f / examViewModel.options.size).roundToInt() + 20
            // The progress set above maps the index into the range from 20 up to below 100: for
            // index 2 of 5 questions, round(2 * 80 / 5) + 20 = 52. The check button is shown again
            // because the summary stage hides it.
            binding.checkButton.visibility = View.VISIBLE

            bindQuestionView()
        } else {
            // 本大题已答完：提交答题记录并切换阶段
            val currentIndex: Long = examViewModel.getCurrentQuestion()?.info?.id ?: 0L
            val answers: MutableList<Long> = mutableListOf()
            for ((key, value) in exerciseViewModel.answerMap) {
                if (key.majorQuestionId == currentIndex) {
                    answers.add(value.examQuestionId)
                }
            }
            val examQuestionIds = answers.joinToString(",")
            // The submission is launched in the view model's scope with empty callbacks, so the
            // screen moves on without waiting for its outcome.
            Requests.launch(
                examViewModel.viewModelScope,
                SubmitAnswersTask(examQuestionIds, currentIndex, {}, {})
            )
            // Once answeredCount reaches the number of major questions, the stage counter
            // advances, and a stage of 2 selects the summary. Otherwise, the stage and index
            // return to 0, so the intro stage is shown again from the first index.
            examViewModel.answeredCount++
            if (examViewModel.answeredCount >= examViewModel.questions.size) {
                examViewModel.totalCount++
            } else {
                examViewModel.totalCount = 0
                examViewModel.currentIndex = 0
            }
            // 通知进度更新
            AppCaches.examProgress.h(
                ExamProgress().apply {
                    setExamId(examViewModel.initialExam.examId)
                    setExamStep(examViewModel.totalCount)
                })
            // The new stage is published to AppCaches and then rendered directly, without waiting
            // for examData to change.
            showCourseView(examViewModel.totalCount)
        }
    }
}
