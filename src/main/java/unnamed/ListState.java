/*
 * Holds three mutable lists and a key set. uniqueKeys is assigned the LineContext.EMPTY object
 * itself, so every instance starts with that same shared set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class ListState {
    public final ArrayList primaryItems = new ArrayList();
    public final ArrayList secondaryItems = new ArrayList();
    public final ArrayList tertiaryItems = new ArrayList();
    public final LinkedHashSet uniqueKeys = LineContext.EMPTY;
}
