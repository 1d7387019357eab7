/*
 * Click and setup callbacks for an ExerciseFragment, with $r8$classId selecting one. Most kinds
 * handle taps on the exercise screen by calling fragment methods such as onStateClick, redo,
 * goNext and hideContent. Kind 6 configures the sentence list instead. The check button (kind 1)
 * chooses among moving on, redoing and submitting, based on the current question view's state and
 * the view model's busy flag.
 */
package app.lesson;

import android.widget.ImageView;
import android.widget.TextView;

import app.anim.CurveInterpolator;
import app.core.FooterItem;
import app.core.SessionManager;
import app.course.ItemRenderer;
import app.exercise.model.AnswerResult;
import app.exercise.ui.ExerciseView;
import mb.TypefaceManager;
import app.recycler.ItemHolderBinder;
import app.recycler.ItemHolderSource;
import app.ui.adapters.ItemFactory;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ExerciseClickHandler implements Function1 {
    public final int $r8$classId;
    public final ExerciseFragment this$0;

    public ExerciseClickHandler(ExerciseFragment exerciseFragment, int i10) {
        this.$r8$classId = i10;
        this.this$0 = exerciseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ExerciseFragment exerciseFragment = this.this$0;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                exerciseFragment.onStateClick();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // 8 is View.GONE, so the thinking mask leaves the layout before any branch runs.
                exerciseFragment.getBinding().aiThinkingMask.setVisibility(8);
                ExerciseView exerciseView = exerciseFragment.currentQuestionView;
                // A correct answer moves on without looking at the review result.
                if (exerciseView != null && exerciseView.isCorrect()) {
                    exerciseFragment.goNext();
                } else {
                    ExerciseView exerciseView2 = exerciseFragment.currentQuestionView;
                    AnswerResult reviewResult;
                    // Redo is chosen only when a review result exists with status exactly 1. A
                    // missing view, a missing result or any other status, such as 0, leads to the
                    // submit path.
                    if (exerciseView2 == null || (reviewResult = exerciseView2.reviewResult) == null || reviewResult.status != 1) {
                        exerciseFragment.hideContent();
                        // While the view model is busy nothing is submitted, although the content
                        // has already been hidden.
                        if (!exerciseFragment.getViewModel().busy && !exerciseFragment.getViewModel().busy) {
                            ExerciseView exerciseView3 = exerciseFragment.currentQuestionView;
                            if (exerciseView3 != null) {
                                Question question = exerciseView3.getQuestion();
                                // The login check applies only to special-category questions;
                                // other questions submit directly below.
                                if (question != null && question.isSpecialCategory()) {
                                    SessionManager.instance.getClass();
                                    // Not logged in: submit only after the prompt's callback
                                    if (!SessionManager.isLoggedIn()) {
                                        // ExerciseBinder kind 1 submits the current question
                                        // view's answer when invoked; returning here skips the
                                        // direct submit below.
                                        TypefaceManager.initFonts(exerciseFragment.L(), new ExerciseBinder(exerciseFragment, 1));
                                        return unit;
                                    }
                                }
                            }
                            ExerciseView exerciseView4 = exerciseFragment.currentQuestionView;
                            if (exerciseView4 != null) {
                                exerciseView4.submit();
                            }
                        }
                    } else {
                        exerciseFragment.redo();
                    }
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                exerciseFragment.redo();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                exerciseFragment.goNext();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                exerciseFragment.K().finish();
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                exerciseFragment.hideContent();
                return unit;
            case 6:
                ItemHolderSource itemHolderSource = (ItemHolderSource) obj;
                Intrinsics.checkNotNullParameter(itemHolderSource, "$this$setup");
                // The list gets a linear layout manager and the fragment's loader as its adapter;
                // the default kind refreshes that same loader.
                itemHolderSource.setLayoutManager(new LinearLayoutManagerEx(exerciseFragment.L()));
                itemHolderSource.setAdapter(exerciseFragment.loader);
                SentenceInflater2 sentenceInflater2 = SentenceInflater2.INSTANCE;
                // Sentence rows are keyed by the Sentence class name, use SentenceInflater2 for
                // views and an ItemRenderer of kind 5 for binding.
                ItemHolderBinder itemHolderBinder = new ItemHolderBinder(itemHolderSource, Sentence.class.getName());
                CurveInterpolator.onBind(itemHolderBinder, new ItemRenderer(5, exerciseFragment));
                itemHolderSource.register(new ItemFactory(sentenceInflater2), itemHolderBinder);
                BindingInflater bindingInflater = BindingInflater.INSTANCE;
                SingletonFactory singletonFactory = new SingletonFactory(2);
                // Footer rows are keyed by FooterItem's class name, are built with BindingInflater
                // and use the shared default item callback.
                ItemHolderBinder itemHolderBinder2 = new ItemHolderBinder(itemHolderSource, FooterItem.class.getName());
                itemHolderBinder2.setCallbacks(new ItemCallbackFunction(singletonFactory, 11), ScopeForwarder3.DEFAULT);
                itemHolderBinder2.itemCallback = ItemCallbackFunction.DEFAULT_CALLBACK;
                itemHolderSource.register(new ItemFactory(bindingInflater), itemHolderBinder2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // Each tap flips answerShown, mirrors it in the translate button's selected state
                // and refreshes the loader so rows can redraw with the new flag.
                boolean z10 = exerciseFragment.answerShown;
                exerciseFragment.answerShown = !z10;
                exerciseFragment.getBinding().translate.setSelected(exerciseFragment.answerShown);
                exerciseFragment.loader.refresh();
                return unit;
        }
    }
}
