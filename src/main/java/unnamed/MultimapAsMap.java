/*
 * A Map view of a list-backed multimap, in which each key maps to its list of values. Reads go to
 * the given map, and each value list is returned wrapped in a WrappedList bound to the multimap
 * and key. RandomAccess lists get the RandomAccess variant, so indexed access keeps that marker.
 * Removals also adjust the multimap's totalSize, keeping the multimap's size consistent with what
 * the view changes. The entry-set and values views are created lazily and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {

    /**
     * Cached on first use; transient, so it is not serialized.
     */
    public transient AsMapEntrySet entrySetView;

    public transient AsMapValues valuesView;
    public final transient Map map;
    public final ListBackedMultimap multimap;

    public MultimapAsMap(ListBackedMultimap multimap, Map map) {
        super();
        this.multimap = multimap;
        this.map = map;
    }

    /**
     * Turns a raw entry into one whose value is a wrapper bound to this multimap and key.
     */
    public final KeyValueEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List<Object> list = (List) entry.getValue();
        WrappedList wrapped;
        if (!(list instanceof RandomAccess)) {
            wrapped = new WrappedList(this.multimap, key, list, null);
        } else {
            wrapped = new RandomAccessWrappedList(this.multimap, key, list, null);
        }
        return new KeyValueEntry(key, wrapped);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        Map map = this.map;
        Map map2 = this.multimap.backingMap;
        // When this view covers the whole backing map, the multimap clears itself in one step.
        // Otherwise, such as a view over part of the map, each entry is removed through the
        // iterator, so that every removal goes through the same path as remove().
        if (map == map2) {
            this.multimap.clear();
        } else {
            AsMapEntryIterator iterator = new AsMapEntryIterator(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        AsMapEntrySet entrySet = this.entrySetView;
        if (entrySet != null) {
            return entrySet;
        }
        AsMapEntrySet created = new AsMapEntrySet(this, 0);
        this.entrySetView = created;
        return created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality, hashCode and toString all delegate to the underlying map, so this view
        // compares equal to any map with the same key-to-list contents.
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Map map = this.map;
        // Lookup failures from an unsupported key type or null key are swallowed and treated as
        // absent.
        map.getClass();
        WrappedList wrapped = null;
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        // An absent key returns null, not an empty wrapper.
        if (collection != null) {
            List list = (List) collection;
            if (!(list instanceof RandomAccess)) {
                wrapped = new WrappedList(this.multimap, obj, list, null);
            } else {
                wrapped = new RandomAccessWrappedList(this.multimap, obj, list, null);
            }
        }
        return wrapped;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        return this.multimap.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // The removed values are copied into a fresh list from listFactory, and that list is
        // returned. With 3 values under the key and a totalSize of 10, the total drops to 7.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        ListBackedMultimap owner = this.multimap;
        List list = (List) owner.listFactory.get();
        list.addAll(collection);
        owner.totalSize -= collection.size();
        // The original collection is emptied after copying, so any wrapper still holding it sees
        // an empty list, and the returned copy stays independent.
        collection.clear();
        return list;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        // Cached like entrySetView, so repeated calls return the same view object.
        AsMapValues values = this.valuesView;
        if (values != null) {
            return values;
        }
        AsMapValues created = new AsMapValues(this);
        this.valuesView = created;
        return created;
    }
}
