/*
 * Shows the questions of one exercise one at a time, building a question view for each question's
 * category and placing it in questionContainer. The view model's index holds the position:
 * moveToNextQuestion advances it and showQuestion renders it, or shows a summary once the index
 * passes the last question. Each question view reports its state through a listener, and the
 * fragment shows or hides the check, retry, next, confirm and cancel buttons in response. When a
 * state arrives with a result, a scoring view is added. bindQuestionView must run after
 * currentQuestionView is assigned, because it wires the view models and the listener into
 * whichever view is current.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.core.AppCaches
import app.core.RenderConstants
import app.core.TimedGate
import app.exercise.model.AnswerResult
import app.exercise.ui.BackgroundChoiceView
import app.exercise.ui.BlankFillingView
import app.exercise.ui.EssayExerciseView
import app.exercise.ui.ExerciseView
import app.exercise.ui.OrganizeTextView
import app.exercise.ui.ReadAloudExerciseView
import app.exercise.ui.SentenceSegmentView
import app.exercise.ui.SummaryView
import app.exercise.ui.TranslateChoiceView
import app.ui.base.BaseFragment
import app.ui.binding.SwitchFunction
import app.ui.click.PageTitleBinder
import app.ui.dialog.BottomDialog
import ui.scoring.AiScoringView
import app.ui.scoring.PlainScoringView
import ui.scoring.ResultView
import app.ui.view.Numbers
import app.ui.view.TextViewBindingAdapters
import app.util.Logger
import com.cyraren.archaism.R

class ExerciseFragment : BaseFragment() {
    val binding by lazy(ExerciseBinder(this, 0))

    val exerciseViewModel: PlayerViewModel by viewModels()
    private val audioViewModel: AudioPlayerViewModel by viewModels()
    private val recordViewModel: VoiceRecordViewModel by viewModels()
    private val checkViewModel: CheckViewModel by viewModels()
    /**
     * Guards the status bar offset. binding is a lazy fragment field, so the same root is reused
     * if onViewCreated runs again, and without this flag both top margins would grow by the status
     * bar height on every pass.
     */
    private var statusBarMarginAdded = false


    override fun onResume() {
        super.onResume()
        TimedGate.runGatedNoop()
        AppCaches.observableD.update(true)
    }

    override fun onStart() {
        super.onStart()
        TimedGate.setTimers(0, exerciseViewModel.exercise.timeLimit().toLong(), 0, 5)
    }

    override fun createView(inflater: LayoutInflater): View = binding.root

    override fun onViewCreated(view: View) {
        with(binding) {
            // push the top bar below the status bar
            closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val context = requireContext()
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                // Adds the platform status_bar_height dimension once; if the identifier is missing
                // (0), the margin is left unchanged.
                topMargin += if (identifier > 0 && !statusBarMarginAdded) context.resources.getDimensionPixelSize(identifier) else 0
            }
            PageTitleBinder.setDoubleSafeDismissClick(closeButton) { _ ->
                showExitDialog()
            }
            // Touched submits the current answer; Start or Cancelled goes through showCheckState,
            // which clears the result area and advances; any other state ignores the tap.
            PageTitleBinder.setDoubleSafeDismissClick(checkButton) { _ ->
                when (currentQuestionView?.state) {
                    ExerciseState.Touched -> {
                        currentQuestionView?.submit()
                    }

                    ExerciseState.Start, ExerciseState.Cancelled -> {
                        showCheckState()
                    }

                    else -> {}
                }
            }
            // The button starts disabled and is re-enabled only by the Touched or Cancelled state
            // from the question view.
            checkButton.isEnabled = false
            PageTitleBinder.setDoubleSafeDismissClick(retryButton) { _ ->
                showAnswered()
            }
            PageTitleBinder.setDoubleSafeDismissClick(nextButton) { _ ->
                moveToNextQuestion()
            }
            // push the finish button below the status bar
            finishButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val context = requireContext()
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                topMargin += if (identifier > 0 && !statusBarMarginAdded) context.resources.getDimensionPixelSize(identifier) else 0
            }
            // Set only after both buttons are adjusted, so closeButton and finishButton each get
            // the offset in the same first pass.
            statusBarMarginAdded = true
            PageTitleBinder.setDoubleSafeDismissClick(finishButton) { _ ->
                requireActivity().finish()
            }
            contentSpacer.updateLayoutParams {
                height = RenderConstants.screenHeight - RenderConstants.topInset
            }
            PageTitleBinder.setDoubleSafeDismissClick(cancelButton) { _ ->
                currentQuestionView?.cancel()
            }
            TextViewBindingAdapters.setClickListener(confirmButton) { _ ->
                currentQuestionView?.confirm()
            }
            // The reset button also acts as cancel: when its label equals the cancel string it
            // cancels the question, otherwise it only sets the progress bar to zero.
            PageTitleBinder.setDoubleSafeDismissClick(resetButton) { _ ->
                if (resetButton.text == requireContext().getString(R.string.cancel)) {
                    currentQuestionView?.cancel()
                } else {
                    progressBar.progress = 0
                }
            }
            // Starts from the stored index, so a view model that is kept across view recreation
            // shows the same question again.
            showQuestion(exerciseViewModel.index)
        }
    }


    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press, so leaving always goes through the exit dialog.
        return true
    }

    /**
     * Replaced by showQuestion and wired by bindQuestionView; all button handlers act on whatever
     * view is held here.
     */
    var currentQuestionView: ExerciseView? = null
    var answerShown = false
    /**
     * Cached scoring view, reused by showResult across evaluations until showCheckState or
     * showAnswered clears it.
     */
    var resultView: ResultView? = null
    val loader = app.core.TaggedHolder(java.util.ArrayList<Any?>())

    fun hideResultViews() {
        binding.resultLayout.isGone = true
        binding.explanationLayout.isGone = true
        binding.feedbackText.isGone = true
        // Returns the answer sheet to the full height below the top inset.
        binding.answerSheet.updateHeight(RenderConstants.screenHeight - RenderConstants.topInset)
    }

    fun showCheckState() {
        binding.answerPanel.isGone = true

        hideResultViews()
        binding.checkButton.text = currentQuestionView?.checkText
        binding.checkButton.isVisible = true
        binding.checkButton.isEnabled = false
        binding.retryButton.isGone = true
        binding.nextButton.isGone = true
        binding.resultContainer.removeAllViews()
        resultView = null
        // Advances only after the result area is cleared, so the next question starts with no
        // leftover score.
        moveToNextQuestion()
    }

    fun moveToNextQuestion() {
        // The index moves forward by one before any skipping, so it advances even when the view
        // model is not paused.
        var nextIndex = exerciseViewModel.index + 1
        exerciseViewModel.index = nextIndex
        // While paused, category 0 questions are skipped: from index 2, with questions 3 and 4 in
        // category 0, the index becomes 5. If every remaining question is category 0, the index
        // reaches the size and showQuestion shows the summary.
        if (exerciseViewModel.paused) {
            // skip questions of category 0
            while (nextIndex < exerciseViewModel.exercise.questions.size &&
                    exerciseViewModel.exercise.questions[nextIndex].category == 0) {
                nextIndex ++
            }
            exerciseViewModel.index = nextIndex
        }
        showQuestion(nextIndex)

    }

    /**
     * Does the same reset as showCheckState, but submits the current view again instead of
     * advancing.
     */
    fun showAnswered() {
        binding.answerPanel.isGone = true

        hideResultViews()
        binding.checkButton.text = currentQuestionView?.checkText
        binding.checkButton.isVisible = true
        binding.checkButton.isEnabled = false
        binding.retryButton.isGone = true
        binding.nextButton.isGone = true
        binding.resultContainer.removeAllViews()
        resultView = null
        currentQuestionView?.submit()
    }

    fun showExitDialog() {
        val dialog = BottomDialog(requireContext())
        val dv = layoutInflater.inflate(
            R.layout.layout_bottom_state,
            null
        ).apply {
            // Each option is bound only if its id exists in the inflated layout; otherwise it is
            // left without a click handler.
            findViewById<TextView>(R.id.exit)?.let { v ->
                PageTitleBinder.setDoubleSafeDismissClick(v, SwitchFunction(12, dialog, this@ExerciseFragment))
            }
            findViewById<TextView>(R.id.cancel)?.let { v ->
                PageTitleBinder.setDoubleSafeDismissClick(v, DismissClickListener(dialog, 2))
            }
        }
        dialog.setContentView(dv)
        dialog.show()
    }

    fun showResult(result: AnswerResult) {
        // Reuses the cached view if there is one. Otherwise it builds an AI or plain scoring view
        // depending on the result and fills it with the question's answer text and total score,
        // which fall back to an empty string and "0" when absent. It then caches the view.
        val resultView  = resultView ?: (
                if (result.isAiScored()) AiScoringView(requireContext()) else
                    PlainScoringView(requireContext())
                ).also {
                    it.correctAnswer = currentQuestionView?.question?.content?.answerText ?: ""
                    it.totalScore = currentQuestionView?.question?.content?.totalScore ?: "0"
                    resultView = it
                }
        // Clearing first keeps exactly one scoring view in the container, even when the cached one
        // is added again.
        binding.resultContainer.removeAllViews()
        binding.resultContainer.addView(resultView)
        resultView.setResult(result)
    }

    fun bindQuestionView() {
        // The fragment and view models are injected before the listener and bindData, so the view
        // has them when it binds its data.
        currentQuestionView?.setFragment(this@ExerciseFragment)
        currentQuestionView?.viewModelExercise = exerciseViewModel
        currentQuestionView?.viewModelAudioPlay = audioViewModel
        currentQuestionView?.viewModelRecord = recordViewModel
        currentQuestionView?.viewModelCheck = checkViewModel

        // Turns each reported state into button visibility; Init and Started change nothing.
        currentQuestionView?.setExerciseStateChangeListener { ls, result ->
            when (ls) {
                ExerciseState.Init -> {}
                ExerciseState.Start -> {
                    hideResultViews()
                    binding.checkButton.isGone = true
                    binding.retryButton.isGone = true
                    binding.nextButton.isGone = true
                }
                ExerciseState.Started -> {}
                ExerciseState.Touched -> {
                    binding.checkButton.isVisible = true
                    binding.checkButton.isEnabled = true
                    binding.retryButton.isGone = true
                    binding.nextButton.isGone = true
                }
                ExerciseState.Submitting -> {
                    binding.checkButton.isEnabled = false
                    binding.checkButton.isGone = true
                    binding.retryButton.isEnabled = false
                }
                ExerciseState.Evaluating -> {
                    binding.checkButton.isGone = true
                    binding.retryButton.isVisible = true
                    binding.retryButton.isEnabled = false
                }
                ExerciseState.Evaluated -> {
                    binding.nextButton.isVisible = true
                    binding.retryButton.isVisible = true
                    binding.retryButton.isEnabled = true
                    // An Evaluated state without a result only shows the next and retry buttons.
                    result?.let { showResult(it) }
                }
                ExerciseState.Cancelled -> {
                    binding.checkButton.isVisible = true
                    binding.checkButton.isEnabled = true
                    binding.retryButton.isGone = true
                    binding.nextButton.isGone = true
                }
                ExerciseState.Confirming -> {
                    binding.retryButton.isVisible = true
                    binding.cancelButton.isGone = true
                    binding.confirmButton.isVisible = true
                }
                ExerciseState.Confirmed -> {
                    binding.retryButton.isVisible = true
                    binding.cancelButton.isVisible = true
                    binding.confirmButton.isGone = true
                }
                ExerciseState.Recording -> {
                    binding.contentSpacer.isVisible = true
                }
            }
        }
        // Swaps out the previous question view. bindData runs last, after the view is attached and
        // fully wired.
        currentQuestionView?.let { exerciseView ->
            binding.questionContainer.removeAllViews()
            binding.questionContainer.addView(exerciseView)
            binding.checkButton.text = exerciseView.checkText
            exerciseView.bindData()
        }
    }

    fun showQuestion(index: Int) {
        Logger.log("showQuestion:$index")
        // An index at or past the question count shows the summary, shows the finish button, and
        // hides the progress bar and the question buttons.
        if (index >= exerciseViewModel.exercise.questions.size) {
            // create SummaryView
            currentQuestionView = SummaryView(requireContext())
            binding.finishButton.isVisible = true
            binding.closeButton.isVisible = false
            binding.progressBar.progress = 100
            binding.progressBar.isVisible = false
            binding.checkButton.isVisible = false
            binding.nextButton.isVisible = false
            binding.retryButton.isVisible = false
        } else {
            val questions = exerciseViewModel.exercise.questions
            val question = questions[index]
            // Categories 2 and 6 share TranslateChoiceView, and categories 4 and 5 share
            // EssayExerciseView.
            currentQuestionView = when (question.category) {
                0 -> {
                    ReadAloudExerciseView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                1 -> {
                    OrganizeTextView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                2 -> {
                    TranslateChoiceView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                3 -> {
                    SentenceSegmentView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                4, 5 -> {
                    EssayExerciseView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                6 -> {
                    TranslateChoiceView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                7 -> {
                    BackgroundChoiceView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                8 -> {
                    BlankFillingView(requireContext()).apply {
                        setQuestion(question)
                    }
                }
                // unknown categories keep the current view
                else -> currentQuestionView
            }
            // Progress counts the questions before this one: index 3 of 8 gives 37.5, which is
            // passed to Numbers.round, and the first question shows 0.
            binding.progressBar.progress = Numbers.round(index * 100f / exerciseViewModel.exercise.questions.size)
            binding.checkButton.isVisible = true
        }
        // Runs for both the summary and regular questions, so the summary view gets the same
        // wiring.
        bindQuestionView()
    }


}
