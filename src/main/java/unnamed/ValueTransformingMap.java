/*
 * Presents a map whose values pass through a ValueTransformer when read. Keys, size, containment
 * and clearing go straight to the wrapped map, while get and remove apply the transformer to the
 * stored value together with its key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ValueTransformingMap extends AbstractMap {
    public final Map map;
    public final ValueTransformer transformer;

    public ValueTransformingMap(Map map, ValueTransformer valueTransformer) {
        // A null map is rejected at once; the transformer is not checked.
        if (map == null) {
            throw new NullPointerException();
        }
        this.map = map;
        this.transformer = valueTransformer;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.map;
        Object obj2 = map.get(obj);
        // containsKey separates a key mapped to null from an absent key: the first still goes
        // through the transformer with a null value, while the second returns null without calling
        // it.
        return (obj2 != null || map.containsKey(obj)) ? this.transformer.transform(obj, obj2) : null;
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Map map = this.map;
        if (map.containsKey(obj)) {
            // Returns the transformed form of the removed value, not the raw stored value.
            return this.transformer.transform(obj, map.remove(obj));
        }
        return null;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }
}
