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
        this.guideView = null;
    }

    /** GuideArticleView's collector (the same rule for its play button). */
    public final GuideArticleView guideView;

    public PlayStateCollector(GuideArticleView view, Continuation continuation) {
        this.view = null;
        this.guideView = view;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        boolean playing = state == PlayerState.PLAYING || state == PlayerState.PREPARING;
        if (this.guideView != null) {
            this.guideView.binding.play.setPlaying(playing);
            return Unit.INSTANCE;
        }
        this.view.binding.play.setPlaying(playing);
        return Unit.INSTANCE;
    }
}
