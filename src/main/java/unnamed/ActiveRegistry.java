/*
 * Holds a single shared, unsynchronized set of names, with no methods of its own.
 */
package unnamed;

import java.util.HashSet;

public class ActiveRegistry {
    public static final HashSet activeNames = new HashSet();
}
