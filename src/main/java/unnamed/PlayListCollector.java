/*
 * CourseSegmentView's collector of the audio playlist state: the sentence rows bind again, so the
 * row whose audio is now current gets the playing marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlayListCollector implements Function2<Object, Object, Object> {
    public final CourseSegmentView view;

    public PlayListCollector(CourseSegmentView view, Continuation continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        this.view.currentSubtitles.invalidateAll();
        return Unit.INSTANCE;
    }
}
