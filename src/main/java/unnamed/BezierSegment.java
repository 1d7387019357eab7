/*
 * Holds a vertex and two control points as mutable PointF objects; toString prints all six
 * coordinates with two decimals.
 */
package unnamed;

import android.graphics.PointF;

public class BezierSegment {
    public final PointF vertex, control1, control2; // vertex, control 1, control 2

    public BezierSegment()
    {
        // The no-argument form starts all three points at 0,0.
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public final String toString()
    {
        // Formatting uses the default locale, so the decimal separator can be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                this.vertex.x, this.vertex.y,
                this.control1.x, this.control1.y,
                this.control2.x, this.control2.y);
    }

    /**
     * Keeps the given points without copying them, so later changes to them show up here. The
     * argument order differs from the field declaration order.
     */
    public BezierSegment(PointF control1, PointF control2, PointF vertex) {
        this.control1 = control1;
        this.control2 = control2;
        this.vertex = vertex;
    }
}
