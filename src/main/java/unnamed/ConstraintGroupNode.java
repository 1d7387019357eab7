/*
 * Layout-solver widget node that holds a list of child nodes, and hands solver registration and
 * copying to the base class first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstraintGroupNode extends DefaultInitializer {
    public final ArrayList children = new ArrayList();

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean optimize) {
        super.addToSolver(solver, optimize);
        if (this.parent != null) {
            boolean enabled = ((WidgetContainer)this.parent).enabled;
        }
        if (this.children.size() > 0) {
            this.children.get(0);
            CompatHandler.throwClassCast();
        }
    }

    @Override
    public final void copy(LayoutWidget widget, HashMap map) {
        super.copy(widget, map);
        widget = (ConstraintGroupNode) widget;
    }
}
