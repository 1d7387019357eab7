/*
 * Runs one of two updates chosen by kind: kinds 0, 1 and 2 mark a DirtyState target dirty, and any
 * other kind treats the target as a CompositeLayer and invalidates its drawable when the
 * animation's completion state changes. The target must be the type its kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

public final class RunnableTask implements UpdateListener {

    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DirtyState) this.target).dirty = true;
                break;
            case 1:
                ((DirtyState) this.target).dirty = true;
                break;
            case 2:
                ((DirtyState) this.target).dirty = true;
                break;
            default:
                CompositeLayer layer = ((CompositeLayer) this.target);
                // Redraw when the animation reaches or leaves its end
                boolean rubatoUtil = layer.animation.getProgress() == 1.0f;
                if (rubatoUtil != layer.finished) {
                    layer.finished = rubatoUtil;
                    layer.drawable.invalidateSelf();
                }
        }
    }
}
