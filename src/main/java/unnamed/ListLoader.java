/*
 * Contract for loading a list by key and two flags, with LoadException on failure.
 */
package unnamed;

import java.util.List;

public interface ListLoader {
    static final Exhaustive DEFAULT = new Exhaustive(7);

    List loadItems(String key, boolean firstFlag, boolean secondFlag) throws LoadException;
}
