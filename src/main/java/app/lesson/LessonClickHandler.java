/*
 * Maps index to one of eight CourseFragment actions: closing or hiding the panel, list setup,
 * toggling translation, the main answer button, redo, next, and finishing. Index 1 configures the
 * RecyclerView with a layout manager, the fragment's adapter, and three item types keyed by class
 * name: Sentence, LessonBackground and FooterItem. Index 4 hides the thinking mask and then, based
 * on questionView, either moves to the next question, redoes the current one, or submits it.
 * Indices 5 and 6 call redo and next directly. Any index above 6 syncs lesson progress and
 * finishes the activity only through the sync's continuation.
 */
package app.lesson;

import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import app.answer.AnswerResult;
import app.core.FooterItem;
import app.core.SessionManager;
import app.itemclick.ItemClicks;
import app.login.LoginGuard;
import app.question.QuestionView;
import app.setup.ItemType;
import app.setup.RecyclerSetup;
import app.tasks.SharedCallbacks;
import app.ui.adapters.BindingCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers and list setup of the course fragment.
 */
public final class LessonClickHandler implements Function1 {
    public final int index;
    public final CourseFragment fragment;

    public LessonClickHandler(CourseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                this.fragment.closePanel();
                break;
            case 1:
                {
                    // value is the RecyclerSetup being configured, so this branch is valid only
                    // when the instance is used as a setup callback.
                    RecyclerSetup setup = (RecyclerSetup) value;
                    CourseFragment fragment = this.fragment;
                    setup.setLayoutManager(new LinearLayoutManagerEx(fragment.requireContext()));
                    setup.setAdapter(fragment.adapter);
                    SentenceItemInflater sentenceInflater = SentenceItemInflater.INSTANCE;
                    String name = Sentence.class.getName();
                    // Each ItemType is keyed by the fully qualified class name of its model class.
                    // Renaming or moving Sentence, LessonBackground or FooterItem changes the key.
                    ItemType sentenceType = new ItemType(setup, name);
                    // Sentence and LessonBackground rows share CourseItemClick, with index 0 for
                    // sentences and 1 for backgrounds. Each handler is attached to its type before
                    // that type is registered with its inflater.
                    ItemClicks.setOnItemClick(sentenceType, new CourseItemClick(fragment, 0));
                    setup.register(new BindingCreator(sentenceInflater), sentenceType);
                    BackgroundItemInflater backgroundInflater = BackgroundItemInflater.INSTANCE;
                    String name1 = LessonBackground.class.getName();
                    ItemType backgroundType = new ItemType(setup, name1);
                    ItemClicks.setOnItemClick(backgroundType, new CourseItemClick(fragment, 1));
                    setup.register(new BindingCreator(backgroundInflater), backgroundType);
                    FooterItemInflater footerInflater = FooterItemInflater.INSTANCE;
                    // FooterItem gets no click handler. Instead it gets ItemCallbacks built from
                    // SharedCallbacks and is bound by FooterBinder, and its itemCallback is set to
                    // ItemCallbacks.DEFAULT.
                    SharedCallbacks callbacks = new SharedCallbacks(29);
                    String name2 = FooterItem.class.getName();
                    ItemType footerType = new ItemType(setup, name2);
                    footerType.setCallbacks(new ItemCallbacks(callbacks, 8), FooterBinder.INSTANCE);
                    footerType.itemCallback = ItemCallbacks.DEFAULT;
                    setup.register(new BindingCreator(footerInflater), footerType);
                    break;
                }
            case 2:
                {
                    CourseFragment fragment = this.fragment;
                    // XOR with true flips showTranslation in place. The translate button's
                    // selected state then mirrors the new value, and the adapter is asked to
                    // refresh.
                    fragment.showTranslation ^= true;
                    fragment.getBinding().translate.setSelected(fragment.showTranslation);
                    fragment.adapter.refresh();
                    break;
                }
            case 3:
                this.fragment.hidePanel();
                break;
            case 4:
                {
                    CourseFragment fragment = this.fragment;
                    // 8 is View.GONE, so the thinking mask is hidden before any of the branches
                    // below runs.
                    fragment.getBinding().aiThinkingMask.setVisibility(8);
                    QuestionView questionView = fragment.questionView;
                    // The order of the checks matters. A finished question moves to the next one.
                    // Otherwise, a result whose status is 1 leads to redo. Only when neither
                    // applies is the panel closed and a submit considered.
                    if (questionView != null && questionView.isFinished()) {
                        fragment.nextQuestion();
                    } else {
                        QuestionView questionView1 = fragment.questionView;
                        AnswerResult result;
                        if (questionView1 != null && (result = questionView1.result) != null && result.status == 1) {
                            fragment.redoQuestion();
                        } else {
                            fragment.closePanel();
                            // While the course view model reports submitting, the panel is closed
                            // but no second submit is started.
                            if (!fragment.getCourseViewModel().submitting) {
                                QuestionView questionView2 = fragment.questionView;
                                if (questionView2 != null) {
                                    Question question = questionView2.getQuestion();
                                    // For a question that requires login when no user is logged
                                    // in, the submit is handed to LoginGuard as
                                    // CourseFragmentAction index 1. The method then returns early,
                                    // so the direct submit below does not run.
                                    if (question != null && question.requiresLogin()) {
                                        if (!SessionManager.isLoggedIn()) {
                                            LoginGuard.requireLogin(fragment.requireContext(), new CourseFragmentAction(fragment, 1));
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                                QuestionView questionView3 = fragment.questionView;
                                if (questionView3 != null) {
                                    questionView3.submit();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                this.fragment.redoQuestion();
                break;
            case 6:
                this.fragment.nextQuestion();
                break;
            default:
                {
                    CourseFragment fragment = this.fragment;
                    // CourseFragmentAction index 2 finishes the activity. It runs only when
                    // syncProgressThen calls its continuation, either immediately or from the
                    // request's success callback.
                    LessonViewModel.syncProgressThen(fragment.getViewModel(), new CourseFragmentAction(fragment, 2));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
