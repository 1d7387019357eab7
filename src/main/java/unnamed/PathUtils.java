/*
 * Point, clamping and modulo helpers, and conversion of PathData curves into an android Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public class PathUtils {
    /**
     * Shared by every toPath call to hold the vertex where the current segment starts.
     */
    public static final PointF tmpPoint = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Bounds f to [f2, f3]: clamp(5, 0, 3) is 3. If f2 exceeds f3, the result is always f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    /**
     * Bounds a color channel to 0..255: 300 becomes 255 and -4 becomes 0.
     */
    public static int clampChannel(int i) {
        return Math.max(0, Math.min(255, i));
    }

    /**
     * Adds an entry only when context matches child's name at this depth. The entry gets the child
     * as its node and the name added to its names.
     */
    public static void collectMatchingChildren(MatchContext context, int depth, ArrayList results, MatchContext parent, ChildNode child) {
        if (context.matches(depth, child.getName())) {
            String name = child.getName();
            MatchContext extended = new MatchContext(parent);
            extended.names.add(name);
            MatchContext matched = new MatchContext(extended);
            matched.node = child;
            results.add(matched);
        }
    }

    /**
     * Both arguments are cut to ints first, and the result takes the divisor's sign. Example: -7
     * and 3 give i = -2, the signs differ and -6 is not -7, so i becomes -3 and the result is 2. A
     * divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = ((int) f) / ((int) f2);
        if (((((int) f) ^ ((int) f2)) < 0) && i * ((int) f2) != ((int) f)) {
            i--;
        }
        return ((int) f) - (((int) f2) * i);
    }

    public static float lerp(float f, float f2, float f3) {
        return Helpers.interpolate(f2, f, f3, f);
    }

    public static void toPath(PathData pathData, Path path) {
        path.reset();
        PointF pointF = pathData.startPoint;
        ArrayList arrayList = pathData.curves;
        path.moveTo(pointF.x, pointF.y);
        // Starts at the start point, so the first segment is compared against where it actually
        // begins.
        PointF pointF2 = tmpPoint;
        pointF2.set(pointF.x, pointF.y);
        for (int i = 0; i < arrayList.size(); i++) {
            BezierSegment segment = (BezierSegment) arrayList.get(i);
            PointF pointF3 = segment.control1;
            PointF pointF4 = segment.control2;
            PointF pointF5 = segment.vertex;
            // A segment whose controls sit on its end points is drawn as a straight line
            if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
                path.lineTo(pointF5.x, pointF5.y);
            } else {
                path.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
            }
            // The next segment starts at this vertex.
            pointF2.set(pointF5.x, pointF5.y);
        }
        // close adds a segment from the last vertex back to the start point.
        if (pathData.closed) {
            path.close();
        }
    }
}
