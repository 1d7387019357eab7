/*
 * Serves several exercise-screen callbacks from one Function1 class, with kind choosing the
 * branch. Kinds 0 to 5 and the default react to clicks on an ImageView or TextView, while kind 6
 * configures a list through an ItemHolderSource. Every branch acts on the same ExerciseFragment3
 * and returns Unit. The main branch, kind 1, hides the feedback panel and then advances, shows
 * feedback, stops, asks for login or submits, depending on the current ExerciseView's state.
 */
package app.lesson;

import android.widget.ImageView;
import android.widget.TextView;

import app.core.FooterItem;
import app.core.SessionManager;
import app.exercise.ui.ExerciseView;
import app.model.AnswerResult;
import app.recycler.ItemHolderBinder;
import app.recycler.ItemHolderSource;
import app.ui.adapters.EmptySpaceAdapter;
import mb.TypefaceManager;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QuizClickHandler implements Function1 {
    public final ExerciseFragment3 fragment;
    /**
     * Chooses the branch in invoke: 0 to 6 have their own cases and every other value runs the
     * toggle branch.
     */
    public final int kind;

    public QuizClickHandler(ExerciseFragment3 exerciseFragment3, int i) {
        this.kind = i;
        this.fragment = exerciseFragment3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AnswerResult answerResult;
        ExerciseFragment3 exerciseFragment3;
        ExerciseView exerciseView;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                this.fragment.onIconClicked();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                exerciseFragment3 = this.fragment;
                // 8 is View.GONE; the feedback panel is hidden before any outcome below is chosen.
                exerciseFragment3.getBinding().feedbackPanel.setVisibility(8);
                exerciseView = exerciseFragment3.currentView;
                // A correct current answer skips every later check and moves straight to the next
                // exercise.
                if (exerciseView != null && exerciseView.isCorrect()) {
                    exerciseFragment3.advanceToNext();
                    return unit;
                }
                exerciseView = exerciseFragment3.currentView;
                if (exerciseView != null) {
                    answerResult = exerciseView.reviewResult;
                    // A review result whose status is 1 shows feedback instead of submitting
                    // again.
                    if (answerResult != null && answerResult.status == 1) {
                        exerciseFragment3.showFeedback();
                        return unit;
                    }
                }
                exerciseFragment3.hideHeaderViews();
                // A finished exercise stops here, after the header views have already been hidden.
                if (exerciseFragment3.getExerciseViewModel().finished) {
                    return unit;
                } else if (exerciseFragment3.getExerciseViewModel().finished) {
                    return unit;
                } else {
                    exerciseView = exerciseFragment3.currentView;
                    if (exerciseView != null) {
                        Question question = exerciseView.getQuestion();
                        // Special-category questions need login: a logged-out user is sent through
                        // initFonts with a kind-2 ResultMapper and nothing is submitted.
                        if (question != null && question.isSpecialCategory()) {
                            if (!SessionManager.isLoggedIn()) {
                                TypefaceManager.initFonts(exerciseFragment3.L(), new ResultMapper(exerciseFragment3, (int) 2));
                                return unit;
                            }
                        }
                    }
                    // Reached when logged in, for ordinary questions, or with no current view;
                    // submit runs only when a view exists.
                    exerciseView = exerciseFragment3.currentView;
                    if (exerciseView != null) {
                        exerciseView.submit();
                    }
                    return unit;
                }
            case 2:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                this.fragment.showFeedback();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                this.fragment.advanceToNext();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                exerciseFragment3 = this.fragment;
                // Progress is synced first, with a kind-1 ResultMapper passed as what to run
                // afterwards.
                LessonProgressViewModel.syncProgressThen(exerciseFragment3.getLessonViewModel(), new ResultMapper(exerciseFragment3, (int) 1));
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                this.fragment.hideHeaderViews();
                return unit;
            case 6:
                // Here the argument is the receiver of a setup block rather than a clicked view.
                ItemHolderSource itemHolderSource = (ItemHolderSource) obj;
                Intrinsics.checkNotNullParameter(itemHolderSource, "$this$setup");
                ExerciseFragment3 exerciseFragment32 = this.fragment;
                itemHolderSource.setLayoutManager(new LinearLayoutManagerEx(exerciseFragment32.L()));
                itemHolderSource.setAdapter(exerciseFragment32.progressFlow);
                EmptySpaceInflater2 emptySpaceInflater2 = EmptySpaceInflater2.INSTANCE;
                SingletonFactory singletonFactory = new SingletonFactory(3);
                String name = FooterItem.class.getName();
                // The binder is keyed by FooterItem's class name and fully configured before
                // addType registers it with an EmptySpaceAdapter built on EmptySpaceInflater2.
                ItemHolderBinder itemHolderBinder = new ItemHolderBinder(itemHolderSource, name);
                itemHolderBinder.bind(new ItemCallbackFunction(singletonFactory, (int) 12), ScopeForwarder3.KIND_5);
                itemHolderBinder.keyMapper = ItemCallbackFunction.KIND_7;
                itemHolderSource.addType(new EmptySpaceAdapter(emptySpaceInflater2), itemHolderBinder);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                exerciseFragment3 = this.fragment;
                // Each click inverts initialized; e.g. false becomes true, the toggle text turns
                // selected, then progressFlow.l() is called.
                exerciseFragment3.initialized = !exerciseFragment3.initialized;
                exerciseFragment3.getBinding().toggleText.setSelected(exerciseFragment3.initialized);
                exerciseFragment3.progressFlow.l();
                return unit;
        }
    }
}
