/*
 * Missing from the first commit; written from its caller, PoemStudyFragment, as the R8-merged
 * multi-role class the fragment's lazies and callbacks share (the knowledge course's
 * FragmentInitializer plays the same part for CoursePageFragment). Written with the kinds the
 * fragment uses:
 * - lazy values: 0 the root binding (fragment_poem_study), 4 the phone views over that root,
 *   8 the player layout controller, 10 the tablet navigation bar, 11 the tablet left list,
 *   12 the exercise feedback presenter (the fragment is both its host and its step listener);
 * - 1 the phone audio bar's close action: the panels are hidden again;
 * - 2 the summary needed to complete the lesson (requestSkip) could not be loaded: the host
 *   activity is finished, as the knowledge course does on its load failures;
 * - 5 finishes the host activity;
 * - 7 the summary of the finished lesson has arrived (loadCourse): once the user is logged in
 *   (ensureLoggedIn, ActionCallback 26 as its other slot) the activity is finished, as the
 *   knowledge course does (LessonBindingHandler2 kind 7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StudyAction implements Function0, Function1 {
    public final PoemStudyFragment fragment;
    public final int kind;

    public StudyAction(PoemStudyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PoemStudyFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return FragmentPoemStudyBinding.inflate(fragment.getLayoutInflater());
            case 1:
                fragment.getPlaybackController().hidePanels();
                return Unit.INSTANCE;
            case 4:
                return new PoemStudyViews(fragment.getRootBinding().getRoot());
            case 2:
            case 5:
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 8:
                return PlayerLayoutController.Companion.create(fragment.getRootBinding().getRoot());
            case 10:
                return new NavigationBar(fragment.getRootBinding().getRoot());
            case 11:
                return new LayoutBinding(fragment.getRootBinding().getRoot());
            case 12:
                return ExerciseFeedbackPresenter.Factory.create(ExerciseFeedbackPresenter.Companion, fragment, fragment);
            default:
                throw new IllegalStateException("StudyAction kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                this.fragment.getStudyViewModel().ensureLoggedIn(new ActionCallback(26), new StudyAction(this.fragment, 5));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StudyAction kind " + this.kind);
        }
    }
}
