/*
 * Holds attributes in a HashMap that is either empty or a shallow copy of a source's values.
 */
package unnamed;

import java.util.HashMap;

public final class AttributesBag {
    public final HashMap entries;

    public AttributesBag(AttributesSource attributesSource) {
        this.entries = new HashMap(attributesSource.values);
    }

    public AttributesBag() {
        this.entries = new HashMap();
    }
}
