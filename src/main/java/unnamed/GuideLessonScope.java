/*
 * Missing from the first commit; named only by DispatchLambda 4 (a keyword tap that asks for the keyword through the guide view model), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class GuideLessonScope {
    public final LessonPracticeViewModel viewModel;

    private GuideLessonScope(LessonPracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
