/*
 * Handles exam-screen events through one Function1 whose action is picked by kind. Kind 0 receives
 * the list setup object and registers a layout manager, the fragment's scope and three item types:
 * String names, MajorQuestionSentence rows and EmptySpaceItem spacers. Kinds 1, 3 and 4 and the
 * default forward to the fragment's toggleState, redo, next and hidePanel. Kind 2 drives the check
 * button and kind 5 publishes the final score and closes the activity. Each branch returns Unit,
 * and all state it touches lives in the fragment, its exam state and its view model.
 */
package app.lesson;

import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.data.ExamProgress;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import adapter.ItemAdapter;
import app.core.AppCaches;
import common.EmptySpaceItem;
import app.core.SessionManager;
import mb.TypefaceManager;
import app.exercise.ui.ExerciseView;
import helpers.CurveInterpolator;
import items.BindingLambda;
import model.AnswerResult;
import recycler.ItemHolderBinder;
import recycler.ItemHolderSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExamClickHandler implements Function1 {
    /**
     * Chooses the action in invoke; values above 5 fall to the default branch, which hides the
     * panel.
     */
    public final int kind;
    public final ExamFragment fragment;

    public ExamClickHandler(ExamFragment examFragment, int i) {
        this.kind = i;
        this.fragment = examFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is used only by kind 0; every other kind ignores it.
                ItemHolderSource setup = (ItemHolderSource) obj;
                ExamFragment examFragment = this.fragment;
                setup.setLayoutManager(new LinearLayoutManagerEx(examFragment.requireContext()));
                setup.setScope(examFragment.scope);
                MajorContentNameInflater majorContentNameInflater = MajorContentNameInflater.INSTANCE;
                // Each item type is keyed by the fully qualified class name of its data, so String
                // items are paired with MajorContentNameInflater and MajorQuestionSentence items
                // with the sentence inflater.
                String name = String.class.getName();
                ItemHolderBinder itemHolderBinder = new ItemHolderBinder(setup, name);
                CurveInterpolator.onBind(itemHolderBinder, new BindingLambda(9));
                setup.register(new ItemAdapter(majorContentNameInflater), itemHolderBinder);
                MajorContentSentenceInflater majorContentSentenceInflater = MajorContentSentenceInflater.INSTANCE;
                String name2 = MajorQuestionSentence.class.getName();
                ItemHolderBinder itemHolderBinder2 = new ItemHolderBinder(setup, name2);
                CurveInterpolator.onBind(itemHolderBinder2, new BindingLambda(8));
                setup.register(new ItemAdapter(majorContentSentenceInflater), itemHolderBinder2);
                EmptySpaceInflater3 emptySpaceInflater3 = EmptySpaceInflater3.INSTANCE;
                // Spacer rows get a SingletonFactory of kind 0, which builds a new DataHolder on
                // each call.
                SingletonFactory singletonFactory = new SingletonFactory(0);
                String name3 = EmptySpaceItem.class.getName();
                ItemHolderBinder itemHolderBinder3 = new ItemHolderBinder(setup, name3);
                itemHolderBinder3.bind(new ItemCallbackFunction(singletonFactory, 9), ScopeForwarder3.KIND_1);
                itemHolderBinder3.itemKey = ItemCallbackFunction.KIND_1;
                setup.register(new ItemAdapter(emptySpaceInflater3), itemHolderBinder3);
                break;
            }
            case 1:
                this.fragment.toggleState();
                break;
            case 2: {
                ExamFragment examFragment2 = this.fragment;
                // 8 is View.GONE; the thinking mask is hidden before any branch of the check logic
                // runs.
                examFragment2.getBinding().aiThinkingMask.setVisibility(8);
                ExerciseView exerciseView = examFragment2.questionView;
                // The button acts in priority order: an answered question advances, a result in
                // state 1 triggers redo, and otherwise the panel is hidden and the answer is
                // submitted.
                if (exerciseView != null && exerciseView.isAnswered()) {
                    examFragment2.next();
                } else {
                    ExerciseView exerciseView2 = examFragment2.questionView;
                    AnswerResult answerResult;
                    if (exerciseView2 != null && (answerResult = exerciseView2.answerResult) != null && answerResult.state == 1) {
                        examFragment2.redo();
                    } else {
                        examFragment2.hidePanel();
                        // While the exam state is busy, the press does nothing beyond hiding the
                        // panel.
                        if (!examFragment2.getExamState().busy && !examFragment2.getExamState().busy) {
                            ExerciseView exerciseView3 = examFragment2.questionView;
                            if (exerciseView3 != null) {
                                Question question = exerciseView3.getQuestion();
                                if (question != null && question.isMembersOnly()) {
                                    // Members-only questions need a membership before they can be submitted
                                    if (!SessionManager.isMember()) {
                                        // Non-members get a prompt carrying ExamBindingFactory
                                        // kind 1, whose invoke submits the question view.
                                        // Returning here skips the direct submit below.
                                        TypefaceManager.showPrompt(examFragment2.requireContext(), new ExamBindingFactory(examFragment2, 1));
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                            ExerciseView exerciseView4 = examFragment2.questionView;
                            if (exerciseView4 != null) {
                                exerciseView4.submit();
                            }
                        }
                    }
                }
                break;
            }
            case 3:
                this.fragment.redo();
                break;
            case 4:
                this.fragment.next();
                break;
            case 5: {
                ExamFragment examFragment3 = this.fragment;
                // The total is the sum of every result's score, accumulated as a double. No
                // results gives 0.0, and scores of 3 and 4.5 give 7.5.
                Iterable iterableValues = examFragment3.getExamState().results.values();
                double size = 0.0;
                for (ExamResult examResult : (Iterable<ExamResult>) iterableValues) {
                    size += (double) examResult.score;
                }
                ExamViewModel2 examViewModel = examFragment3.getExamViewModel();
                // Narrowed to float because ExamProgress stores the score as a float.
                float f = (float) size;
                androidx.lifecycle.MutableLiveData mutableLiveData = AppCaches.examProgress;
                ExamProgress examProgress = new ExamProgress();
                examProgress.setExamId(examViewModel.examInfo.getId());
                examProgress.setStatus(2);
                examProgress.setScore(f);
                // The record is published through the shared AppCaches.examProgress LiveData
                // before the activity finishes, so observers elsewhere receive the final score.
                // LiveData.setValue must run on the main thread, which a click callback does.
                examProgress.markUpdated();
                mutableLiveData.setValue(examProgress);
                // Finishing the host activity ends the exam screen entirely, not just this
                // fragment.
                examFragment3.requireActivity().finish();
                break;
            }
            default:
                this.fragment.hidePanel();
                break;
        }
        return Unit.INSTANCE;
    }
}
