/*
 * Path operation that resets a path canvas at a height scaled by the interpolation and then adds
 * one line.
 */
package unnamed;

public class ArcPathModifier extends PathOperation {

    public final float radius;

    public ArcPathModifier() {
        radius = -1.0f;
    }

    @Deprecated
    public ArcPathModifier(float radius) {
        this.radius = radius;
    }

    @Override
    public final void applyToPath(PathCanvas shapePath, float interpolation, float radius) {
        // Uses the radius parameter, not the field: radius 10 at interpolation 0.5 gives 5, so the
        // line ends at (5, 0).
        float arcHeight = radius*interpolation;

        shapePath.reset(0.0f, arcHeight, 180.0f, 90.0f);
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0))*arcHeight), (float) (Math.sin(Math.toRadians(0.0))*arcHeight));
    }
}
