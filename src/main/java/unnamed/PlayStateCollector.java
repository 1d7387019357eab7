/*
 * CourseSegmentView's collector of the audio player's state: the play button shows playing while
 * the player plays or prepares.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlayStateCollector implements Function2<Object, Object, Object> {
    public final CourseSegmentView view;

    public PlayStateCollector(CourseSegmentView view, Continuation continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        this.view.binding.play.setPlaying(state == PlayerState.PLAYING || state == PlayerState.PREPARING);
        return Unit.INSTANCE;
    }
}
