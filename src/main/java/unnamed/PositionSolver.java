/*
 * Walks a graph of layout nodes recursively to find the lowest and highest positions reachable
 * from a start node. Each step adds the target node's margin, and crossing a run steps over the
 * run's wrap dimension to its other end.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionSolver {
    public LayoutRun anchor;
    public ArrayList children;

    /**
     * Example: minPos 100 on a run's end node, with wrap dimension 40 and start margin 8. Then pos
     * = 60, and the result is min(children, minimumPosition(start, 60), 52).
     */
    public static long minimumPosition(LayoutNode layoutObject, long minPos) {
        LayoutRun anchor = layoutObject.run;
        ArrayList children = layoutObject.dependents;
        // A node whose run is a HelperRun ends the walk with the incoming position unchanged.
        if (anchor instanceof HelperRun) {
            return minPos;
        }
        int childCount = children.size();
        long result = minPos;
        for (int j = 0; j < childCount; j++) {
            LayoutDependency child = (LayoutDependency) children.get(j);
            // Dependents that share this node's run are skipped. The link between a run's start
            // and end is followed only by the explicit step below.
            if ((child instanceof LayoutNode) && ((LayoutNode) child).run != anchor) {
                LayoutNode childNode = (LayoutNode) child;
                result = Math.min(result, minimumPosition(childNode, childNode.margin + minPos));
            }
        }
        if (layoutObject == anchor.end) {
            long pos = minPos - anchor.getWrapDimension();
            LayoutNode before = anchor.start;
            return Math.min(Math.min(result, minimumPosition(before, pos)), pos - before.margin);
        }
        return result;
    }

    /**
     * Mirror of minimumPosition. It keeps maxima, and from a start node it adds the wrap dimension
     * to reach the run's end.
     */
    public static long maximumPosition(LayoutNode layoutObject, long maxPos) {
        LayoutRun anchor = layoutObject.run;
        ArrayList children = layoutObject.dependents;
        if (anchor instanceof HelperRun) {
            return maxPos;
        }
        int childCount = children.size();
        long result = maxPos;
        for (int j = 0; j < childCount; j++) {
            LayoutDependency child = (LayoutDependency) children.get(j);
            if ((child instanceof LayoutNode) && ((LayoutNode) child).run != anchor) {
                LayoutNode childNode = (LayoutNode) child;
                result = Math.max(result, maximumPosition(childNode, childNode.margin + maxPos));
            }
        }
        if (layoutObject == anchor.start) {
            long pos = maxPos + anchor.getWrapDimension();
            LayoutNode after = anchor.end;
            // pos - after.margin bounds the result by the end node's position less its margin, in
            // the same way as the minimum case.
            return Math.max(Math.max(result, maximumPosition(after, pos)), pos - after.margin);
        }
        return result;
    }
}
