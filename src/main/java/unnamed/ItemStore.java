/*
 * The item types of one RecyclerDsl list, filed by ItemRegistry.register under one integer id
 * each: the inflater request (requests), the item definition (builders), and the id of each item
 * class name (keyIndex). The adapter reads a row's view type and definition from here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ItemStore implements BindingCallback {
    public final LinkedHashMap requests = new LinkedHashMap();
    public final LinkedHashMap keyIndex = new LinkedHashMap();
    public final LinkedHashMap builders = new LinkedHashMap();

    @Override
    public final int typeOf(Object item) {
        Integer type = (Integer) this.keyIndex.get(item.getClass().getName());
        return type != null ? type.intValue() : -1;
    }

    @Override
    public final ResultScope binderFor(String className) {
        Integer type = (Integer) this.keyIndex.get(className);
        ResultScope definition = type != null ? (ResultScope) this.builders.get(type) : null;
        if (definition == null) {
            throw new IllegalStateException("No item definition for " + className + ".");
        }
        return definition;
    }
}
