/*
 * Button actions of CourseSegmentView, by code: 0 play / pause, 1 next segment, 2 previous
 * segment, 3 the translation toggle (shows or hides every sentence's translation).
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentClickAction implements Function1 {
    public final CourseSegmentView view;
    public final int code;

    public SegmentClickAction(CourseSegmentView view, int code) {
        this.view = view;
        this.code = code;
    }

    @Override
    public Object invoke(Object clicked) {
        CourseSegmentView view = this.view;
        // Codes 0 to 2 each call one CourseSegmentView method; every other code, not only 3, falls
        // through to the translation toggle.
        switch (this.code) {
            case 0:
                view.togglePlayback();
                break;
            case 1:
                view.goToNext();
                break;
            case 2:
                // Asks for the step one below the current index, so from index 5 this requests
                // step 4, and at index 0 it passes -1 unchanged.
                view.goToStep(view.getViewModelCourse().currentIndex - 1);
                break;
            default:
                view.showTranslation = !view.showTranslation;
                ((View) clicked).setSelected(view.showTranslation);
                view.currentSubtitles.invalidateAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
