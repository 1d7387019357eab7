/*
 * Missing from the first commit; written from its callers (ExamActivity through ProviderLambda 8,
 * LambdaContinuation 5: updateStepUi(getExamViewModel() step)) after the older layer's exam screen
 * (app.lesson.ExamFragment), with the current layer's classes. The exam comes from the application
 * (ExamViewModel); exams/{id}/detail is loaded and each reply on progressData redraws the current
 * step: steps 0 and 1 answer the major questions one sub-question at a time (a panel from
 * AnswerPanelFactory with the exam's view models, checked through ExerciseFeedbackPresenter as
 * the exercise hosts do), step 2 shows the score summary (ExamSummaryView). When a major question is
 * done its answered exam question ids go to exams/submit_result, the cursor moves to the next major
 * question, and after the last one the step becomes 2. Back and the close button open the exit
 * sheet.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.cyraren.archaism.data.MajorQuestion;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ExamPracticeFragment extends BaseFragment implements ToolbarController {
    public final Lazy binding$delegate = LazyKt.lazy(() -> FragmentExamPracticeBinding.inflate(getLayoutInflater()));
    public final Lazy examViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(ExamViewModel.class));
    public final Lazy exerciseViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(ExerciseViewModel.class));
    public final Lazy audioViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(AudioPlayerViewModel.class));
    public final Lazy recordViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(RecordViewModel.class));
    public final Lazy checkViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(PinyinMatcher.class));
    /** The check/result flow of the panels; the exam has no task of its own (RetryExerciseState). */
    public final Lazy presenter$delegate = LazyKt.lazy(() -> new ExerciseFeedbackPresenter(this, new RetryExerciseState(),
            result -> ExerciseFeedbackPresenter.Factory.createFeedbackView(this, (QuestionResult) result), null));

    /** The reading-material board's items (TaggedHolder.openMaterial fills them from the current major question). */
    public final ArticleList boardItems = CoroutinePriority.createArticleList();
    /** The board (layout_interpretation): its title, list and hide image. */
    public final Lazy board$delegate = LazyKt.lazy(() -> PlayerLayoutController.Companion.create(
            (android.widget.FrameLayout) getBinding().rootView.findViewById(com.cyraren.archaism.R.id.layout_interpretation)));

    /** The panel now shown: an answer panel or the summary; null before the detail arrives. */
    public AnswerPanelBase answerPanel;
    public boolean resultShown;

    public final FragmentExamPracticeBinding getBinding() {
        return (FragmentExamPracticeBinding) this.binding$delegate.getValue();
    }

    public final ExamViewModel getExamViewModel() {
        return (ExamViewModel) this.examViewModel$delegate.getValue();
    }

    public final ExerciseViewModel getExerciseViewModel() {
        return (ExerciseViewModel) this.exerciseViewModel$delegate.getValue();
    }

    public final PlayerLayoutController getBoard() {
        return (PlayerLayoutController) this.board$delegate.getValue();
    }

    public final ExerciseFeedbackPresenter getPresenter() {
        return (ExerciseFeedbackPresenter) this.presenter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view) {
        FragmentExamPracticeBinding binding = getBinding();
        // The close button sits below the status bar: its height is added to the layout's margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.closeButton.getLayoutParams();
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        params.topMargin += statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        binding.closeButton.setLayoutParams(params);
        ClickBinder2.setOnClick(binding.closeButton, v -> {
            getPresenter().toggleBottomSheet(true);
            return kotlin.Unit.INSTANCE;
        });
        ClickBinder2.setOnClick(binding.checkBar.checkButton, v -> {
            getPresenter().onCheckClicked();
            return kotlin.Unit.INSTANCE;
        });
        // Enabled by the panel's state listener once an answer can be checked.
        binding.checkBar.checkButton.setEnabled(false);
        ClickBinder2.setOnClick(binding.checkBar.retryButton, v -> {
            getPresenter().showAnswerAndRetry();
            return kotlin.Unit.INSTANCE;
        });
        getBoard().setupMaterialRows(boardItems);
        // Each detail reply redraws the current step (LambdaContinuation 5); a failure is toasted.
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(getExamViewModel().progressData), new LambdaContinuation(this, null, 5)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        getExamViewModel().loadDetail();
    }

    @Override
    public boolean onBackPressed() {
        // Back always opens the exit sheet, as the close button does.
        getPresenter().toggleBottomSheet(true);
        return true;
    }

    @Override
    public void onDestroyView() {
        getPresenter().dismissDialog();
        super.onDestroyView();
    }

    /**
     * Step 2 is the score summary; any other step answers the questions at the cursor.
     */
    public final void updateStepUi(int step) {
        if (step >= 2) {
            showSummary();
        } else {
            showQuestion(getExamViewModel().optionIndex);
        }
    }

    /** Moves the cursor to the next sub-question of the current major question and shows it. */
    public final void nextQuestion() {
        ExamViewModel viewModel = getExamViewModel();
        viewModel.optionIndex++;
        showQuestion(viewModel.optionIndex);
    }

    /**
     * Shows the sub-question at index of the current major question; past the last one the major
     * question is reported and the exam moves on (next major question, or the summary).
     */
    public final void showQuestion(int index) {
        ExamViewModel viewModel = getExamViewModel();
        ArrayList options = viewModel.currentOptions();
        if (index < options.size()) {
            Question question = (Question) options.get(index);
            AnswerPanelBase panel = AnswerPanelFactory.create(requireContext(), question, viewModel.currentQuestion());
            if (panel == null) {
                // A category no panel answers is skipped.
                MessageToaster.show("暂不支持该题型");
                nextQuestion();
                return;
            }
            this.answerPanel = panel;
            // The bar goes from 20 to 100 over the sub-questions of a major question.
            getBinding().progressBar.setProgress(Math.round(index * 80.0f / options.size()) + 20);
            getBinding().checkBar.checkButton.setVisibility(View.VISIBLE);
            attachPanel();
            return;
        }
        // The major question is done: its answered exam question ids are reported together.
        MajorQuestion current = viewModel.currentQuestion();
        if (current != null) {
            List ids = new ArrayList();
            for (Question question : (List<Question>) options) {
                ExamResult result = (ExamResult) getExerciseViewModel().results.get(new QuestionKey(question.getLessonId(), question.getId()));
                if (result != null) {
                    ids.add(result.examQuestionId);
                }
            }
            viewModel.submitAnswers(android.text.TextUtils.join(",", ids), current.getMajorQuestionInfo().getId());
        }
        viewModel.questionIndex++;
        viewModel.optionIndex = 0;
        if (viewModel.questionIndex >= viewModel.questions.size()) {
            viewModel.examType = 2;
        }
        viewModel.uploadProgress();
        updateStepUi(viewModel.examType);
    }

    /** The score summary replaces the answer panel; the bar, close button and check bar go. */
    public final void showSummary() {
        FragmentExamPracticeBinding binding = getBinding();
        this.answerPanel = new ExamSummaryView(requireContext());
        binding.closeButton.setVisibility(View.GONE);
        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.GONE);
        binding.checkBar.getRoot().setVisibility(View.GONE);
        binding.resultContainer.setVisibility(View.GONE);
        attachPanel();
    }

    /**
     * Gives the panel this fragment and the exam's view models, replaces the container's content
     * with it, then binds it (on an attached view) and starts following its answer state.
     */
    public final void attachPanel() {
        AnswerPanelBase panel = this.answerPanel;
        if (panel == null) {
            return;
        }
        panel.setFragment(this);
        panel.setViewModelExam(getExamViewModel());
        panel.setViewModelExercise(getExerciseViewModel());
        panel.setViewModelAudioPlay((AudioPlayerViewModel) this.audioViewModel$delegate.getValue());
        panel.setViewModelRecord((RecordViewModel) this.recordViewModel$delegate.getValue());
        panel.setViewModelCheck((PinyinMatcher) this.checkViewModel$delegate.getValue());
        getPresenter().resetFeedbackViews();
        // The reading-material board of the question before closes, as its hide image does.
        MistakeReviewViewsKt.hide(getBoard());
        FragmentExamPracticeBinding binding = getBinding();
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.checkBar.checkButton.setText(panel.getCheckText());
        binding.checkBar.checkButton.setEnabled(false);
        binding.checkBar.retryButton.setVisibility(View.GONE);
        panel.bindQuestion();
        getPresenter().observeStateChanges();
    }

    // ToolbarController: what the feedback presenter asks of the exam screen.

    @Override
    public void prepare() {
    }

    @Override
    public void setResultShown(boolean shown) {
        this.resultShown = shown;
    }

    @Override
    public boolean isResultShowing() {
        return this.resultShown;
    }

    @Override
    public void collapse() {
    }

    @Override
    public ViewGroup getContentContainer() {
        return getBinding().contentContainer;
    }

    @Override
    public ImageView getActionView() {
        return getBinding().actionView;
    }

    @Override
    public boolean shouldShowAction(QuestionResult result) {
        return false;
    }

    @Override
    public AnswerPanelBase getAnswerPanel() {
        return this.answerPanel;
    }

    @Override
    public ViewGroup getAnswerContainer() {
        return null;
    }

    @Override
    public void clearFocus() {
        getBinding().rootView.clearFocus();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isExercising() {
        return true;
    }

    @Override
    public boolean isPadLayout() {
        return ScreenUtil.isTablet();
    }

    @Override
    public void hideFeedback() {
        getBinding().actionView.setVisibility(View.GONE);
    }

    @Override
    public void updateLayout() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setInteractive(boolean interactive) {
        AnswerPanelBase panel = this.answerPanel;
        if (panel != null) {
            panel.setEnabled(interactive);
        }
    }

    @Override
    public View getAnchorView() {
        return getBinding().checkBar.checkButton;
    }

    /** The result container, hidden around a check, shows the result put into it. */
    @Override
    public void onResultShown(QuestionResult result, boolean inline) {
        getBinding().resultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewGroup getResultContainer(QuestionResult result) {
        return getBinding().resultContainer;
    }

    @Override
    public CheckBarBinding getButtonBar() {
        return getBinding().checkBar;
    }

    /** The question left takes its result and its answer state (submitted, locked) with it, as the review screen's does. */
    @Override
    public void clearAnswerState() {
        getBinding().resultContainer.removeAllViews();
        getExerciseViewModel().release();
    }

    @Override
    public void showNextQuestion() {
        nextQuestion();
    }

    /** Leaving from the exit sheet while answering is logged as an exam exit. */
    @Override
    public void exitExercise() {
        AnalyticsTracker.trackExamExit(getExamViewModel().exam);
        requireActivity().finish();
    }

    @Override
    public void goBack() {
        requireActivity().finish();
    }

    @Override
    public ViewGroup getResultContainer() {
        return getBinding().resultContainer;
    }
}
