/*
 * Passes 0 and the frames to FrameListSource; buildAnimation casts the parent's target to a List
 * and wraps it in a PointFrameAnimation.
 */
package unnamed;

import java.util.List;

public class SimpleListSource extends FrameListSource {
    public SimpleListSource(List<AnimationFrame> list) {
        super(0, list);
    }

    @Override
    public final FrameAnimation buildAnimation() {
        return new PointFrameAnimation((List) this.target);
    }
}
